/*
 * Handles the connect-at-once button of the queue tips dialog: it cancels the user's current queue
 * and then posts the update for the clicked room so the join goes on.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class ConnectAtOnceClickListener implements View.OnClickListener {
    final QueueTipsRunnable outer;
    final TellanorDialog dialog;

    ConnectAtOnceClickListener(QueueTipsRunnable outer, TellanorDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the region of the first queue entry is cancelled. An empty entry array throws
            // here, the catch prints it, and the dialog stays open.
            GameCoreManager.getInstance().cancelQueue(outer.runningGames.s_UserQueueInfo.s_QueueInfos[0].s_RegionID);
            outer.outer.outer.fragment.postRoomUpdate(outer.outer.outer.roomItem.getRoom());
            dialog.dismiss();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
