/*
 * Network callback for a game detail request: a ret of 0 hands the returned game, with the stored
 * queue info and queue callback, to GameLauncher.chooseRegion, while any other ret only logs the
 * message and the queue callback is never called.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.models.common.bean.home.GameDetailBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.Logger;
import app.net.NetCallback;

/**
 * 游戏详情回调
 */
final class GameDetailCallback extends NetCallback<GameDetailBean> {
    // 排队游戏相关信息
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    // 排队回调
    final QueueCallback callback;
    // 全局上下文信息
    final Context context;

    GameDetailCallback(Context ctx, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, QueueCallback callback, Context context) {
        // ctx goes to NetCallback; context is the one passed on to chooseRegion.
        super(ctx );
        this.queueInfo = queueInfo;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onData(GameDetailBean bean) {
        if (bean.getRet() == 0) {
            GameLauncher.chooseRegion(queueInfo, callback, bean.getGame(), context);
        } else {
            Logger.e("" + bean.getMsg());
        }
    }
}
