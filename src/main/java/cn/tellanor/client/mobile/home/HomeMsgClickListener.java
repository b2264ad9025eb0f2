/*
 * Records the click, then opens MyMsgCategoryActivity from the header's message icon.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.my.MyMsgCategoryActivity;

/**
 * The header's message icon: opens the message categories.
 */
class HomeMsgClickListener implements View.OnClickListener {
    final HomeFragment host;

    HomeMsgClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // Skipped while the fragment is detached, since the start needs an activity.
        if (host.getActivity() != null) {
            MyMsgCategoryActivity.start(host.getActivity());
        }
    }
}
