/*
 * Reacts to the result message of a coupon exchange: a non-empty message is shown on the fragment,
 * the fragment's list is reloaded for its type id, and an event with a fixed code is posted on the
 * default EventBus.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import cn.tellanor.models.common.base.EventMessageBuilder;

class CouponExchangeObserver implements Observer<String> {
    final CouponListFragment fragment;

    CouponExchangeObserver(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public void onChanged(@Nullable String s) {
        // A null or empty message triggers none of the three steps.
        if (!TextUtils.isEmpty(s)) {
            fragment.showMessage2(s);
            fragment.viewModel.loadItems(fragment.getActivity(), fragment.typeId);

            EventBus.getDefault().post(
                    new EventMessageBuilder<>().setCode(200039)
            );
        }
    }
}
