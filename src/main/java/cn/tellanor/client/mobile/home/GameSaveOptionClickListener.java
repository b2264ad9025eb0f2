/*
 * Click handler that records the click, then asks the owning fragment to open the save options for
 * the bound game.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.bean.my.MyGameListBean;

import app.data.ViewClickTracker;

class GameSaveOptionClickListener implements View.OnClickListener {
final MyGameListFragment   owner;
final MyGameListBean.GamesBean game;

GameSaveOptionClickListener(MyGameListFragment owner, MyGameListBean.GamesBean bean){
this.owner = owner;
this.game = bean;
}
@Override
public void onClick(View view) {
ViewClickTracker.trackClick(view);
// Passes the game's save flag unchanged, a fixed 1 and the parsed id; a non-numeric id throws
// before the owner is called.
owner.openGameSaveOption(game.getSave_enabled(),1,Integer.parseInt(game.getGame_id()));
        }
        }
