/*
 * Turns a coupon pack response into the view model's per-type empty-state and item LiveData, using
 * only the item list of the first result group.
 */
package cn.tellanor.client.mobile.my.coupon;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.my.NewCouponPackList;

import java.util.List;

class CouponPackListObserver extends NetCallback<NewCouponPackList> {
    final CouponViewModel viewModel;
    final int typeId;
    CouponPackListObserver(CouponViewModel viewModel, int typeId) {
        this.viewModel = viewModel;
        this.typeId = typeId;
    }

    @Override
    public void onData(NewCouponPackList newCouponPackBean) {
        // Once the view model is cleared, late responses are ignored so no LiveData is written.
        if (viewModel.cleared) {
            return;
        }
        if (newCouponPackBean.isOk()) {
            // Example: one result group with 3 items sets empty to false and publishes those 3. An
            // empty result, or a first group with no items, sets empty to true and leaves the
            // previous item list in place.
            if (newCouponPackBean.getResult().size() > 0 && newCouponPackBean.getResult().get(0).getItem().size() > 0) {
                viewModel.getEmptyStateLiveData(typeId).setValue(false);
                List<NewCouponPackList.ResultBean.ItemBean> packAivalible = newCouponPackBean.getResult().get(0).getItem();
                viewModel.getItemsLiveData(typeId).setValue(packAivalible);
            } else {
                viewModel.getEmptyStateLiveData(typeId).setValue(true);
            }
        } else {
            viewModel.getEmptyStateLiveData(typeId).setValue(true);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // A failed request also ends in the empty state, after the base class has handled the
        // error.
        viewModel.getEmptyStateLiveData(typeId).setValue(true);
    }
}
