/*
 * Click handler that starts a game from the game detail fragment through GameLauncher and then
 * fires a click event for it. recycle() marks it finished and drops the fragment and game, after
 * which clicks are ignored.
 */
package cn.tellanor.client.mobile.gamedetail.actions;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.GameInfoIntroFragment;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.GameBean;

import app.AppConstants;
import app.data.ViewClickTracker;
import app.data.lifecycle.Recyclable;

public class StartGameClickListener  implements View.OnClickListener, Recyclable {
    private GameInfoIntroFragment dialog;
    private GameBean game;

    boolean finished;

    public StartGameClickListener(GameInfoIntroFragment dialog, GameBean game) {
        this.dialog = dialog;
        this.game = game;
    }

    @Override
    public void recycle() {
        finished = true;
        dialog = null;
        game = null;
    }

    @Override
    public void onClick(View v) {
        if (finished) {
            return;
        }
        ViewClickTracker.trackClickWithInterval(v, 400L);
        dialog.notifyCallback();
        // Requires the fragment's context to be a BaseActivity; otherwise the cast throws
        // ClassCastException.
        GameLauncher launcher = new GameLauncher((BaseActivity) dialog.getContext(), null);

        launcher.start(game.getGame_id(), "gameDetailLiker");

        // The four key parts pair by position with the four values, and the game id fills the last
        // two. The event fires only after the launch has been started.
        new AppConstants.ClickEventListener()
                .setEventKey(AppConstants.join("GameList", "get_similar_game", "gameid", "game_id"))
                .setEventValue(AppConstants.join(0, 0, game.getGame_id(), game.getGame_id()))
                .fire(dialog.getContext());
    }
}
