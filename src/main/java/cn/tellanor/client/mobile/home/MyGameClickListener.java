/*
 * Opens a game's detail dialog in MyGameListFragment when its row is tapped, after tracking the
 * click. The game id string is parsed to an int first, so a non-numeric id throws
 * NumberFormatException.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.MyGameListBean;

class MyGameClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListBean.GamesBean game;

    MyGameClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        fragment.showGameDetailDialog(Integer.parseInt(game.getGame_id()));
    }
}
