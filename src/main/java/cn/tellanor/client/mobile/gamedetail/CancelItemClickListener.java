/*
 * Click listener fixed at construction to one GameDetailMoreDialog, which it dismisses on a tap,
 * so each dialog needs its own instance.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

/**
 * The "more" dialog's cancel item: only closes the dialog.
 */
class CancelItemClickListener implements View.OnClickListener {
    final GameDetailMoreDialog dialog;

    CancelItemClickListener(GameDetailMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
