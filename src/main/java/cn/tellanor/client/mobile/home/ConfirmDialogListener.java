/*
 * Confirms a pending queued launch: the click closes the dialog and asks GameCoreManager to switch
 * to the regions carried by the queue info. The game itself is launched later by ResultCallback,
 * which changeRegion receives.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class ConfirmDialogListener extends TellanorDialog.DialogListener {

    final GameLaunchCallback presenter;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;

    ConfirmDialogListener(GameLaunchCallback presenter, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueCreateInfo) {
        this.presenter = presenter;
        this.queueInfo = queueCreateInfo;
    }

    /**
     * Dismissing first keeps the dialog from staying on screen while the region change runs.
     * queueInfo must be non-null here, since its s_Regions is read directly.
     */
    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        GameCoreManager.getInstance().changeRegion(new ResultCallback(this), queueInfo.s_Regions);
    }
}
