/*
 * Click handler that dismisses the TellanorBlackDialog it was built with whenever the view it is
 * attached to is clicked.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class BlackDialogCloseListener implements View.OnClickListener {
    final TellanorBlackDialog dialog;
    final GameRoomHost host;

    /**
     * The host is stored next to the dialog, but onClick works only through the dialog.
     */
    BlackDialogCloseListener(GameRoomHost host, TellanorBlackDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
