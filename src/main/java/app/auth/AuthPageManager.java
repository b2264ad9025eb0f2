/*
 * Finds the carrier SDK's authorization activity among the live activities AppContext tracks and
 * finishes it; the page is matched by class name, so the SDK class never has to be referenced
 * here.
 */
package app.auth;

import android.app.Activity;

import app.data.AppContext;

/**
 * The one-key login authorization page (the carrier SDK's LoginAuthActivity).
 */
public class AuthPageManager {

    private static final String AUTH_ACTIVITY = "com.cmic.sso.sdk.activity.LoginAuthActivity";
    private static final AuthPageManager INSTANCE = new AuthPageManager();

    public static AuthPageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes the authorization page if it is open.
     */
    public void finishAuthPage() {
        for (Activity activity : AppContext.getActivities()) {
            // Every matching instance is finished, not just the top one, and ones already
            // finishing are skipped.
            if (AUTH_ACTIVITY.equals(activity.getClass().getName()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
