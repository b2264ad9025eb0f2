/*
 * Hides navigation on the given window again whenever system UI visibility changes, whatever the
 * new visibility value.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.view.Window;

import app.data.ImageUtils;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final GameSettingDialog owner;
    final Window window;

    SystemUiVisibilityListener( GameSettingDialog owner, Window window ) {

        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        ImageUtils.hideNavigation(window);
    }
}
