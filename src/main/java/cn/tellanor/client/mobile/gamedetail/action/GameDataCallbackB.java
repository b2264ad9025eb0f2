package cn.tellanor.client.mobile.gamedetail.action;

import org.greenrobot.eventbus.EventBus;

import cn.tellanor.models.common.base.EventMessageBuilder;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * Same as GameDataCallback, for collecting the game: on success it notifies listeners and
 * refreshes this page.
 */
class GameDataCallbackB extends NetCallback<BaseResponse> {
    final GameActionController owner;

    GameDataCallbackB(GameActionController owner) {
        this.owner = owner;
    }

    @Override
    public void onData(BaseResponse bean) {
        // The event is posted before the refresh. A non-zero ret leaves the page as it is, with no
        // message.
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
