/*
 * Dialog button listener that runs the given action, then dismisses the dialog after the action
 * returns.
 */
package cn.tellanor.client.mobile;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class RunnableDialogListener extends TellanorDialog.DialogListener {
    final ShareFeedBackHelper owner;
    final Runnable runnable;

    RunnableDialogListener(ShareFeedBackHelper owner, Runnable run) {
        this.owner = owner;
        this.runnable = run;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        this.runnable.run();
        dialog.dismiss();
    }
}
