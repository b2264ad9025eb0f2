/*
 * Captures the button geometry once, on its first layout, and gives the header helper its show and
 * hide positions.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

class LayoutChangeListener implements View.OnLayoutChangeListener {

    final CouponListActivity activity;
    final ScrollHeaderHelper headerHelper;

    LayoutChangeListener(CouponListActivity activity, ScrollHeaderHelper headerHelper) {
        this.activity = activity;
        this.headerHelper = headerHelper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The show position is the button's bottom; the hide position is the parent's height plus
        // the button's, e.g. bottom 120, parent 1800 and button 120 give 120 and 1920.
        activity.topOffset = bottom;
        ViewGroup parent = (ViewGroup) v.getParent();
        int offset = parent.getMeasuredHeight();
        activity.contentHeight = offset + v.getMeasuredHeight();
        headerHelper.setShowPosition(activity.topOffset);
        headerHelper.setHidePosition((float) activity.contentHeight);
        activity.getBind().invalidCouponButton.removeOnLayoutChangeListener(this);
    }


}
