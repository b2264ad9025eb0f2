/*
 * Keeps the control dialog's window immersive whenever the system UI visibility changes.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.view.Window;

import app.data.ImageUtils;

/**
 * Keeps the control dialog's window immersive whenever the system bars come back.
 */
class SystemUiChangeListener implements View.OnSystemUiVisibilityChangeListener {
    final GameControlDialog owner;
    final Window window;

    SystemUiChangeListener(GameControlDialog owner, Window window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Runs on every change, whatever the visibility value, so bars that reappear are hidden
        // again.
        ImageUtils.enterImmersive(window);
    }
}
