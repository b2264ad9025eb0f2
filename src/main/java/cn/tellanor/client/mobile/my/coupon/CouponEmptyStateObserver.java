/*
 * Switches a fragment's coupon list between its empty state and its success state each time the
 * observed per-type flag changes.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class CouponEmptyStateObserver implements Observer<Boolean> {

    final CouponListFragment fragment;

    CouponEmptyStateObserver(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public void onChanged(@Nullable Boolean listEmpty) {
        // True selects the empty view; false shows the loaded list.
        if (listEmpty) {
            fragment.getBinding().couponList.setStateEmpty();
        } else {
            fragment.getBinding().couponList.setStateSuccess();
        }
    }
}
