/*
 * Same first stage as VirtualConfigSaveCallback: the default configs go onto the game bean before
 * loadConfigs starts. The loaded lists, however, go to ConfigListLoadedListener.
 */
package cn.tellanor.client.mobile.game;

import app.data.StorageData;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

class VirtualConfigSavedListener implements StorageData.DefaultConfigCallback {

    final GameActivity activity;

    VirtualConfigSavedListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDefaultConfig(CustomVirtualConfig customVirtualConfig, KeyboardConfigBean keyboardConfigBean) {
        activity.gameBean.setmDefaultKeyboardConfig(keyboardConfigBean);
        activity.gameBean.setmDefaultVirtualConfig(customVirtualConfig);
        StorageData.loadConfigs(activity, activity.gameBean.getGame_id(), new ConfigListLoadedListener(this));

    }
}
