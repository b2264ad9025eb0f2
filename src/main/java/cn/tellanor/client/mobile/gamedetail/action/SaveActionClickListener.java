/*
 * Click listener for a save entry in a dialog that passes the save's id, serial id and mod id to
 * the controller's onSaveSelected, then closes the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.view.View;

import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class SaveActionClickListener implements View.OnClickListener {

    final GameActionController.SaveReceiver handler;
    final SaveinfoBean saveInfo;
    final TellanorDialog dialog;

    SaveActionClickListener(GameActionController.SaveReceiver handler, SaveinfoBean saveInfo, TellanorDialog dialog) {
        this.handler = handler;
        this.saveInfo = saveInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        handler.controller.onSaveSelected(
                saveInfo.getId(),
                saveInfo.getSerial_id(),
                saveInfo.getMod_id()
        );

        // Runs after the selection call, so if onSaveSelected throws, the dialog stays open.
        dialog.dismiss();
    }
}
