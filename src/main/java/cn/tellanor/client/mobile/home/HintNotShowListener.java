/*
 * Stores false under a key built from the game id, the fragment's hintKeyPrefix and the hint id,
 * then dismisses the dialog so its dismiss listener moves on.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ImageUtils;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * "Don't show again" on a game hint: the hint is remembered as seen (key game id + prefix + hint
 * id, read by startGameWithHints) and the dialog closes, which goes on to the next hint.
 */
class HintNotShowListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final GameBean game;
    final GameBean.GameHint hint;
    final TellanorDialog dialog;

    HintNotShowListener(MyGameListFragment fragment, GameBean game, GameBean.GameHint hint, TellanorDialog dialog) {
        this.fragment = fragment;
        this.game = game;
        this.hint = hint;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All three parts make up the key, so changing hintKeyPrefix or the id format leaves
        // earlier choices unread.
        ImageUtils.putBoolean(fragment.getActivity(), game.getGame_id() + fragment.hintKeyPrefix + hint.getId(), false);
        dialog.dismiss();
    }
}
