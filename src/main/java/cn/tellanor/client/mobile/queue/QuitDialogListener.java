/*
 * Confirm handler that closes the dialog and then opens the region list screen. The screen is
 * started from the presenter's activity for the game in the presenter's test data, so another
 * region can be chosen.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

//选择新的区域
class QuitDialogListener extends TellanorDialog.DialogListener
{
    private final QueueSpeedTestPresenter owner;

    QuitDialogListener(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        GameRegionListActivity.start(this.owner.activity, this.owner.testData.getGameBean());
    }
}
