/*
 * Connects a fragment's list refresh and reload-on-state actions to one request for that
 * fragment's coupon type; load-more does nothing, so the list is always fetched as a whole.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

import cn.tellanor.models.common.widget.StateRecyclerView;

class CouponRefreshListener implements StateRecyclerView.ICallListener {

    final CouponListFragment fragment;

    CouponRefreshListener(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.loadItems(fragment.getContext(), fragment.typeId);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onStateReload(View v) {
        onRefresh();
    }
}
