/*
 * Reports overlay permission from the API level and the system setting.
 */
package app.data;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (floating windows).
 */
public class FloatWindowUtil {

    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // Below Android M the overlay permission is granted at install, so only M and later ask
        // Settings.canDrawOverlays.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasPermission(Context context) {
        return isAvailable(context);
    }
}
