/*
 * Stand-in for the Tencent X5/TBS web core SDK (com.tencent.smtt.sdk), which no registry serves: the
 * page-load callbacks of the stand-in WebView, forwarded from android.webkit.WebViewClient.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /** Return true when the app handled the URL itself; false lets the web view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
