/*
 * Click handler for one game row. It records the click, then calls the owning fragment's
 * openGameSave with the game's id.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.bean.my.MyGameListBean;

import app.data.ViewClickTracker;

class GameDetailClickListener implements View.OnClickListener {
    final MyGameListFragment   owner;
    final MyGameListBean.GamesBean game;

    GameDetailClickListener(MyGameListFragment owner, MyGameListBean.GamesBean bean){
        this.owner = owner;
        this.game = bean;
    }
    @Override
    public void onClick(View view) {
        ViewClickTracker.trackClick(view);
        // getGame_id must hold a decimal integer; otherwise parseInt throws NumberFormatException
        // before the owner is called.
        owner.openGameSave(Integer.parseInt(game.getGame_id()));
    }
}
