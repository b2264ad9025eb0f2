/*
 * Connection callback that dismisses the dialog it holds as soon as a game-server connection
 * notification arrives, and always returns true from onConnect.
 */
package cn.tellanor.client.mobile.core.region;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

/**
 * 连接后关闭对话框
 */
final class DismissOnConnectListener implements GameCoreManager.ConnectListener {

    final TellanorDialog dialog;

    DismissOnConnectListener(TellanorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo response) {
        dialog.dismiss();
        return true;
    }
}
