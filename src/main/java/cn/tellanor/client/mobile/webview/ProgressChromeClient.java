/*
 * Chrome client that forwards each page-load progress value (0 to 100) to the SysWebView it wraps,
 * after the default handling.
 */
package cn.tellanor.client.mobile.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 自定义进度 WebChromeClient，将加载进度转发给 SysWebView。
 */
class ProgressChromeClient extends WebChromeClient {

    final SysWebView webView;

    ProgressChromeClient(SysWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.webView.onProgress(newProgress);
    }
}
