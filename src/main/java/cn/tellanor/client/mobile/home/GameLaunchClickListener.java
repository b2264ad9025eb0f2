/*
 * Click handler that records the click, then starts a GameLauncher for the bound game from the
 * owning fragment's activity, tagged with the source "mygames".
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.my.MyGameListBean;

import app.data.ViewClickTracker;

class GameLaunchClickListener implements View.OnClickListener {
final MyGameListFragment   owner;
final MyGameListBean.GamesBean game;

GameLaunchClickListener(MyGameListFragment owner, MyGameListBean.GamesBean bean){
this.owner = owner;
this.game = bean;
}
@Override
public void onClick(View view) {
ViewClickTracker.trackClick(view);
// The cast needs the fragment attached to a BaseActivity. Integer.valueOf throws
// NumberFormatException on a non-numeric id.
new GameLauncher((BaseActivity) owner.getActivity(),null).start(Integer.valueOf(game.getGame_id()),"mygames");
        }
        }
