/*
 * Handles a tap on a game card: it creates one launcher on the first click and reuses it, starts
 * it with the stored category id, then fires a click event whose key and value are built from the
 * constructor arguments. The context must be a BaseActivity because it is cast on the first click.
 * release() nulls the context and category, and onClick reads both, so onClick must not run after
 * release.
 */
package cn.tellanor.client.mobile.home.launch;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;

import app.AppConstants;
import app.data.LifecycleHelper;
import app.data.ViewClickTracker;

/**
 * 处理，点击游戏卡片，启动游戏的逻辑
 */
public class GameLaunchClickListener implements View.OnClickListener, LifecycleHelper.Releasable {


    Context context;
    String category = "";
    int categoryId;
    boolean byLabel;

    /**
     * Created on the first click and reused afterwards; its callback keeps this listener so it can
     * reach the context when it shows messages.
     */
    private GameLauncher loading;

    public GameLaunchClickListener(Context context, boolean byLabel, String category, int categoryId) {
        this.context = context;
        this.byLabel = byLabel;
        this.category = category;
        this.categoryId = categoryId;
    }


    @Override
    public void release() {

        context = null;
        category = null;

    }

    @Override
    public void onClick(View view) {

        ViewClickTracker.throttle(view, 400L);

        if (null == loading) {
            loading = new GameLauncher((BaseActivity) context, new GameNotFoundCallback(this));
        }
        loading.start(categoryId, "");

        String GAMEID = "game_id";

        String gameList = "GameList";

        String mygames = "mygames";

        String gameCat = "game_cat";

        String cat = "cat";
        String getGameListByLabelId = "get_game_list_by_label_id";
        String label_id = "label_id";
        // A label click uses the label action; otherwise category "8" picks "mygames" and any
        // other category picks "game_cat". Example: byLabel false and category "8" give the key
        // parts GameList, mygames, cat, game_id.
        String action = byLabel ? getGameListByLabelId : category.equals("8") ? mygames : gameCat;
        String actionType = byLabel ? label_id : cat;
        int position = 0;
        int index = 0;
        // The category string is reported as the game id and the category id as the game type,
        // while position and index are always 0.
        String gameId = category;
        int gameType = categoryId;
        String eventKey = AppConstants.join(gameList, action, actionType, GAMEID);
        String eventValue = AppConstants.join(position, index, gameId, gameType);
        new AppConstants.ClickEventListener().setEventKey(eventKey).setEventValue(eventValue).fire(context);

    }
}
