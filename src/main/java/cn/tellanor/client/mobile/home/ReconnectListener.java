/*
 * Region-operation listener that starts the presenter's game at the presenter's position on any
 * result, reaching the presenter through the dialog listener's GameLaunchCallback. The result
 * message is not inspected, and true is returned in every case.
 */
package cn.tellanor.client.mobile.home;

import com.tellanor.clientcore.Common;

import cn.tellanor.client.mobile.core.GameCoreManager;

class ReconnectListener implements GameCoreManager.RegionOperationListener {
    final QueueJoinDialogListener dialogListener;

    ReconnectListener(QueueJoinDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        this.dialogListener.host.presenter.fragment.startGame(this.dialogListener.host.presenter.game, this.dialogListener.host.presenter.position);
        return true;
    }
}
