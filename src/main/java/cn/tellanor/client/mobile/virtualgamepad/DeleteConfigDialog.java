/*
 * Shows a two-button prompt with the delete warning. The confirm button closes the dialog and then
 * calls the listener, while the cancel button only closes it.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Asks before a pad layout is deleted.
 */
public class DeleteConfigDialog extends TellanorDialog {

    public interface DeleteConfigListener {
        void onDeleteConfirmed();
    }

    public DeleteConfigDialog(Activity activity, final DeleteConfigListener listener) {
        super(activity);
        // The first button gets the confirm action and the "sure" label, and the second gets the
        // dismiss-only action and the "cancel" label.
        BuildTwoBtnView(activity.getString(R.string.virtual_pad_delete_tips), new DialogListener() {
            @Override
            protected void onClick(View v, Dialog dialog) {
                dialog.dismiss();
                // Called only from the confirm button, after the dialog is dismissed; the listener
                // passed in must not be null.
                listener.onDeleteConfirmed();
            }
        }, activity.getString(R.string.sure), new DialogListener() {
            @Override
            protected void onClick(View v, Dialog dialog) {
                dialog.dismiss();
            }
        }, activity.getString(R.string.cancel));
    }
}
