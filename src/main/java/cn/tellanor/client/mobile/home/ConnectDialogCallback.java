/*
 * Closes a waiting dialog once GameCoreManager reports a connection to a game server, and returns
 * true from that callback.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class ConnectDialogCallback implements GameCoreManager.ConnectListener {

    final GameLaunchCallback presenter;
    final TellanorDialog dialog;

    ConnectDialogCallback(GameLaunchCallback presenter, TellanorDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo gls) {
        // The dialog may be null or already dismissed by the time the connection arrives, so both
        // are checked before dismissing.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        return true;
    }
}
