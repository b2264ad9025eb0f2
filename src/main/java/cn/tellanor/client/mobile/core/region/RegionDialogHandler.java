/*
 * Region dialog callback that routes a no-match event to GameLauncher's no-match dialog and a
 * re-speed event to its re-speed dialog, both using the stored context and game.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.models.common.bean.home.GameBean;

final class RegionDialogHandler implements RegionDialogCallback {
    final Context context;
    final GameBean game;

    RegionDialogHandler(Context context, GameBean game) {
        this.context = context;
        this.game = game;
    }

    @Override
    public void onNoMatch() {
        GameLauncher.showNoMatchDialog(context, game);
    }

    @Override
    public void onRespeed(int originModelID) {
        GameLauncher.showRespeedDialog(context, originModelID, game);
    }
}
