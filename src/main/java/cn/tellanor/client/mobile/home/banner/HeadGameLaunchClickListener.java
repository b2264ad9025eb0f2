/*
 * On a banner click, SafeClickListener calls onSafeClick, which records the view and then starts
 * the game id from the action params through a GameLauncher on the owner fragment's context, with
 * the source "home".
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;

import app.data.SafeClickListener;
import app.data.ViewClickTracker;

/**
 * Launches the game named in the action params, tagged "home", when the view is clicked.
 */
class HeadGameLaunchClickListener extends SafeClickListener {

    final HomeSubFragment owner;
    final ActionParams params;

    HeadGameLaunchClickListener(HomeSubFragment owner, ActionParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSafeClick(View v) {
        // Tracking runs first, so the click is recorded even if launching throws.
        ViewClickTracker.track(v);
        // A fresh GameLauncher is built per click; a null getAction_params() throws here, after
        // the click was recorded.
        new GameLauncher(owner.getContext(), null).start(params.getAction_params().getGame_id(), "home");
    }
}
