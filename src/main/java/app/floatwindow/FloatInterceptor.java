/*
 * Veto hook: returning true stops FloatWindow from refreshing the float in that activity.
 */
package app.floatwindow;

import android.app.Activity;

public interface FloatInterceptor {
    boolean intercept(Activity activity);
}
