/*
 * Click listener that dismisses its dialog and then opens the feedback screen from the host's
 * activity.
 */
package cn.tellanor.client.mobile.webview;

import android.view.View;

import cn.tellanor.client.mobile.feedback.FeedBackActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * 反馈确认监听，关闭 Dialog 并打开反馈页。
 */
class FeedbackClickListener implements View.OnClickListener {

    final WebActionLauncher host;
    final TellanorDialog dialog;

    FeedbackClickListener(WebActionLauncher host, TellanorDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the launch, and -1 is passed through unchanged as the second
        // argument of FeedBackActivity.launch.
        dialog.dismiss();
        FeedBackActivity.launch(host.getActivity(), -1);
    }
}
