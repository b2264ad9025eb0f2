/*
 * Records the click, opens MainActivity with "ACTION_SHOW_GAME_TAB" and 0, then finishes the
 * recent-games activity.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.MainActivity;

import app.data.ViewClickTracker;

class ShowGameTabListener implements View.OnClickListener{

    final MyRecenterGameActivity activity;

    ShowGameTabListener(MyRecenterGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        MainActivity.start(activity, "ACTION_SHOW_GAME_TAB", 0);
        activity.finish();
    }
}
