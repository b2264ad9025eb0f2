/*
 * Callback for loading the current teenager-mode state. It does not read the received bean itself
 * and only tells TeenagerModeActivity to redraw; errors fall to the NetCallback base handling.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.game.GameRunModeBean;

/**
 * <b>加载当前青少年模式状态的网络回调。</b>
 *
 * <p>收到 {@link GameRunModeBean} 后调用 {@link TeenagerModeActivity#refreshState()} 刷新页面。
 * </p>
 */
class LoadRunModeCallback extends NetCallback<GameRunModeBean> {

    final TeenagerModeActivity activity;

    LoadRunModeCallback(TeenagerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(GameRunModeBean bean) {
        activity.refreshState();
    }
}
