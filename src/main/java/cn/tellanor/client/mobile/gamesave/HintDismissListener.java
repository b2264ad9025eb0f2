/*
 * Click handler for a game hint dialog: it stores false under a key for this game and hint, then
 * closes the dialog.
 */
package cn.tellanor.client.mobile.gamesave;

import android.view.View;

import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.ImageUtils;

class HintDismissListener implements View.OnClickListener {
    final GameSaveFragment fragment;
    final GameBean gameBean;
    final GameBean.GameHint hint;
    final TellanorDialog dialog;

    HintDismissListener(GameSaveFragment fragment, GameBean gameBean, GameBean.GameHint hint, TellanorDialog dialog) {
        this.fragment = fragment;
        this.gameBean = gameBean;
        this.hint = hint;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The key joins the game ID, the fragment's hintKeySegment and the hint ID, so the stored
        // flag is separate for each hint of each game.
        ImageUtils.putBoolean(fragment.getContext(), gameBean.getGame_id() + fragment.hintKeySegment + hint.getId(), false);
        dialog.dismiss();
    }
}
