/*
 * Rebuilds the pager whenever the tab list arrives: one title and one fresh fragment per tab,
 * created from the tab's id.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import cn.tellanor.models.common.bean.my.NewCouponPackBean;

import java.util.List;

class CouponListObserver implements Observer<List<NewCouponPackBean.DataBean>> {
    final CouponListActivity activity;

    CouponListObserver(CouponListActivity couponListActivity) {
        this.activity = couponListActivity;
    }

    @Override
    public void onChanged(@Nullable List<NewCouponPackBean.DataBean> dataBeans) {
        activity.getBind().couponPager.setFragmentManager(
                activity.getSupportFragmentManager());

        // Observers the activity registered on the old per-type live data are removed, then the
        // maps are replaced with empty ones, so fragments created below get new live data objects.
        activity.viewModel.detachObservers(activity);
        activity.viewModel.initMaps();

        for (NewCouponPackBean.DataBean bean : dataBeans) {
            activity.getBind().couponPager.addTitle(bean.getTab_name());
            CouponListFragment fragment = CouponListFragment.newInstance(bean.getId());
            activity.getBind().couponPager.addFragment(fragment);
        }
        activity.getBind().couponPager.notifyFragmentChanged();
        activity.getBind().couponPager.setStateSuccess();

    }
}
