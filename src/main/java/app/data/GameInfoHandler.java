/*
 * Callback of one game info request: NetCallback delivers the parsed GameDetailBean to onData,
 * which forwards the game when the answer succeeded.
 */
package app.data;

import android.content.Context;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * Answer of AppSettings.requestGameInfo: on ret 0 the game goes to the callback; any other
 * answer or failure is only logged.
 */
final class GameInfoHandler extends NetCallback<GameDetailBean> {
    final Context context;
    final int gameId;
    final AppSettings.GameInfoCallback callback;

    GameInfoHandler(Context host, Context context, int gameId, AppSettings.GameInfoCallback callback) {
        super(host);
        this.context = context;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public void onData(GameDetailBean data) {
        // Both ret 0 and a non-null game are needed; ret 0 without a game is logged as a failure
        // too.
        if (data.getRet() == 0 && data.getGame() != null) {
            // A null callback is allowed; the game is then dropped without a log.
            if (callback != null) {
                callback.onGameInfo(data.getGame());
            }
        } else {
            Logger.e("GameInfoHandler", "game_info " + gameId + " failed: " + data.getRet() + " " + data.getMsg());
        }
    }
}
