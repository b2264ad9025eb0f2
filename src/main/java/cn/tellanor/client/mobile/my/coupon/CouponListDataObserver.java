/*
 * Replaces a fragment's adapter contents with each new item list for its coupon type, ends the
 * list's refresh indicator, and redraws the whole list.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import cn.tellanor.models.common.bean.my.NewCouponPackList;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;

import java.util.List;

class CouponListDataObserver implements Observer<List<NewCouponPackList.ResultBean.ItemBean>> {
    final CouponListFragment fragment;
    final AdapterBinderContext adapter;

    CouponListDataObserver(CouponListFragment couponListFragment, AdapterBinderContext adapter) {
        this.fragment = couponListFragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(@Nullable List<NewCouponPackList.ResultBean.ItemBean> itemBeans) {
        // Clearing before adding makes each delivery a full replacement rather than an append.
        adapter.clear();
        adapter.addAll(itemBeans);
        fragment.getBinding().couponList.setRefreshEnd(true);
        adapter.notifyDataSetChanged();
    }
}
