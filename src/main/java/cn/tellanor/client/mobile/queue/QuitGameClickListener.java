/*
 * On click, ends the queue and then opens a game-end web page. The page URL carries the common
 * parameters plus the game id, the H5 domain and a quit_game source tag, and the floating view is
 * hidden afterwards.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.StatisticsManager;

import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.webview.WebViewActivity;

import java.util.HashMap;

class QuitGameClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;

    QuitGameClickListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishQueue();
        HashMap<String, String> params = AppSettings.buildCommonParams(activity);
        params.put("gameid", "" + activity.testData.getGameBean().getGame_id());
        params.put("domain", AppConstants.getH5Domain(activity));
        // The source is set on the shared statistics manager and then read back into the
        // parameters, so later statistics reported through that manager also carry quit_game.
        StatisticsManager.getInstance().setFrom("quit_game");
        params.put("From", StatisticsManager.getInstance().getFrom());
        // appendParams attaches the whole parameter map to the game-end page path under the H5
        // domain.
        String url = ImageUtils.appendParams(activity,
                AppConstants.getH5Domain(activity) + "/Clientui/Rowan/game_end.html",
                params);
        WebViewActivity.start(activity, url);
        FloatViewManager.getInstance().hideFloat();
    }
}
