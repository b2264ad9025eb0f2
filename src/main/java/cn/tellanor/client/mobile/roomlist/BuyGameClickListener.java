/*
 * Sends the user from the buy-game-time dialog to a purchase web page with the common request
 * parameters plus the H5 domain and game id, then closes the dialog.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import app.AppConstants;
import app.data.AppContext;
import app.data.AppSettings;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.webview.WebViewActivity;

import java.util.HashMap;

class BuyGameClickListener implements View.OnClickListener {
    final BuyGameTimeDialog dialog;
    BuyGameClickListener(BuyGameTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no top activity there is nothing to start the web view from, so the dialog is only
        // dismissed.
        if (AppContext.getTopActivity() == null) {
            dialog.dismiss();
            return;
        }
        HashMap map = AppSettings.buildCommonParams(dialog.getContext());
        map.put("domain", AppConstants.getH5Domain(dialog.getContext()));
        map.put("gameid", dialog.gameId + "");

        // The svip flag picks a fixed one-off purchase page; otherwise the path comes from
        // AppSettings. Either path is appended to the H5 domain before the parameters are added.
        String url = ImageUtils.buildUrl(dialog.getContext(), AppConstants.getH5Domain(dialog.getContext()) +
                (dialog.svip ? "/Clientui/Kestrel/buy_game_disposable.html" : AppSettings.getBuyGameUrl(dialog.getContext())), map);
        WebViewActivity.start(AppContext.getTopActivity(), url);
        dialog.dismiss();
    }
}
