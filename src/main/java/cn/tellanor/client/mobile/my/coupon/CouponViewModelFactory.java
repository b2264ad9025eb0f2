/*
 * Lets the view model provider build a CouponViewModel through its no-argument constructor; the
 * requested class is ignored and the result is cast to T.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

final class CouponViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new CouponViewModel();
    }

}
