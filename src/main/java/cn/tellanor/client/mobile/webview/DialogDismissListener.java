/*
 * Click listener that only dismisses the dialog passed in. The host launcher is stored but never
 * read, so it acts the same as CloseDialogListener.
 */
package cn.tellanor.client.mobile.webview;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * 通用关闭按钮监听，用于收起 Dialog。
 */
class DialogDismissListener implements View.OnClickListener {

    final WebActionLauncher host;
    final TellanorDialog dialog;

    DialogDismissListener(WebActionLauncher host, TellanorDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
