/*
 * A singleton created at class load that announces a user change through LocalBroadcastManager,
 * reaching only receivers registered with it in this process.
 */
package app.event.bus;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import app.AppConstants;
import app.data.AppContext;

/**
 * Tells the app that the logged-in user changed: a local broadcast of
 * AppConstants.UPDATE_USERINFO_ACTION.
 */
public class LoginStateNotifier {

    private static final LoginStateNotifier INSTANCE = new LoginStateNotifier();

    public static LoginStateNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyChanged() {
        Context context = AppContext.getContext();
        // Before an app context exists the notice is dropped.
        if (context != null) {
            // Delivery is queued for the main thread, so receivers run after this returns.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(AppConstants.UPDATE_USERINFO_ACTION));
        }
    }
}
