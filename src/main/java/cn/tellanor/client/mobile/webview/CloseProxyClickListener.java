/*
 * Click listener that finishes the start-game proxy activity it holds.
 */
package cn.tellanor.client.mobile.webview;

import android.view.View;

/**
 * 关闭按钮监听器，点击后收起启动代理页。
 */
class CloseProxyClickListener implements View.OnClickListener {

    final WebStartGameProxyActivity activity;

    CloseProxyClickListener(WebStartGameProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The isFinishing check skips a second finish when the activity is already closing, such
        // as on a repeated tap.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
