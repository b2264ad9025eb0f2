/*
 * Builds a two-button TellanorDialog from the cancel-subscription tip text. Each button dismisses
 * the dialog before it calls the Listener, so the Listener never has to close it.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Asks whether to end the subscription of a game (My Games): confirm or cancel.
 */
public class GameSubDialog extends TellanorDialog {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public GameSubDialog(Context context, final Listener listener) {
        super(context);
        // The first DialogListener goes with the R.string.sure label and calls onConfirm. The
        // second goes with R.string.cancel and calls onCancel.
        BuildTwoBtnView(context.getString(R.string.game_sub_cancel_tips), new DialogListener() {
            @Override
            protected void onClick(View v, Dialog dialog) {
                // Dismissing first means anything the listener opens appears after this dialog has
                // closed.
                dialog.dismiss();
                listener.onConfirm();
            }
        }, context.getString(R.string.sure), new DialogListener() {
            @Override
            protected void onClick(View v, Dialog dialog) {
                dialog.dismiss();
                listener.onCancel();
            }
        }, context.getString(R.string.cancel));
    }
}
