/*
 * Chooses the float mode from the overlay permission alone, by asking FloatWindowUtil.isAvailable.
 */
package app.data;

import android.content.Context;

/**
 * The float view mode: the alternate (system window) float is used when the app may draw over
 * other apps.
 */
public class FloatModeUtils {

    public static boolean isAlternateMode(Context context) {
        return FloatWindowUtil.isAvailable(context);
    }
}
