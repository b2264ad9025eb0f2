/*
 * Callbacks through which a web page drives its screen's state, title and progress.
 */
package cn.tellanor.client.mobile.webview;

/**
 * What an X5WebView page reports to its screen (BaseWebViewActivity): the page's state, its title
 * and its load progress.
 */
public interface WebViewCallback {

    void showError();

    void showContent();

    void showLoading();

    void setTitle(String title);

    void updateProgress(int progress);
}
