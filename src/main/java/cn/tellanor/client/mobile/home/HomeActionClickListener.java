/*
 * Records the click and opens GameSearchActivity from the home header's search action, with the
 * same -1, -1 and empty string that SearchTipClickListener passes, so both paths open the search
 * alike.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.gamelist.GameSearchActivity;

/**
 * The header's search button: opens the game search.
 */
class HomeActionClickListener implements View.OnClickListener {
    final HomeFragment host;

    HomeActionClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        GameSearchActivity.start(host.getActivity(), -1, -1, "");
    }
}
