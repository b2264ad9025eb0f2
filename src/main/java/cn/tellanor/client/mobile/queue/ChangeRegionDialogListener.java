/*
 * Confirm handler for the dialog that offers to move the queue to another region. It closes the
 * dialog, then asks GameCoreManager to switch the queue to the stored region id. When the switch
 * reports back, JoinQueueCallback reads this listener's owner, game info and queue info array to
 * fill the page.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

//进入排队队列确认
class ChangeRegionDialogListener extends TellanorDialog.DialogListener
{
    final QueueCallback owner;

    private final int regionId;

    final GlsNotify.GlsUserQueueInfo.QueueInfo[] infos;

    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    ChangeRegionDialogListener(QueueCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfoArr, int numInt) {
        this.owner = owner;
        this.info = queueGameInfo;
        this.infos = queueInfoArr;
        this.regionId = numInt;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // The single region id goes in a one-element array because switchQueueRegion takes an int
        // array.
        GameCoreManager.getInstance().switchQueueRegion(new JoinQueueCallback(this), new int[]{this.regionId});
    }
}
