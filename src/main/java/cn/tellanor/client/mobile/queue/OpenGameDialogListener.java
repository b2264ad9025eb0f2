/*
 * Confirm-button handler for GameDetailSubscriber's prompt: closes the dialog, finishes the
 * current activity and launches GameActivity with the stored connect info and the game from the
 * reply bean.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class OpenGameDialogListener extends TellanorDialog.DialogListener {
    final GameDetailSubscriber owner;
    final GameDetailBean bean;

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        owner.owner.state.activity.finish();
        // finish only schedules teardown, so the same activity still serves as the launch context
        // here.
        GameActivity.launch(owner.owner.state.activity, owner.info, bean.getGame());
    }

    OpenGameDialogListener(GameDetailSubscriber owner, GameDetailBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
}
