/*
 * Opens the game's info page from the buy-time dialog, fires a click event keyed by coupon, game
 * list and game id with the id in the value, then closes the dialog.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import app.AppConstants;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;

class GameInfoClickListener implements View.OnClickListener {
    final BuyGameTimeDialog dialog;
    GameInfoClickListener(BuyGameTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        GameInfoActivity.start(dialog.getContext(), "" + dialog.gameId);
        new AppConstants.ClickEventListener()
                .setEventKey(AppConstants.join("Coupon", "GameList", "game_id"))
                .setEventValue(AppConstants.join(0, 0,
                        "" +  dialog.gameId))
                .fire(dialog.mContext);
        dialog.dismiss();
    }
}
