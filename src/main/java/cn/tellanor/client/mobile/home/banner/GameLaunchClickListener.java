/*
 * Starts a game when a view is clicked. The tap is first logged through ViewClickTracker, then a
 * GameLauncher built on the fragment's context opens the game id held in the action params,
 * passing the string "home".
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.View;

import app.data.SafeClickListener;
import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;

class GameLaunchClickListener extends SafeClickListener {

    final HomeSubFragment fragment;
    final ActionParams channelActionParams;

    GameLaunchClickListener(HomeSubFragment fragment, ActionParams channelActionParams) {
        this.fragment=fragment;
        this.channelActionParams=channelActionParams;
    }

    @Override
    public void onSafeClick(View v) {
        ViewClickTracker.trackClick(v);
        new GameLauncher(fragment.getContext(),null).start(channelActionParams.getAction_params().getGame_id(),"home");
    }
}
