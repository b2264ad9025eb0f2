/*
 * Runnable that keeps the Context and GameBean given at construction and, when run, passes both to
 * GameRegionAllTestActivity.start. It does no work of its own, so it can be posted wherever a
 * Runnable is accepted.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.models.common.bean.home.GameBean;

/**
 * "Test again" of the too-slow dialog: opens the full speed test for the game.
 */
final class RespeedRunnable implements Runnable {
    final Context context;
    final GameBean gameBean;

    RespeedRunnable(Context context, GameBean gameBean) {
        this.context = context;
        this.gameBean = gameBean;
    }

    @Override
    public void run() {
        GameRegionAllTestActivity.start(context, gameBean);
    }
}
