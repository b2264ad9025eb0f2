/*
 * Records the tap and asks the owner's checkTeenagerMode, which stops here when it returns true.
 * Otherwise it opens the SVIP web page through SvipPageOpener.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * The SVIP button of the badge row: opens the SVIP page, unless teenager mode blocks buying.
 */
class SvipClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    SvipClickListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        if (owner.checkTeenagerMode()) {
            return;
        }
        SvipPageOpener.open(owner.getActivity());
    }
}
