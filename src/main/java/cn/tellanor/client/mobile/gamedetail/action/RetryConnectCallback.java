/*
 * Connect listener that GameStatusListener.onExclusiveQueue registers with its change-queue
 * dialog; when a game-server connection is reported, it dismisses that dialog if it is still
 * showing.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class RetryConnectCallback implements GameCoreManager.ConnectListener {

    final TellanorDialog dialog;
    final GameStatusListener owner;

    RetryConnectCallback(GameStatusListener owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo info) {
        // The null and showing checks skip the dismiss when no dialog was given or the user
        // already closed it.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        return true;
    }
}
