/*
 * Turns GameCoreManager's listener-based running-games query into a generic one-method callback
 * that receives the GlsRunningGames answer unchanged.
 */
package cn.tellanor.client.mobile.gls;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

/**
 * Asks the lobby which games of this account run or queue (GameCoreManager.queryRunningGames) and
 * hands the answer to a callback, on the main thread.
 */
public class RunningGamesRequester {

    public interface Callback<T> {
        void onResponse(T data);
    }

    public void requestRunningGames(final Callback<GlsNotify.GlsRunningGames> callback) {
        GameCoreManager.getInstance().queryRunningGames(new GameCoreManager.RunningGamesListener() {
            @Override
            public boolean onRunningGames(GlsNotify.GlsRunningGames games) {
                callback.onResponse(games);
                // The listener always returns true to GameCoreManager, whatever the callback does
                // with the data.
                return true;
            }
        });
    }
}
