/*
 * Dismisses HomeFragment's search tip popup when its close icon is tapped; does nothing if the
 * popup was never created.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

/**
 * The tip's close icon.
 */
class SearchTipCloseListener implements View.OnClickListener {
    final HomeFragment host;

    SearchTipCloseListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.popupWindow != null) {
            host.popupWindow.dismiss();
        }
    }
}
