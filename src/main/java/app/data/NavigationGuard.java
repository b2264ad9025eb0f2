/*
 * True only for a non-null activity that is neither finishing nor destroyed.
 */
package app.data;

import android.app.Activity;

/**
 * A screen may start another one only while it is alive.
 */
public class NavigationGuard {

    public static boolean canNavigate(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
