/*
 * Measures the navigation bar by comparing the display's real size with the size left to the app.
 */
package cn.tellanor.models.common.util;

import android.app.Activity;
import android.graphics.Point;

/**
 * Size of the system navigation bar as it takes screen width or height away from the app.
 */
public class NavigationBarUtil {

    /**
     * How many pixels the navigation bar takes from the activity's window along the side where it
     * sits (0 when there is none or it overlays the content).
     */
    public static int getNavigationBarSize(Activity activity) {
        Point real = new Point();
        Point usable = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(real);
        activity.getWindowManager().getDefaultDisplay().getSize(usable);
        // Width is checked first, so a bar on the side in landscape is counted; for example, real
        // 2340x1080 and usable 2214x1080 give 126.
        if (real.x > usable.x) {
            return real.x - usable.x;
        }
        if (real.y > usable.y) {
            return real.y - usable.y;
        }
        return 0;
    }
}
