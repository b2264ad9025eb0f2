/*
 * Wraps one Bundle and returns this from every put so calls can chain. build returns that same
 * Bundle, so later puts on the builder still change it.
 */
package cn.tellanor.client.mobile.base;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Builds fragment arguments and event data: create() (also builder() / obtain()), then put...,
 * then build(). put(key, value) stores the value under the Bundle type that fits it.
 */
public class BundleBuilder {

    private final Bundle bundle = new Bundle();

    public static BundleBuilder create() {
        return new BundleBuilder();
    }

    public static BundleBuilder builder() {
        return create();
    }

    public static BundleBuilder obtain() {
        return create();
    }

    @SuppressWarnings("unchecked")
    public BundleBuilder put(String key, Object value) {
        // Null is stored as a null String, so getString on that key gives null whatever type was
        // meant.
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof ArrayList && isStringList((ArrayList<?>) value)) {
            bundle.putStringArrayList(key, (ArrayList<String>) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * Typed setters skip the instanceof chain when the caller already knows the type.
     */
    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }

    private static boolean isStringList(ArrayList<?> list) {
        for (Object o : list) {
            if (!(o instanceof String)) {
                return false;
            }
        }
        return true;
    }
}
