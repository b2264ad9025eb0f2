/*
 * Records the tap on the activity's invalid-coupon button and opens the invalid coupon package
 * screen from the activity.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

import cn.tellanor.client.mobile.my.CouponPackageInvalidActivity;

import app.data.ViewClickTracker;

class InvalidCouponClickListener implements View.OnClickListener {

    final CouponListActivity activity;

    InvalidCouponClickListener(CouponListActivity couponListActivity) {
        this.activity = couponListActivity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        CouponPackageInvalidActivity.start(activity);
    }
}
