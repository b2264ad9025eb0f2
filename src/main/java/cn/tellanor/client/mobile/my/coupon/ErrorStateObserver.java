/*
 * Shows the pager's error state when the activity-level flag is true and its success state when
 * false, replacing the loading state set on resume.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class ErrorStateObserver implements Observer<Boolean> {
    final CouponListActivity activity;

    ErrorStateObserver(CouponListActivity couponListActivity) {
        this.activity = couponListActivity;
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean) {
            activity.getBind().couponPager.setStateError();
        } else {
            activity.getBind().couponPager.setStateSuccess();
        }
    }
}
