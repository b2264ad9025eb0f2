/*
 * Runnable that opens the fast-share test screen with the flag true. It does so only when the host
 * currently returns an activity; otherwise it does nothing.
 */
package cn.tellanor.client.mobile.webview;

import cn.tellanor.client.mobile.jshare.GameFastShareTestActivity;

/**
 * 打开快速分享测试页。
 */
class ShowFastShareTask implements Runnable {

    final WebActionLauncher host;

    ShowFastShareTask(WebActionLauncher host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.getActivity() != null) {
            GameFastShareTestActivity.launch(host.getActivity(), true);
        }
    }
}
