/*
 * First stage of a two-stage reload. It stores the default keyboard and virtual configs on the
 * activity's game bean, then loads the game's config lists. VirtualConfigListListener receives
 * those lists and finishes the reload.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

import app.data.StorageData;

class VirtualConfigSaveCallback implements StorageData.DefaultConfigCallback {
    final GameActivity activity;

    VirtualConfigSaveCallback(GameActivity activity_) {
        activity = activity_;
    }

    @Override
    public void onDefaultConfig( CustomVirtualConfig customVirtualConfigs, KeyboardConfigBean keyboardConfigs ) {

        activity.gameBean.setmDefaultKeyboardConfig( keyboardConfigs );
        activity.gameBean.setmDefaultVirtualConfig( customVirtualConfigs );
        StorageData.loadConfigs( activity ,activity.gameBean.getGame_id() ,  new VirtualConfigListListener(this));

    }
}
