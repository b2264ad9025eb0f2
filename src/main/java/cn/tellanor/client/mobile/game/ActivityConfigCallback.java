/*
 * Receives the control configurations loaded by StorageData and hands them to the game activity
 * reached through GameActivityRef. The keyboard list, virtual list and default control name go
 * into the activity's gameConfig, then the activity refreshes its controls and is told the config
 * is ready for the stored load target.
 */
package cn.tellanor.client.mobile.game;

import app.data.StorageData;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

import java.util.ArrayList;

class ActivityConfigCallback implements StorageData.LoadCallback {
    final GameActivityRef owner;

    ActivityConfigCallback(GameActivityRef paramGameActivityRef) {
        this.owner = paramGameActivityRef;
    }

    @Override
    public void onConfigsLoaded(ArrayList<CustomVirtualConfig> paramArrayList, ArrayList<KeyboardConfigBean> paramArrayList_2, String paramString) {
        this.owner.activity.gameConfig.setmKeyboardConfigList(paramArrayList_2);
        this.owner.activity.gameConfig.setmVirtualConfigList(paramArrayList);
        this.owner.activity.gameConfig.setmDefaultControlName(paramString);
        // The three setters run first so that refreshControlConfig and onControlConfigReady both
        // see the new lists and name.
        this.owner.activity.refreshControlConfig();
        this.owner.activity.onControlConfigReady(this.owner.loadTarget);
    }
}
