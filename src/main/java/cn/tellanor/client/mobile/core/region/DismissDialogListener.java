/*
 * Dialog button listener whose click only dismisses the dialog the click came from.
 */
package cn.tellanor.client.mobile.core.region;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * 简单的取消对话框监听者
 */
final class DismissDialogListener extends TellanorDialog.DialogListener {
    @Override
    protected void onClick(View v, Dialog d) {
        d.dismiss();
    }
}
