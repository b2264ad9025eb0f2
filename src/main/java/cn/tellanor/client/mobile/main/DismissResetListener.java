/*
 * Clears the presenter's speedDialogShown flag on dismissal, so the flag stays true only while
 * that dialog is open.
 */
package cn.tellanor.client.mobile.main;

import android.content.DialogInterface;

class DismissResetListener implements DialogInterface.OnDismissListener{
    final MainPresenter host;

    DismissResetListener(MainPresenter host){
        this.host=host;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        host.speedDialogShown = false;
    }
}
