/*
 * Dialog button listener that closes the dialog and then opens GameRegionAllTestActivity for its
 * game. GameLauncher.showNoMatchDialog attaches it to the full speed test button.
 */
package cn.tellanor.client.mobile.core.region;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class SpeedTestDialogListener extends TellanorDialog.DialogListener {
    final Context context;
    final GameBean gameBean;

    SpeedTestDialogListener(Context context, GameBean gameBean) {
        this.context = context;
        this.gameBean = gameBean;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        // The dialog is dismissed before the activity starts.
        dialog.dismiss();
        GameRegionAllTestActivity.start(context, gameBean);
    }
}
