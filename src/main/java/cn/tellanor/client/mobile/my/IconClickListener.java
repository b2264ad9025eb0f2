/*
 * Handles taps on the SVIP picture. The tap is recorded first, then checkTeenagerMode decides
 * whether the SVIP page opens.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * The channel's SVIP picture at the top of the "my" tab: opens the SVIP page, unless teenager mode
 * blocks buying.
 */
class IconClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    IconClickListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before the teenager check, so blocked taps are recorded too.
        ViewClickTracker.trackClick(v);
        // A true result means teenager mode blocks the purchase, so nothing opens.
        if (owner.checkTeenagerMode()) {
            return;
        }
        SvipPageOpener.open(owner.getActivity());
    }
}
