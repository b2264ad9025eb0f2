/*
 * Clickable span on the privacy-policy label in PhoneCodeLoginFragment's agreement text. A tap
 * records the click, builds the fixed policy page address with the common request parameters, and
 * opens it in WebViewActivity.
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

class PrivacyPolicySpan extends ClickableSpan {
    final PhoneCodeLoginFragment fragment;

    PrivacyPolicySpan(PhoneCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ViewClickTracker.track(widget);
        // Built from the fragment's context, so the same common parameters as the code requests go
        // into the page address.
        LinkedHashMap<String, String> commonParams = AppSettings.buildCommonParams(fragment.getContext());
        String url = ImageUtils.buildUrl(fragment.getContext(), "https://policy.example/PrivacyPolicy.html", commonParams);
        WebViewActivity.start(fragment.getContext(), url);
    }
}
