/*
 * Stand-in for the Tencent X5/TBS web core SDK (com.tencent.smtt.sdk), which no registry serves: the
 * browser-chrome callbacks of the stand-in WebView, forwarded from android.webkit.WebChromeClient.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
