/*
 * Both directions use the generic type captured once in the constructor and a new Gson per call,
 * so a subclass only has to name its type argument.
 */
package cn.tellanor.models.common.util;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * greenDAO converter that stores a property as a JSON text column. A subclass fixes T
 * (for example {@code extends TypeConverter<List<Items>>}); the full generic type is read from
 * that declaration so Gson rebuilds the real element types. Null maps to null both ways.
 */
public abstract class TypeConverter<T> implements PropertyConverter<T, String> {

    private final Type type;

    protected TypeConverter() {
        // For a raw subclass the superclass is a plain Class and the cast throws
        // ClassCastException; a deeper subclass reads its own parent's type argument instead.
        Type superType = getClass().getGenericSuperclass();
        type = ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : new Gson().<T>fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        return entityProperty == null ? null : new Gson().toJson(entityProperty, type);
    }
}
