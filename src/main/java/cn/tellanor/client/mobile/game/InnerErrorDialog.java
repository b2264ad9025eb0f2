/*
 * Wraps an optional two-button dialog for in-game errors that cannot be cancelled. create builds
 * the dialog, and marks the instance persistent, only for error ids 2 and 11; for any other id the
 * instance has no dialog and is not persistent. Both button listeners receive the instance, and a
 * caller can attach an ErrorDialogCallback for confirm, cancel and dismiss.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;

import app.data.DialogBuilder;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

public class InnerErrorDialog {
    @Nullable
    TellanorDialog dialog = null;//当前弹框
    @Nullable
    InnerErrorDialog.ErrorDialogCallback callback;
    boolean persistent = false;

    public static InnerErrorDialog create(Context context, int error_msgid) {
        InnerErrorDialog nInstance = new InnerErrorDialog();
        // Example: id 2 produces an exit prompt with cancel and sure buttons, while id 5 returns
        // an empty instance whose dismiss does nothing.
        if (error_msgid == 2 || error_msgid == 11) {
            nInstance.setPersistent(true);
            nInstance.setDialog(DialogBuilder.showTwoButtonDialog(context,
                    ActivityNavigator.getString(context, R.string.game_inner_error_exit_dialog),
                    ActivityNavigator.getString(context, R.string.cancel), new PrimaryActionListener(nInstance),
                    ActivityNavigator.getString(context, R.string.sure), new SecondaryActionListener(nInstance)));
        }
        return nInstance;
    }

    @Nullable
    public InnerErrorDialog.ErrorDialogCallback getCallback() {
        return callback;
    }

    public boolean isPersistent() {
        return persistent;
    }

    private void setDialog(TellanorDialog dialog) {
        this.dialog = dialog;
        // Touches outside the dialog and the back key are both ignored, so only the buttons or
        // dismiss() can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Setters return this so that calls can be chained after create.
     */
    public InnerErrorDialog setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public InnerErrorDialog setCallback(@Nullable InnerErrorDialog.ErrorDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public void dismiss() {
        // The dialog is checked for null and for being shown, so calling dismiss on an instance
        // without a dialog, or calling it twice, does nothing.
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ErrorDialogCallback {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
