/*
 * When the pad config dialog closes, hides navigation on the selection dialog's window and then
 * dismisses that selection dialog, so both close together.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;

class DismissWindowListener implements DialogInterface.OnDismissListener {

    final GamepadOpenClickListener owner;

    DismissWindowListener( GamepadOpenClickListener owner ) {

        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ImageUtils.hideNavigation(owner.owner.getWindow());
        owner.owner.dismiss();
    }
}
