/*
 * A clickable span for the privacy label in the login entry agreement text. On click it records
 * the click, builds the common request parameters from the fragment's context, appends them to the
 * fixed policy address with ImageUtils.appendParams and opens the result in WebViewActivity.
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

class LoginEntryPrivacyPolicySpan extends ClickableSpan {
    /**
     * Its Context is read at click time for the parameters, the URL and starting the web view.
     */
    final LoginEntryFragment fragment;

    LoginEntryPrivacyPolicySpan(LoginEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ViewClickTracker.recordClick(widget);
        // The common parameters used for API requests are appended to the privacy policy address
        // before the web view opens it.
        LinkedHashMap<String,String> paramMap = AppSettings.buildCommonParams(fragment.getContext());
        String url = ImageUtils.appendParams(fragment.getContext(),"https://site2.example/PrivacyPolicy.html",paramMap);
        WebViewActivity.start(fragment.getContext(), url);
    }
}
