/*
 * Makes the app-wide registration of the floating view's status receiver against the Application,
 * so it is tied to no single screen.
 */
package cn.tellanor.client.mobile.startup;

import android.app.Application;

import cn.tellanor.client.mobile.core.floatview.FloatViewManager;

/**
 * App-wide registrations made once at start-up, before the first screen: the receiver of the
 * queue and game status broadcasts that keep the floating status view up to date on every screen.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(Application application) {
        FloatViewManager.getInstance().registerStatusReceiver(application);
    }
}
