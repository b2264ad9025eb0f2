/*
 * A clickable span for the user agreement label in the login entry agreement text. On click it
 * records the click, builds the common parameter map and has ImageUtils.appendParams add it to the
 * fixed agreement address. It then opens the result in WebViewActivity.
 */
package cn.tellanor.client.mobile.login;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.ViewClickTracker;

import java.util.LinkedHashMap;

class LoginEntryUserAgreementSpan extends ClickableSpan {
    /**
     * Only its Context is used, for the parameters, the URL and starting the web view.
     */
    final LoginEntryFragment fragment;

    LoginEntryUserAgreementSpan(LoginEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ViewClickTracker.recordClick(widget);
        // The same common parameters used for API requests are appended to the agreement page
        // address before it opens.
        LinkedHashMap<String,String > paramMap = AppSettings.buildCommonParams(fragment.getContext());
        String url = ImageUtils.appendParams(fragment.getContext(),"http://site.example/agreement_white.html",paramMap);
        WebViewActivity.start(fragment.getContext(), url);
    }
}
