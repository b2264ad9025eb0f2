/*
 * Launches a game from the play button bound by Parent450Binder. On click it logs the tap through
 * ViewClickTracker, then starts GameLauncher with the binder's fragment context, the game id held
 * in the action params and the string "home".
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.View;

import app.data.SafeClickListener;
import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;

class ActionGameLaunchClickListener extends SafeClickListener {
    final Parent450Binder parent450Binder;
    final ActionParams channelActionParams;

    ActionGameLaunchClickListener(Parent450Binder parent450Binder, ActionParams channelActionParams) {
        this.parent450Binder=parent450Binder;
        this.channelActionParams=channelActionParams;
    }

    @Override
    public void onSafeClick(View v) {
        ViewClickTracker.trackClick(v);
        new GameLauncher(parent450Binder.fragment.getContext(),null).start(channelActionParams.getAction_params().getGame_id(),"home");
    }
}
