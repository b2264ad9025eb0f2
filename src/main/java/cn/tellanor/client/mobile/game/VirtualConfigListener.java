/*
 * Keeps VirtualConfigPanel in step with the virtual pad config store. An update replaces the
 * panel's configs and refreshes the panel. A removal takes the entry at the given index out of
 * customConfigs. If that entry was the game's default and not official, the first remaining custom
 * config becomes the new default and is saved.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.client.mobile.virtualgamepad.VirtualPadConfigStore;

import app.data.StorageData;

import java.util.ArrayList;

class VirtualConfigListener implements VirtualPadConfigStore.ConfigChangeListener {
    final VirtualConfigPanel owner;

    VirtualConfigListener(VirtualConfigPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigsUpdated(ArrayList<CustomVirtualConfig> list) {
        // The panel's list is replaced by the store's list rather than merged with it.
        owner.configs = list;
        VirtualConfigPanel.refreshConfigs(owner, owner.configs);
    }

    @Override
    public void onConfigRemoved(int i) {
        // Any Throwable, such as an index out of range, is ignored, and in that case the panel is
        // not refreshed.
        try {
            // The name is read before removal, because remove shifts later entries down.
            String name = owner.customConfigs.get(i).getName();
            CustomVirtualConfig removed = owner.customConfigs.remove(i);
            if (owner.game.getmDefaultControlName().equals(name)) {
                if (!removed.isOfficial()) {
                    // If no custom configs remain, the default name stays as the removed config's
                    // name.
                    if (owner.customConfigs.size() > 0) {
                        owner.game.setmDefaultControlName(owner.customConfigs.get(0).getName());
                        StorageData.saveDefaultControl(owner.context, owner.game.getGame_id(), 1, owner.game.getmDefaultControlName(), new DefaultControlSaveCallback(this));
                    }
                }
            }
            VirtualConfigPanel.refreshConfigs(owner, owner.customConfigs);
            owner.adapter.onRefresh();
        } catch (Throwable e) {
        }
    }
}
