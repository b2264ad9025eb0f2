/*
 * Follows the header helper's position reports with the invalid-coupon button; the initial
 * position is handled like any change, and the start and end events of showing and hiding do
 * nothing.
 */
package cn.tellanor.client.mobile.my.coupon;

import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

class ScrollOffsetListener implements ScrollHeaderHelper.HeaderOffsetListener {
    final CouponListActivity activity;

    ScrollOffsetListener(CouponListActivity couponListActivity) {
        this.activity = couponListActivity;
    }

    @Override
    public void onShowStart() {

    }

    @Override
    public void onShowEnd() {

    }

    @Override
    public void onPositionInit(float offset) {
        onPositionChanged(offset);
    }

    @Override
    public void onPositionChanged(float offset) {
        // move the button so that its bottom edge sits at the given position
        int delta = (int) offset - activity.getBind().invalidCouponButton.getBottom();
        // Example: an offset of 1920 with a current bottom of 120 shifts the view down by 1800.
        activity.getBind().invalidCouponButton.offsetTopAndBottom(delta);
    }

    @Override
    public void onHideStart() {

    }

    @Override
    public void onHideEnd() {

    }
}
