/*
 * Click listener for a banner page's play button. It records the click, then starts the game whose
 * id sits in the item's action parameters, using the holder's activity and the "home" source tag.
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;

import app.data.SafeClickListener;
import app.data.ViewClickTracker;

class GameLaunchClick extends SafeClickListener {

    final MultiImgTextHolder holder;
    final ActionParams params;

    GameLaunchClick(MultiImgTextHolder holder, ActionParams params) {
        this.holder = holder;
        this.params = params;
    }

    @Override
    public void onSafeClick(View view) {
        ViewClickTracker.trackClick(view);
        new GameLauncher(holder.activity, null).startGame(params.getAction_params().getGame_id(), "home");
    }

}
