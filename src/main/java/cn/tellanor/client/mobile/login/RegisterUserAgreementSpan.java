/*
 * A clickable span for the user agreement label on RegisterFragment's agreement text. On click it
 * records the click, builds the common parameters, appends them to the fixed agreement address and
 * opens the result in WebViewActivity, all with the fragment's context.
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
 * Opens the user agreement page from the register screen's agreement text.
 */
class RegisterUserAgreementSpan extends ClickableSpan {
  /**
   * Its Context is read at click time, not when the span is built.
   */
  final RegisterFragment fragment;

  RegisterUserAgreementSpan(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(@NonNull View widget) {
    ViewClickTracker.trackClick(widget);
    // The shared request parameters are appended to the page URL so the page gets the same client
    // info as API calls.
    LinkedHashMap<String, String> params = AppSettings.buildCommonParams(fragment.getContext());
    String url = ImageUtils.appendParams(fragment.getContext(), "http://legal.example/agreement_white.html", params);
    WebViewActivity.start(fragment.getContext(), url);
  }
}
