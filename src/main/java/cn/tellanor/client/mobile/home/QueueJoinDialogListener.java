/*
 * Handles the confirm button of the queue-switch dialog built in GameLaunchCallback.onNormalQueue.
 * It closes the dialog, then registers a ReconnectListener for the queued game's regions; that
 * listener starts the presenter's game once the region operation reports a result.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class QueueJoinDialogListener extends TellanorDialog.DialogListener {
    final GameLaunchCallback host;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;

    QueueJoinDialogListener(GameLaunchCallback gameCallback, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        super();
        this.host = gameCallback;
        this.queueInfo = queueGameInfo;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        GameCoreManager.getInstance().registerRegionListener(new ReconnectListener(this), this.queueInfo.s_Regions);
    }
}
