/*
 * Dialog button listener that dismisses the dialog first and then runs the Runnable it was given.
 */
package cn.tellanor.client.mobile.core.region;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * 简单的只关闭对话框然后执行一个Runnable的对话框监听者
 */
final class RunnableDialogListener extends TellanorDialog.DialogListener {

    final Runnable runnable;

    RunnableDialogListener(Runnable r) {
        this.runnable = r;
    }

    @Override
    protected void onClick(View v, Dialog d) {
        d.dismiss();
        // A null Runnable turns this into a plain dismiss.
        if (this.runnable != null) {
            this.runnable.run();
        }
    }
}
