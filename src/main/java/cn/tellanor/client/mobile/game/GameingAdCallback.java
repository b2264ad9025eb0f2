package cn.tellanor.client.mobile.game;

import android.support.annotation.NonNull;

import cn.tellanor.models.common.bean.game.GameingAdResponse;

import app.net.NetCallback;

/**
 * Network callback that turns the in-game ad request into exactly one onAdResponse call. It passes
 * the response when ret is 0, and null on a nonzero ret, an error or a network failure.
 */
final class GameingAdCallback extends NetCallback<GameingAdResponse> {
    final AdResultListener callback;

    GameingAdCallback(AdResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onData(GameingAdResponse d) {
        if (d.getRet() == 0) {
            callback.onAdResponse(d);
        } else {
            callback.onAdResponse(null);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The base class handles the error first; after that the listener still gets null, so the
        // flow continues without an ad.
        super.onError(e);
        callback.onAdResponse(null);
    }

    @Override
    public void onNetError() {
        callback.onAdResponse(null);
    }
}
