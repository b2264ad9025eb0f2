/*
 * Click handler for the keyboard entry of the in-game menu: each tap is first logged with
 * ViewClickTracker, then the game control view is asked to show its soft keyboard.
 */
package cn.tellanor.client.mobile.game.control2;

import android.view.View;

import app.data.ViewClickTracker;

import cn.tellanor.client.mobile.game.view.GameControlView;

class KeyboardListener implements View.OnClickListener {
    final GameControlView controlView;
    final InGameMenuBuilder inGameMenuBuilder;

    KeyboardListener(InGameMenuBuilder inGameMenuBuilder, GameControlView controlView) {
        this.inGameMenuBuilder = inGameMenuBuilder;
        this.controlView = controlView;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        controlView.showSoftKeyboard();
    }
}
