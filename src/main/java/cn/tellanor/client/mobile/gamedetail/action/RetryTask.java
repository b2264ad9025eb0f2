/*
 * Runnable posted with a delay by QueueRetryListener. It closes the loading dialog if it is still
 * showing, then starts a region operation for the queued game's regions, and RetryCallback
 * re-queues when that operation reports a result.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class RetryTask implements Runnable {

    final TellanorDialog dialog;
    final QueueRetryListener owner;

    RetryTask(QueueRetryListener owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        GameCoreManager.getInstance().operateRegion(new RetryCallback(this), owner.info.s_Regions);
    }
}
