/*
 * Click handler for the latency menu item: it only reports the tapped view to ViewClickTracker and
 * starts no other action.
 */
package cn.tellanor.client.mobile.game.control2;

import android.view.View;

import app.data.ViewClickTracker;

class ClickTrackListener implements View.OnClickListener {
    final InGameMenuBuilder builder;

    ClickTrackListener(InGameMenuBuilder inGameMenuBuilder) {
        this.builder = inGameMenuBuilder;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
    }
}
