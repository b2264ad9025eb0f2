/*
 * Opens the full privacy policy in WebViewActivity when the policy text in PrivacyDialog is
 * tapped. It uses the same address the dialog embeds, with the common AppSettings parameters
 * appended by ImageUtils.appendParams.
 */
package cn.tellanor.client.mobile.init;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.LinkedHashMap;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final PrivacyDialog dialog;
    final Context context;

    PrivacyPolicyClickListener(PrivacyDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        LinkedHashMap<String, String> params = AppSettings.buildCommonParams(context);

        String url = ImageUtils.appendParams(context, "https://d2.cloudgame.example/PrivacyPolicy.html", params);
        WebViewActivity.start(context, url);
    }
}
