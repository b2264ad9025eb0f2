/*
 * Maps web view load events onto the LoadingLayout: network error, empty error and success each
 * set the matching status, while progress and title updates are ignored.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.webview.WebViewCall;
import cn.tellanor.models.common.widget.LoadingLayout;

// web回调
final class WebViewCallback implements WebViewCall {
    final LoadingLayout layout;

    WebViewCallback(LoadingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgress(int v) {
    }

    @Override
    public void onNetError() {
        layout.setStatus(LoadingLayout.NO_NETWORK);
    }

    @Override
    public void onErrorEmpty() {
        layout.setStatus(LoadingLayout.EMPTY);
    }

    @Override
    public void onReceivedTitle(String s) {
    }

    @Override
    public void onSuccess() {
        layout.setStatus(LoadingLayout.SUCCESS);
    }
}
