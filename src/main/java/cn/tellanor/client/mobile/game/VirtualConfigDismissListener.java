/*
 * When the editor's dialog closes and the editor is not marked modified, rebuilds the config list
 * and passes it to the editor's listener. In the rebuilt list, the selected entry carries the
 * editor's gamepad config.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

import java.util.ArrayList;

class VirtualConfigDismissListener implements DialogInterface.OnDismissListener {

    final VirtualConfigEditor owner;
    VirtualConfigDismissListener(VirtualConfigEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // If modified is set, nothing is reported and the listener keeps its previous configs.
        if (!this.owner.modified) {
            ArrayList<CustomVirtualConfig> arrayList = new ArrayList<>();
            for (int i = 0; i < this.owner.configs.size(); i++) {
                CustomVirtualConfig customVirtualConfig = this.owner.configs.get(i);
                if (i == this.owner.selectedIndex) {
                    // The setter is called on the editor's own list entry. The new list holds
                    // those same objects, so that entry is updated in both places.
                    customVirtualConfig.setVgc(this.owner.gamepadConfig);
                }
                arrayList.add(customVirtualConfig);
            }
            this.owner.listener.onConfigsChanged(arrayList);
        }
    }
}
