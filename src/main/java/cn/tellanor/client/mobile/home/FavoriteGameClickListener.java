/*
 * Opens a collected game when its row in MyCollectFragment is tapped. It tracks the click, then
 * starts a GameLauncher with the game's id and the source label myfavorite.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.GameBean;

class FavoriteGameClickListener implements View.OnClickListener {
    final MyCollectFragment fragment;
    final GameBean game;

    FavoriteGameClickListener(MyCollectFragment fragment, GameBean game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        // The cast requires the fragment's context to be a BaseActivity; any other host throws
        // ClassCastException.
        GameLauncher mGameLauncher = new GameLauncher((BaseActivity) fragment.getContext(), null);
        mGameLauncher.start(game.getGame_id(),"myfavorite");
    }
}
