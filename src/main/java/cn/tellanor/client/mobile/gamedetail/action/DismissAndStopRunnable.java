/*
 * Posted by StopGameListener to run 2000 ms after it stops the current game. It closes the loading
 * dialog, then asks the game core to change to the queued game's region, and ResultCallback runs
 * the start action afterwards.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissAndStopRunnable implements Runnable {
    final StopGameListener owner;
    final TellanorDialog dialog;

    DismissAndStopRunnable(StopGameListener owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        // The null and isShowing checks skip the dismiss when the loading dialog is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        GameCoreManager.getInstance().changeRegion(new ResultCallback(this), owner.info.s_Regions);
    }
}
