/*
 * Restart button action that shows a two-button confirmation dialog. Its cancel button only closes
 * the dialog, and its OK button goes through RestartConfirmListener. Both listeners are given the
 * dialog so they can dismiss it.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class RestartGameClickListener implements View.OnClickListener {
    final GameActivity activity;


    RestartGameClickListener(GameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        TellanorDialog dialog = new TellanorDialog(activity);
        dialog.BuildTwoBtnView(activity.getString(R.string.gameing_restart_dialog_tips), new DismissClickListener(this, dialog), activity.getString(R.string.cancel_lab), new RestartConfirmListener(this, dialog), activity.getString(R.string.ok));
        dialog.show();
    }
}
