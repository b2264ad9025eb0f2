/*
 * Starts network loads for a game's detail and its similar games. Each response reaches a callback
 * that publishes it into the matching singleton cache, and that cache notifies the observers for
 * the game id, so results arrive through the caches, not as return values.
 */
package cn.tellanor.client.mobile.game.cache;

import android.content.Context;

import cn.tellanor.client.mobile.ApiRequests;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;

import java.util.Map;

public class GameDataLoader {

    /**
     * 加载游戏详情
     */
    public static void loadDetail(Context context, String gameId, String path) {

        // gameId must be numeric, because the callback parses it with Integer.valueOf when data
        // arrives.
        ApiRequests.getInstance().getGameDetail(context, gameId, path, new GameDetailCallback(gameId));
    }

    /**
     * 加载相似游戏
     */
    public static void loadSimilar(Context context, String gameId) {

        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameList");
        params.put("a", "get_similar_game");
        params.put("gameid", gameId);
        // Asks only for the first page, with eight similar games per page.
        params.put("page", "1");
        params.put("row", "8");
        HttpExecutor.execute(ApiClient.getInstance().getService()
                .getSimilarGames(params), context, new GameSimilarCallback(gameId));
    }

    /**
     * 清除缓存
     */
    public static void clearCaches() {

        GameDetailCache.getInstance().clear();
        GameSimilarCache.getInstance().clear();
    }
}
