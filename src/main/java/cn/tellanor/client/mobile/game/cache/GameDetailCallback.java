/*
 * Receives the game-detail response for one game id and publishes it into the detail cache. Each
 * error hook only defers to the base callback.
 */
package cn.tellanor.client.mobile.game.cache;

import cn.tellanor.models.common.bean.home.GameDetailBean;

import app.net.NetCallback;

final class GameDetailCallback extends NetCallback<GameDetailBean> {

    final String gameId;

    GameDetailCallback(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNetError() {
        super.onNetError();
    }

    @Override
    public void onServerError() {
        super.onServerError();
    }

    @Override
    public void onData(GameDetailBean data) {
        // Integer.valueOf parses the stored string id, so a non-numeric id throws here and nothing
        // is published.
        GameDetailCache.getInstance().publish(Integer.valueOf(gameId), data);
    }
}
