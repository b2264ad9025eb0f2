/*
 * Click handler for the floating "starting" view that shows a success-styled snackbar with the
 * game-starting tip on the current activity. The stored owner is not read.
 */
package cn.tellanor.client.mobile.gamesave;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;

class StartingTipClickListener implements View.OnClickListener {
    final SpeedTestCallback owner;

    StartingTipClickListener(SpeedTestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TSnackbar.make(AppContext.getCurrentActivity(), AppContext.getCurrentActivity().getString(R.string.new_start_mode_game_starting_tips), 0).setStyle(SnackbarStyle.SUCCESS).show();
    }
}
