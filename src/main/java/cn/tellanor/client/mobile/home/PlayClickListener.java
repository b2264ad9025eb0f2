/*
 * Starts a game in two steps: AppSettings.requestGameInfo fetches the game's info, then
 * GameStartWithActionListener continues with the row's max player count, save flag and id.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.AppSettings;
import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.MyGameListBean;

/**
 * The play button of the expanded game: loads the game and starts it (GameStartWithActionListener
 * checks its state first).
 */
class PlayClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListBean.GamesBean game;

    PlayClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The row holds the id as a string; a non-numeric id throws NumberFormatException here,
        // before any request is made.
        int gameId = Integer.parseInt(game.getGame_id());
        AppSettings.requestGameInfo(fragment.getActivity(), gameId,
                new GameStartWithActionListener(fragment, game.getMax_player(), game.getSave_enabled(), gameId));
    }
}
