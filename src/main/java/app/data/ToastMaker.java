/*
 * Aliases for Toast.makeText that return the toast without showing it, so a caller that never
 * calls show() displays nothing; the int forms take a string resource id.
 */
package app.data;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast.makeText under the names the callers use; the caller shows the toast.
 */
public class ToastMaker {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /**
     * make and makeToast forward through makeText, so a change to makeText changes them too.
     */
    public static Toast make(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static Toast make(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }
}
