/*
 * Last stage of a control config reload. It puts the loaded keyboard list, virtual list and
 * default control name onto the activity's game bean. Only then does it call applyControlConfig
 * and refreshControlLayout, in that order, so both read the new values.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

import java.util.ArrayList;

import app.data.StorageData;

class VirtualConfigListListener implements StorageData.ConfigListCallback {
    final VirtualConfigSaveCallback outer;

    VirtualConfigListListener(VirtualConfigSaveCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onConfigList( ArrayList<CustomVirtualConfig> customVirtualConfigs, ArrayList<KeyboardConfigBean> keyboardConfigs, String defaultName) {

        outer.activity.gameBean.setmKeyboardConfigList(keyboardConfigs);
        outer.activity.gameBean.setmVirtualConfigList(customVirtualConfigs);
        outer.activity.gameBean.setmDefaultControlName(defaultName);
        outer.activity.applyControlConfig();
        outer.activity.refreshControlLayout();

    }
}
