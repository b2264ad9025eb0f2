/*
 * Confirm button of a game hint dialog. It saves a false flag through ImageUtils under a key built
 * per game and per hint, and then closes the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.view.View;

import app.data.ImageUtils;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class HintConfirmClick implements View.OnClickListener {

    final TellanorDialog dialog;
    final GameBean.GameHint hint;
    final GameActionController gameInfoOwner;

    HintConfirmClick(GameActionController gameInfoOwner, GameBean.GameHint hint, TellanorDialog dialog) {
        this.gameInfoOwner = gameInfoOwner;
        this.hint = hint;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The key joins the game id, the controller's hintKeySuffix and the hint id, so each hint
        // of each game gets its own flag.
        ImageUtils.saveFlag(gameInfoOwner.context, gameInfoOwner.getGameId() + gameInfoOwner.hintKeySuffix + hint.getId(), false);

        dialog.dismiss();
    }
}
