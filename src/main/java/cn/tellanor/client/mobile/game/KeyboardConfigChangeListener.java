/*
 * Receives loaded configuration lists and updates the keyboard panel; virtual configs are ignored.
 * The loaded keyboard list is stored in the panel's config holder. A deep copy of it then becomes
 * the panel's working list, so edits there leave the holder's list unchanged. Finally the
 * displayed list is cleared and the panel is refreshed.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

import java.util.ArrayList;

import app.data.ConfigLoader;

class KeyboardConfigChangeListener implements ConfigLoader.ListCallback {
    final KeyboardConfigOwner owner;

    KeyboardConfigChangeListener(KeyboardConfigOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onVirtualConfigsLoaded(ArrayList<CustomVirtualConfig> arrayList) {
    }

    @Override
    public void onKeyboardConfigsLoaded(ArrayList<KeyboardConfigBean> arrayList) {
        this.owner.panel.configHolder.setmKeyboardConfigList(arrayList);
        KeyboardConfigPanel panel = this.owner.panel;
        // deep copy of the loaded list through a JSON round trip
        panel.keyboardConfigList = (ArrayList) panel.gson.fromJson(
                this.owner.panel.gson.toJson(
                        this.owner.panel.configHolder.getmKeyboardConfigList()),
                new KeyboardConfigListType(this).getType());
        this.owner.panel.keyboardList.clearData();
        this.owner.panel.refresh();
    }
}
