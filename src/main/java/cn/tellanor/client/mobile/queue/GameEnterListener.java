/*
 * Confirm action for the change-game dialog: it dismisses the dialog, which clears the showing
 * flag, then launches GameActivity with the callback's connect info and the detail response's
 * game.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class GameEnterListener extends TellanorDialog.DialogListener {
    final ChangeGameCallback parent;
    final GameDetailBean detail;

    GameEnterListener(ChangeGameCallback parent, GameDetailBean detail) {
        this.parent = parent;
        this.detail = detail;
    }

    protected void onClick(View v, Dialog d) {
        d.dismiss();
        GameActivity.launch(parent.owner.region.queue.activity, parent.info, detail.getGame());
    }
}
