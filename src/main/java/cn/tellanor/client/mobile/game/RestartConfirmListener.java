/*
 * OK-button action of the restart confirmation. It closes the dialog, turns the rejoin button into
 * a rejoin action, and asks the start-game utility to restart, passing the current time in
 * milliseconds as a decimal string.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.util.StartGameUtils;

class RestartConfirmListener implements View.OnClickListener {
    final RestartGameClickListener parent;
    final TellanorDialog dialog;

    RestartConfirmListener(RestartGameClickListener parent, TellanorDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The button is relabelled and rewired before the restart call, so a later tap goes to
        // RejoinClickListener.
        parent.activity.rejoinButton.setText(parent.activity.getString(R.string.gameing_rejoin_game_lab));
        parent.activity.rejoinButton.setOnClickListener(new RejoinClickListener(this));
        StartGameUtils.getInstances().RestartGame(System.currentTimeMillis() + "");
    }
}
