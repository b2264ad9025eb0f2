/*
 * Click handler that records the click, then calls the owning fragment's openGameExtend with a
 * save flag and the parsed game id.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.bean.my.MyGameListBean;

import app.data.ViewClickTracker;

class SaveGameClickListener implements View.OnClickListener{
final MyGameListFragment   owner;
final MyGameListBean.GamesBean game;

SaveGameClickListener(MyGameListFragment owner,MyGameListBean.GamesBean bean){
this.owner = owner;
this.game = bean;
}
@Override
public void onClick(View view) {
ViewClickTracker.trackClick(view);
// The flag is true only when getSave_enabled() is above zero; for example, 2 gives true and 0 or
// -1 gives false.
owner.openGameExtend(game.getSave_enabled() > 0,Integer.parseInt(game.getGame_id()));
        }
        }
