/*
 * Confirm button of the save dialog: asks the outer activity's presenter to delete the save by id,
 * serial id and mod id, then closes the dialog.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * 存档弹窗中的确认按钮
 */
class SaveDeleteConfirmListener implements View.OnClickListener {
    final GameInfoActivity.SaveDialogHelper activity;
    final SaveinfoBean save;
    final TellanorDialog dialog;

    SaveDeleteConfirmListener(GameInfoActivity.SaveDialogHelper activity, SaveinfoBean save, TellanorDialog dialog) {
        this.activity = activity;
        this.save = save;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The delete request is sent before dismissing, so the dialog closes whether or not the
        // deletion later succeeds.
        activity.outer.presenter.deleteSave(save.getId(), save.getSerial_id(), save.getMod_id());
        dialog.dismiss();
    }

}
