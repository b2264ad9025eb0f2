/*
 * Opens the virtual-config dialog for the editor's selected config, after marking the editor as
 * modified.
 */
package cn.tellanor.client.mobile.game;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.virtualgamepad.VirtualConfigDialog;

import app.data.ViewClickTracker;

class VirtualConfigClickListener implements View.OnClickListener {

    final VirtualConfigEditor owner;

    VirtualConfigClickListener(VirtualConfigEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.track(view);
        // Set before the dialog is shown, so VirtualConfigDismissListener on the same editor does
        // not push its configs back to the listener.
        this.owner.modified = true;
        // selectedIndex must be a valid index into configs, or get throws before the dialog is
        // created.
        VirtualConfigDialog virtualConfigDialog = new VirtualConfigDialog(
                (Activity) this.owner.mContext, 
                this.owner.gameId, this.owner.configs.get(this.owner.selectedIndex).getName(), 
                this.owner.configs, this.owner.listener, this.owner);
        virtualConfigDialog.setOnShowListener(new DialogShowListener(this, virtualConfigDialog));
        virtualConfigDialog.show();
    }
}
