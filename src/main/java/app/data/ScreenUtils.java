/*
 * Reads screen width and the system status and navigation bar heights, in pixels, from the app's
 * resources.
 */
package app.data;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    /** A system dimension by name, 0 when the system has none. */
    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the name is unknown. A missing dimension therefore gives
        // height 0 instead of throwing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
