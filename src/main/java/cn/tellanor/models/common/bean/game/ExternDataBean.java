/*
 * Carries two fast-play values and an id, and can travel three ways: as an Android Parcel, through
 * Java serialization, and as a JSON string column through the nested greenDAO converter. The
 * Parcel constructor and writeToParcel must keep the same field order. GameRegionListBean embeds
 * this bean with writeSerializable rather than in its Parcelable form.
 */
package cn.tellanor.models.common.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellanor.models.common.util.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ExternDataBean implements Parcelable, Serializable {

    /**
     * Fixed so that serialized copies still read back after the class's fields change, instead of
     * failing on a recomputed class identifier.
     */
    private static final long serialVersionUID = -8534842350998963067L;
    //是否支持快速游玩
    boolean allow_fast;
    /**
     * Stores the whole bean as one Gson JSON string; a null on either side maps straight to null
     * without calling Gson.
     */
    public static class ExternDataBeanConverter implements PropertyConverter<ExternDataBean,String>{

        @Override
        public ExternDataBean convertToEntityProperty(String databaseValue) {
            return databaseValue==null?null:new Gson().fromJson(databaseValue,ExternDataBean.class);
        }

        @Override
        public String convertToDatabaseValue(ExternDataBean entityProperty) {
            return entityProperty==null?null:new Gson().toJson(entityProperty);
        }
    }
    //快速游玩等待队列数量
    int allow_fast_count;
    long id=9999L;


    public boolean isAllow_fast() {
        return allow_fast;
    }
    public void setAllow_fast(boolean allow_fast) {
        this.allow_fast = allow_fast;
    }
    public int getAllow_fast_count() {
        return allow_fast_count;
    }
    public void setAllow_fast_count(int allow_fast_count) {
        this.allow_fast_count = allow_fast_count;
    }

    public ExternDataBean(boolean allow_fast, int allow_fast_count, long id) {
        this.allow_fast = allow_fast;
        this.allow_fast_count = allow_fast_count;
        this.id = id;
    }

    /**
     * Returns the same field as isAllow_fast.
     */
    public boolean getAllow_fast() {
        return this.allow_fast;
    }
    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public static final Parcelable.Creator<ExternDataBean> CREATOR = new Parcelable.Creator<ExternDataBean>() {
        @Override
        public ExternDataBean createFromParcel(Parcel source) {
            return new ExternDataBean(source);
        }

        @Override
        public ExternDataBean[] newArray(int size) {
            return new ExternDataBean[size];
        }
    };

    public ExternDataBean() {
    }

    /**
     * Reads in the order writeToParcel writes: the boolean as a byte, where any non-zero value
     * means true, then the count, then the id.
     */
    protected ExternDataBean(Parcel in) {
        this.allow_fast = in.readByte() != 0;
        this.allow_fast_count = in.readInt();
        this.id=in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.allow_fast ? (byte) 1 : (byte) 0);
        dest.writeInt(this.allow_fast_count);
        dest.writeLong(this.id);
    }

    /**
     * Only binds TypeConverter's type parameter to List<LargeModeRegionBean>; it adds no members
     * of its own.
     */
    public static class LargeModeRegionBeanConvertImpl extends TypeConverter<List<LargeModeRegionBean>> {
    }
}
