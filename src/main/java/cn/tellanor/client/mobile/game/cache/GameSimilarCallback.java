/*
 * Delivers the similar-games response for one game id into the similar-games cache, where matching
 * observers are notified.
 */
package cn.tellanor.client.mobile.game.cache;

import cn.tellanor.models.common.bean.home.GameSimilarBean;

import app.net.NetCallback;

final class GameSimilarCallback extends NetCallback<GameSimilarBean> {

    final String gameId;

    GameSimilarCallback(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public void onNetError() {
        // network errors are ignored
    }

    @Override
    public void onData(GameSimilarBean data) {
        // The id must parse as an integer, or Integer.valueOf throws before publishing.
        GameSimilarCache.getInstance().publish(Integer.valueOf(gameId), data);
    }
}
