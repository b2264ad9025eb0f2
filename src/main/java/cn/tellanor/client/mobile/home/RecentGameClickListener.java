/*
 * Handles a click on a recent-game row. It passes 400 to throttleClick, starts the game by id
 * through GameLauncher with the source "myRecentGame", then fires a click event keyed
 * GameList/played_games that carries the game id.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.AppConstants;
import app.data.ViewClickTracker;

class RecentGameClickListener implements View.OnClickListener{

    final GameBean game;
    final MyRecenterGameActivity activity;

    RecentGameClickListener(MyRecenterGameActivity activity, GameBean bean) {
        this.activity = activity;
        game = bean;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.throttleClick(v, 400L);
        GameLauncher launcher = new GameLauncher(activity, null);
        launcher.start(game.getGame_id(), "myRecentGame");

        (new AppConstants.ClickEventListener()).setEventKey(AppConstants.join("GameList", "played_games", "", "game_id"))
        .setEventValue(AppConstants.join(0, 0, "", game.getGame_id())).fire(activity);
    }
}
