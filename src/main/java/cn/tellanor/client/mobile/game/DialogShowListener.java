/*
 * When the virtual gamepad dialog appears, hides system navigation on both that dialog's window
 * and the window of the click listener's owner, so navigation stays hidden on both while the
 * gamepad dialog is open.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import cn.tellanor.client.mobile.virtualgamepad.VirtualGamepadDialog;
import app.data.ImageUtils;

class DialogShowListener implements DialogInterface.OnShowListener {

    final VirtualConfigClickListener owner;
    final VirtualGamepadDialog gamepadDialog;

    DialogShowListener( VirtualConfigClickListener owner, VirtualGamepadDialog gamepadDialog ) {

        this.owner = owner;
        this.gamepadDialog = gamepadDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ImageUtils.hideNavigation( gamepadDialog.getWindow() );
        ImageUtils.hideNavigation(owner.owner.getWindow());
    }
}
