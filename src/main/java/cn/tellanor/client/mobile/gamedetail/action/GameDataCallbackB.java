package cn.tellanor.client.mobile.gamedetail.action;

import org.greenrobot.eventbus.EventBus;

import cn.tellanor.models.common.base.EventMessageBuilder;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * Same as GameDataCallback, except success closes the page instead of refreshing it.
 */
class GameDataCallbackB extends NetCallback<BaseResponse> {
    final GameActionController owner;

    GameDataCallbackB(GameActionController owner) {
        this.owner = owner;
    }

    @Override
    public void onData(BaseResponse bean) {
        // The event is posted before the page is dismissed. A non-zero ret leaves the page open,
        // with no message.
        if (bean.getRet() == 0) {
            EventBus.getDefault().post(new EventMessageBuilder<>().build(200029));
            owner.callback.onRefresh();
        }
    }

    /**
     * Network errors are dropped silently.
     */
    @Override
    public void onNetError() {
    }
}
