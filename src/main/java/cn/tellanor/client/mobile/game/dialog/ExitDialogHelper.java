/*
 * Builds and shows the two-button exit prompt. It wires cancel to DismissOnClickListener, confirm
 * to ExitConfirmListener, and dismissal to ExitDismissListener. The optional parent dialog goes to
 * both the confirm and the dismiss listeners.
 */
package cn.tellanor.client.mobile.game.dialog;

import android.app.Dialog;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

import app.data.ImageUtils;

public class ExitDialogHelper {
    public ExitDialogHelper() {
    }

    public void showExitDialog( GameActivity activity, @Nullable Dialog parentDialog ) {
        TellanorBlackDialog dialog = new TellanorBlackDialog( activity );
        dialog.BuildTwoBtnView( activity.getString( R.string.gameing_exit_dialog_msg ), new DismissOnClickListener(this, dialog), activity.getString( R.string.cancel ), new ExitConfirmListener(this, activity, dialog, parentDialog), activity.getString( R.string.gameing_exitdialog_ok ) );
        ((TextView) dialog.findViewById( R.id.cancel_btn )).setTextColor( activity.getResources().getColor( R.color.colorAppError ) );
        // Immersive mode is applied to the prompt's own window before it is shown.
        ImageUtils.applyImmersiveMode( dialog.getWindow() );
        dialog.setOnDismissListener( new ExitDismissListener(this, activity, parentDialog) );
        dialog.show();
    }
}
