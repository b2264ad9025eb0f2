/*
 * Click handler that records the click, then has the owning fragment delete the bound game by its
 * numeric id.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.bean.my.MyGameListBean;

import app.data.ViewClickTracker;

class GameSelectClickListener implements View.OnClickListener {
    final MyGameListFragment   owner;
    final MyGameListBean.GamesBean game;

    GameSelectClickListener(MyGameListFragment owner, MyGameListBean.GamesBean bean){
        this.owner = owner;
        this.game = bean;
    }
    @Override
    public void onClick(View view) {
        ViewClickTracker.trackClick(view);
        // The string id is parsed with parseInt, so "42" deletes game 42 and a non-numeric id
        // throws NumberFormatException.
        owner.deleteGame(Integer.parseInt(game.getGame_id()));
    }
}
