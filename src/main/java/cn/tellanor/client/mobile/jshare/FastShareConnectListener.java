/*
 * Ends the fast-share test page once a game server connection is reported: the activity's tests
 * are released and then the activity finishes.
 */
package cn.tellanor.client.mobile.jshare;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

/**
 * After the test chose a region: once a game server is ready for the account, the test page closes
 * (the game's own screens take over).
 */
class FastShareConnectListener implements GameCoreManager.ConnectListener {
    final GameFastShareTestActivity activity;

    FastShareConnectListener(GameFastShareTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo info) {
        // An activity already finishing is left alone, so a repeated connect report does nothing.
        if (!activity.isFinishing()) {
            activity.releaseTests();
            activity.finish();
        }
        // Returns false in every case.
        return false;
    }
}
