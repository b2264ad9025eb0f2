/*
 * On retry, puts the coupon pager back into its loading state and asks the view model to load the
 * packs again.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

import cn.tellanor.models.common.widget.LoadingLayout;

/**
 * The retry of the coupon tabs' error state: loads the coupon tabs again.
 */
class CouponStateLayoutListener implements LoadingLayout.OnReloadListener {
    final CouponListActivity activity;

    CouponStateLayoutListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        // The loading state is shown before the request so the error view is replaced while the
        // reload runs.
        activity.getBind().couponPager.setStateLoading();
        activity.viewModel.loadPacks(activity);
    }
}
