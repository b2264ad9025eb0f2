/*
 * Closes the given dialog when the game core reports a connection to a game server.
 * GameQueueCallback.onExclusiveQueue registers it for its change-queue prompt, so that prompt is
 * dismissed once a connection is reported.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class ConnectDismissCallbackB implements GameCoreManager.ConnectListener {
    final GameQueueCallback owner;
    final TellanorDialog dialog;

    ConnectDismissCallbackB(GameQueueCallback owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo info) {

        dialog.dismiss();
        return true;
    }
}
