/*
 * Closes a queue-switch confirmation dialog as soon as GameCoreManager reports a game-server
 * connection, so the prompt is not left open once the client connects.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class DialogDismissListener implements GameCoreManager.ConnectListener {
    final TellanorDialog dialog;
    final GameLaunchCallback host;

    DialogDismissListener(GameLaunchCallback gameCallback, TellanorDialog tellanorDialog) {
        this.host = gameCallback;
        this.dialog = tellanorDialog;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo connectInfo) {
        // The dialog may be null or already closed by one of its buttons; both cases are skipped,
        // and true is returned either way.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return true;
    }
}
