/*
 * Handles a tap on the splash ad. It reports the ad's id to the server through ApiRequests with
 * the fixed value 2 and an EmptyDataCallback that ignores the reply. It then runs the ad's action
 * and params through WebActionLauncher and dismisses the SplashAdDialog that supplied the context
 * and ad response.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.webview.WebActionLauncher;

class AdActionClickListener implements View.OnClickListener {
    final SplashAdDialog parentDialog;

    AdActionClickListener(SplashAdDialog splashAdDialog) {
        parentDialog = splashAdDialog;
    }

    @Override
    public void onClick(View v) {
        // An exception thrown while issuing the report is only printed, so the launch and
        // dismissal below still run.
        try {
            ApiRequests.getInstance().getAdInfoByType(parentDialog.context, parentDialog.adResponse.getData().getId(), 2, new EmptyDataCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebActionLauncher launch = new WebActionLauncher(parentDialog.context);
        launch.launch(parentDialog.adResponse.getData().getAction(), parentDialog.adResponse.getData().getAction_params());

        parentDialog.dismiss();
    }
}
