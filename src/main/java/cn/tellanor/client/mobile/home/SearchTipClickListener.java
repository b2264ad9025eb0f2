/*
 * Handles a tap on the search tip popup: the popup, if it exists, is dismissed, and the search
 * opens with the same arguments as the header's search button.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.gamelist.GameSearchActivity;

/**
 * A tap on the search tip closes it and opens the search.
 */
class SearchTipClickListener implements View.OnClickListener {
    final HomeFragment host;

    SearchTipClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.popupWindow != null) {
            host.popupWindow.dismiss();
        }
        GameSearchActivity.start(host.getActivity(), -1, -1, "");
    }
}
