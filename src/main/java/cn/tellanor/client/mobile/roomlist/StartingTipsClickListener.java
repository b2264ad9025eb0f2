/*
 * On click, shows the game-starting tip as a success-styled TSnackbar attached to
 * AppContext.getCurrent(). The tapped view is not read, so the same tip shows from any view this
 * listener is set on.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import app.data.AppContext;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

class StartingTipsClickListener implements View.OnClickListener {

    final QueueRunModeCallback owner;

    StartingTipsClickListener(QueueRunModeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TSnackbar.make(AppContext.getCurrent(),
                AppContext.getCurrent().getString(R.string.new_start_mode_game_starting_tips), 0)
                .setStyle(SnackbarStyle.SUCCESS)
                .show();
    }
}
