/*
 * Click handler that SpeedTestCallback's type-4 path sets on the floating view; each tap shows a
 * success-styled snackbar with the game-starting tip, using the current context.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;

class StartingTipClick implements View.OnClickListener {

    final SpeedTestCallback callback;

    StartingTipClick(SpeedTestCallback c) {
        callback = c;
    }

    @Override
    public void onClick(View view) {
        // The context is read again on each click, not stored, so the snackbar uses whatever
        // screen is current at that moment.
        TSnackbar.make(
                AppContext.getCurrentContext(),
                AppContext.getCurrentContext().getString(R.string.new_start_mode_game_starting_tips),
                0).setStyle(
                SnackbarStyle.SUCCESS
        ).show();
    }
}
