/*
 * Connect listener that MoveGameActivity installs: when GameCoreManager reports a game-server
 * connection it closes that activity and returns true, without reading the connection info it is
 * given.
 */
package cn.tellanor.client.mobile;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

class ConnectFinishCallback implements GameCoreManager.ConnectListener {
    final MoveGameActivity activity;

    ConnectFinishCallback(MoveGameActivity moveGameActivity) {
        this.activity = moveGameActivity;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo glsConnectGSInfo) {
        activity.finish();
        return true;
    }
}
