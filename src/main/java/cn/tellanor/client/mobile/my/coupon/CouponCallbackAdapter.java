/*
 * Turns drag notifications from the view model into header animation: a drag start hides the
 * shared header helper, and a drag end shows it again through the same helper.
 */
package cn.tellanor.client.mobile.my.coupon;

import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

class CouponCallbackAdapter implements CouponViewModel.CouponCallback {
    final CouponListActivity activity;
    final ScrollHeaderHelper headerHelper;

    CouponCallbackAdapter(CouponListActivity couponListActivity, ScrollHeaderHelper headerHelper) {
        this.activity = couponListActivity;
        this.headerHelper = headerHelper;
    }

    @Override
    public void onDragStart() {
        headerHelper.hide();
    }

    @Override
    public void onDragEnd() {
        headerHelper.show();
    }
}
