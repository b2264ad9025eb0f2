/*
 * Click handler for the more entry of the in-game menu: each tap is first logged with
 * ViewClickTracker, then handed to the game control view's onMoreClick.
 */
package cn.tellanor.client.mobile.game.control2;

import android.view.View;

import app.data.ViewClickTracker;

import cn.tellanor.client.mobile.game.view.GameControlView;

class MoreListener implements View.OnClickListener {
    final InGameMenuBuilder inGameMenuBuilder;
    final GameControlView controlView;

    MoreListener(InGameMenuBuilder inGameMenuBuilder, GameControlView controlView) {
        this.inGameMenuBuilder = inGameMenuBuilder;
        this.controlView = controlView;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        controlView.onMoreClick();
    }
}
