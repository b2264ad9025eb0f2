/*
 * An eager singleton whose onLogin does nothing itself but fire LoginStateNotifier's change
 * notification, reaching whoever is registered there.
 */
package app.session;

import app.event.bus.LoginStateNotifier;

/**
 * The login session: a completed login is announced like any other change of the user.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void onLogin() {
        LoginStateNotifier.getInstance().notifyChanged();
    }
}
