/*
 * A clickable span for NoSimLoginFragment's agreement text. On click it records the click with
 * ViewClickTracker.trackClick and collects AppSettings.getCommonParams for the fragment's context.
 * It joins them to the policy address through ImageUtils.buildUrl and opens the result in
 * WebViewActivity.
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

/**
 * Opens the privacy policy in WebViewActivity. The URL is built by ImageUtils.buildUrl with the
 * AppSettings common parameters.
 */
class NoSimPrivacyPolicySpan extends ClickableSpan {
    final NoSimLoginFragment fragment;

    NoSimPrivacyPolicySpan(NoSimLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ViewClickTracker.trackClick(widget);
        // Unlike the login entry and register spans, this one uses getCommonParams and buildUrl
        // rather than buildCommonParams and appendParams.
        LinkedHashMap<String, String> params = AppSettings.getCommonParams(fragment.getContext());
        String url = ImageUtils.buildUrl(fragment.getContext(), "https://d2.example/PrivacyPolicy.html", params);
        WebViewActivity.start(fragment.getContext(), url);
    }
}
