/*
 * Runs after the click listener's delay: builds a GameActivity intent with the connect info under
 * "gsinfo", passes it with the cached game to moveGameToRegion, then closes the loading dialog.
 */
package cn.tellanor.client.mobile.core.region;

import android.app.Activity;
import android.content.Intent;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.bean.home.GameBean;

class LaunchGameRunnable implements Runnable {
    final StartGameClickListener owner;

    LaunchGameRunnable(StartGameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 拉起游戏
        Intent intent = new Intent(owner.context, GameActivity.class);
        intent.putExtra("gsinfo", owner.connectInfo);
        GameBean game = GameStatusService.gameCache.get(owner.connectInfo.s_GameID);
        // owner.context must be an Activity, since it is cast here.
        GameLauncher.moveGameToRegion(
                owner.connectInfo, (Activity) owner.context, game, intent, false);
        owner.loadingDialog.dismiss();
    }
}
