/*
 * Click handler for the queue page's speed-up image, acting on the action carried by the queue
 * response it was built with. Action page 18 opens the action's URL in a GameWebDialog after
 * adding the common parameters, the H5 domain and the game id. Any other page code goes to
 * WebActionLauncher along with the action params.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.models.common.bean.game.GameQueueInfo;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.webview.WebActionLauncher;

import java.util.HashMap;

class QueueActionClickListener implements View.OnClickListener {

    final GameQueueInfo queueInfo;
    final GameQueueDataCallback callback;


    QueueActionClickListener(GameQueueDataCallback callback, GameQueueInfo info) {
        this.callback = callback;
        queueInfo = info;
    }

    @Override
    public void onClick(View v) {
        if (queueInfo.getData().getAction().getAction_page() == 18) {
            HashMap<String, String> extraparams = AppSettings.buildCommonParams(callback.activity);
            extraparams.put("domain", AppConstants.getH5Domain(callback.activity));
            // The game id is turned into text because the parameter map holds only strings.
            extraparams.put("gameid", callback.activity.testData.getGameId() + "");
            String url = ImageUtils.buildUrl(callback.activity, queueInfo.getData().getAction().getAction_params().getUrl(), extraparams);
            GameWebDialog.show(callback.activity, url);
        } else {
            WebActionLauncher launcher = new WebActionLauncher(callback.activity);
            launcher.launch(queueInfo.getData().getAction().getAction_page(),
                    queueInfo.getData().getAction().getAction_params());
        }

    }
}
