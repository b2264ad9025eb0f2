/*
 * Aliases that forward to the inherited StatusBarUtils methods setTransparent and setLightMode.
 */
package app.data;

import android.app.Activity;

/**
 * StatusBarUtils under the names some screens use.
 */
public class WindowHelper extends StatusBarUtils {

    public static void setupWindow(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setLightMode(activity);
    }
}
