/*
 * Tap handler for the "game starting" float. It shows a success-styled snackbar with the starting
 * tip, built from the application context rather than from a view.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;

class GameStartTipListener implements View.OnClickListener {
    final GameStartCallback outer;

    GameStartTipListener(GameStartCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        TSnackbar.make(AppContext.getContext(), AppContext.getContext().getString(R.string.new_start_mode_game_starting_tips), 0).setStyle(SnackbarStyle.SUCCESS).show();
    }
}
