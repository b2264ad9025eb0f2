/*
 * Runs on the UI thread through ResumeGameCallback to relaunch a paused game. It passes the
 * clicked FloatClickListener's connect info, the activity, the fetched bean and the prepared
 * GameActivity intent to GameLauncher.moveGameToRegion.
 */
package cn.tellanor.client.mobile.core.receiver;

import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.Logger;

class AutoResumeRunnable implements Runnable {
    final ResumeGameCallback owner;
    final GameBean bean;

    AutoResumeRunnable(ResumeGameCallback owner, GameBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        Logger.d("自动恢复游戏", " 启动");
        ResumeGameCallback callback = this.owner;
        GameLauncher.moveGameToRegion(callback.owner.info, callback.activity, bean, callback.intent, false);
    }
}
