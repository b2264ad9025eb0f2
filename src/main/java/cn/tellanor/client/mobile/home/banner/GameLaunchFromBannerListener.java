/*
 * Click handler for a banner game entry. It records the click on the view, then starts the game
 * whose id sits in the banner's action params, using "home" as the source tag and the context of
 * the owning binder's fragment.
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;

import app.data.SafeClickListener;
import app.data.ViewClickTracker;

/**
 * Same launch as HeadGameLaunchClickListener, but the context comes from the banner binder's
 * fragment.
 */
class GameLaunchFromBannerListener extends SafeClickListener {

    final ParentTop1008Binder owner;
    final ActionParams params;

    GameLaunchFromBannerListener(ParentTop1008Binder owner, ActionParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSafeClick(View v) {
        ViewClickTracker.track(v);
        // The fragment's context is read at click time rather than when the listener is built.
        new GameLauncher(owner.fragment.getContext(), null).start(params.getAction_params().getGame_id(), "home");
    }
}
