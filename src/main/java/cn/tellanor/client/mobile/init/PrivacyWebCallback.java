/*
 * Mirrors the privacy page load into the dialog's LoadingLayout. Success, an empty-page error and
 * a network error each set the matching status, while title and progress updates are ignored.
 */
package cn.tellanor.client.mobile.init;

import cn.tellanor.client.mobile.webview.WebViewCall;
import cn.tellanor.models.common.widget.LoadingLayout;

class PrivacyWebCallback implements WebViewCall {
    final PrivacyDialog dialog;
    final LoadingLayout loadingLayout;

    PrivacyWebCallback(PrivacyDialog dialog, LoadingLayout loadingLayout) {
        this.dialog = dialog;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onErrorEmpty() {
        loadingLayout.setStatus(LoadingLayout.EMPTY);
    }

    @Override
    public void onNetError() {
        loadingLayout.setStatus(LoadingLayout.NO_NETWORK);
    }

    @Override
    public void onProgress(int newProgress) {

    }

    @Override
    public void onSuccess() {
        loadingLayout.setStatus(LoadingLayout.SUCCESS);
    }
}
