/*
 * Click listener that dismisses the TellanorDialog it was built with. The host reference is stored
 * but not read by the click.
 */
package cn.tellanor.client.mobile.webview;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * 关闭按钮监听器，收起 Dialog。
 */
class CloseDialogListener implements View.OnClickListener {

    final WebActionLauncher host;
    final TellanorDialog dialog;

    CloseDialogListener(WebActionLauncher host, TellanorDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
