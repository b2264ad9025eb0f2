/*
 * Click handler for the settings entry of the in-game menu: each tap is first logged with
 * ViewClickTracker, then the game control view is asked to show its settings.
 */
package cn.tellanor.client.mobile.game.control2;

import android.view.View;

import app.data.ViewClickTracker;

import cn.tellanor.client.mobile.game.view.GameControlView;

class SettingListener implements View.OnClickListener {
    final GameControlView controlView;
    final InGameMenuBuilder inGameMenuBuilder;

    SettingListener(InGameMenuBuilder inGameMenuBuilder, GameControlView controlView) {
        this.inGameMenuBuilder = inGameMenuBuilder;
        this.controlView = controlView;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        controlView.showSettings();
    }
}
