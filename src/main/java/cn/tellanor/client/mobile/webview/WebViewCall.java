/*
 * Callbacks through which a SysWebView reports progress, the page title, and exactly one outcome
 * per finished load.
 */
package cn.tellanor.client.mobile.webview;

/**
 * What a SysWebView (the web view of TellanorWebView) reports: progress 0..100, the page title,
 * and how the load ended (success, a network error, or an error page with nothing to show).
 */
public interface WebViewCall {

    void onProgress(int progress);

    void onNetError();

    void onErrorEmpty();

    void onReceivedTitle(String title);

    void onSuccess();
}
