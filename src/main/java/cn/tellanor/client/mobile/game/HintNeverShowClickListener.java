/*
 * Turns off one game hint for good when the user taps "do not show again". It stores false under a
 * key built from the game id, the launcher's hint key prefix and the hint id, then dismisses the
 * dialog.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import app.data.ImageUtils;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * "Do not show again" on a game hint: the hint's flag is stored off, then the hint closes (which
 * moves on).
 */
class HintNeverShowClickListener implements View.OnClickListener {
    final GameLauncher launcher;
    final GameBean.GameHint hint;
    final TellanorDialog dialog;

    HintNeverShowClickListener(GameLauncher launcher, GameBean.GameHint hint, TellanorDialog dialog) {
        this.launcher = launcher;
        this.hint = hint;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The key joins three parts with no separator, so game 12 with hint 5 gives "12" + prefix
        // + "5". Storing happens before the dismiss, so the flag is already false by the time the
        // hint closes.
        ImageUtils.put(launcher.context, launcher.gameBean.getGame_id() + launcher.hintKeyPrefix + hint.getId(), false);
        dialog.dismiss();
    }
}
