/*
 * Posted by StopGameDialogListener to run 2000 ms after it stops the current game. It closes the
 * loading dialog, then requests a change to the queued game's region, and DismissResultCallback
 * runs the start action once the game core answers.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissAndStopRunnableB implements Runnable {
    final StopGameDialogListener owner;
    final TellanorDialog dialog;

    DismissAndStopRunnableB(StopGameDialogListener owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        GameCoreManager.getInstance().changeRegion(new DismissResultCallback(this), owner.info.s_Regions);
    }
}
