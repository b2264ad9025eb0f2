/*
 * A clickable span on RegisterFragment's agreement text. A click is recorded, the common
 * parameters are built from the fragment's context and appended to the fixed privacy policy
 * address with ImageUtils.appendParams, and WebViewActivity opens the resulting URL.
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
 * Opens the privacy policy page from the register screen's agreement text, with the shared request
 * parameters appended to its URL.
 */
class RegisterPrivacyPolicySpan extends ClickableSpan {
  /**
   * Only its Context is read, and only at click time.
   */
  final RegisterFragment fragment;

  RegisterPrivacyPolicySpan(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(@NonNull View widget) {
    ViewClickTracker.trackClick(widget);
    LinkedHashMap<String, String> params = AppSettings.buildCommonParams(fragment.getContext());
    String url = ImageUtils.appendParams(fragment.getContext(), "https://legal2.example/PrivacyPolicy.html", params);
    WebViewActivity.start(fragment.getContext(), url);
  }
}
