/*
 * Records the click and opens the saves of a My Games row through the fragment's openGameSave.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.MyGameListBean;

/**
 * Opens the game's saves.
 */
class SaveListClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListBean.GamesBean game;

    SaveListClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The string id is parsed first; a non-numeric id throws before openGameSave is reached.
        fragment.openGameSave(Integer.parseInt(game.getGame_id()));
    }
}
