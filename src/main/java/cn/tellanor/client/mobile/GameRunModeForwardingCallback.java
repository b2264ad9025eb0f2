/*
 * Wraps a caller's network callback for the game run mode request. An ok response is stored in
 * AppState before it is forwarded; a response that is not ok is forwarded without touching the
 * stored value. Timeout, error, server error and network failure each run the base handling, then
 * forward. Forwarding is skipped when the wrapped callback is null.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.models.common.bean.game.GameRunModeBean;

import app.data.AppState;
import app.net.NetCallback;

class GameRunModeForwardingCallback extends NetCallback<GameRunModeBean> {
    final ApiRequests owner;
    final Context context;
    final NetCallback netCallback;

    GameRunModeForwardingCallback(ApiRequests owner, Context context, NetCallback netCallback) {
        this.owner = owner;
        this.context = context;
        this.netCallback = netCallback;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        if (this.netCallback != null) {
            this.netCallback.OnTimeOut();
        }
    }

    @Override
    public void onData(GameRunModeBean data) {
        // Failures never clear the stored run mode, so the last ok value stays in AppState.
        if (data.isOk()) {
            AppState.getInstance(this.context).setGameRunMode(data);
        }
        if (this.netCallback != null) {
            this.netCallback.onData(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.netCallback != null) {
            this.netCallback.onError(e);
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
        if (this.netCallback != null) {
            this.netCallback.onServerError();
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        if (this.netCallback != null) {
            this.netCallback.onNetError();
        }
    }
}
