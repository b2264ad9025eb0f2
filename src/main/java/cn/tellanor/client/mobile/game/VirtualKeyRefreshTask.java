/*
 * Rebuilds the on-screen controls from the activity's game config. It looks up the default
 * keyboard config and the default custom virtual config, hides each view that exists, then shows
 * each one that has a config. The keyboard wins: when a default keyboard exists, the custom
 * virtual key view is hidden again.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import app.data.AppSettings;
import app.data.StorageData;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

class VirtualKeyRefreshTask implements Runnable {
    final GameSettingsDismissCallback owner;

    VirtualKeyRefreshTask(GameSettingsDismissCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        KeyboardConfigBean nKeyboard = StorageData.findDefaultKeyboardConfig(this.owner.activity.gameConfig);
        CustomVirtualConfig nCustom = AppSettings.findDefaultVirtualConfig(this.owner.activity.gameConfig);
        if (this.owner.activity.customVirtualKeyView != null) {
            // Hiding first means a view without a default config stays gone.
            this.owner.activity.customVirtualKeyView.setVisibility(View.GONE);
            if (nCustom != null) {
                this.owner.activity.customVirtualKeyView.setVisibility(View.VISIBLE);
                this.owner.activity.customVirtualKeyView.CustomVirtualKey(nCustom);
            }
        }
        if (this.owner.activity.keyboardView != null) {
            this.owner.activity.keyboardView.setVisibility(View.GONE);
            if (nKeyboard != null) {
                this.owner.activity.keyboardView.setVisibility(View.VISIBLE);
                // Example: when both defaults exist, the custom view is made visible above and
                // then hidden here, leaving only the keyboard on screen.
                if (this.owner.activity.customVirtualKeyView != null) {
                    this.owner.activity.customVirtualKeyView.setVisibility(View.GONE);
                }
                this.owner.activity.keyboardView.CustomVirtualKey(nKeyboard);
            }
        }
    }
}
