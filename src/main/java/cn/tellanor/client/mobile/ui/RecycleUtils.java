/*
 * Each method wraps a non-null argument in a new WeakReference and clears it at once, which
 * affects only that wrapper and not the object. recycleAll does this for each element, skipping a
 * null array and null elements.
 */
package cn.tellanor.client.mobile.ui;

import java.lang.ref.WeakReference;

@Deprecated
public class RecycleUtils {

    @Deprecated
    public static <T> void recycle(T t) {
        if (t != null) {
            WeakReference<T> weakT = new WeakReference<>(t);
            weakT.clear();
        }
    }

    public static void recycleAll(Object... args) {
        if (args == null) return;
        for (Object object : args) {
            if (object != null) {
                WeakReference<Object> weakReference = new WeakReference<Object>(object);
                weakReference.clear();
            }
        }
    }

}
