/*
 * Clickable text span for the phone-code login screen: on tap it records the click, builds the
 * common request parameters from the fragment's context, appends them to the agreement page
 * address, and opens that page in the in-app web view.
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

class AgreementSpan extends ClickableSpan {
  final PhoneCodeLoginFragment fragment;

  AgreementSpan(PhoneCodeLoginFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(@NonNull View widget) {
    ViewClickTracker.trackClick(widget);
    LinkedHashMap<String, String> params = AppSettings.buildCommonParams(fragment.getContext());
    String url = ImageUtils.appendParams(fragment.getContext(), "http://legal.example/agreement_white.html", params);
    WebViewActivity.start(fragment.getContext(), url);
  }
}
