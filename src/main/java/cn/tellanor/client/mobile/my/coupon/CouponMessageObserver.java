/*
 * Network callback whose success (ret 0) posts the server message into the view model's per-type
 * message LiveData, which CouponListFragment observes through CouponExchangeObserver. Any other
 * ret is shown as a response error, and nothing reaches the LiveData.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.content.Context;

import app.net.BaseResponse;
import app.net.NetCallback;

class CouponMessageObserver extends NetCallback<BaseResponse> {
    final CouponViewModel viewModel;
    final int typeId;
    /**
     * The context is handed to NetCallback, which showResponseError may rely on.
     */
    CouponMessageObserver(CouponViewModel viewModel, Context context, int typeId) {
        super(context);
        this.viewModel = viewModel;
        this.typeId = typeId;
    }

    @Override
    public void onNetError() {
        // network errors are ignored here
    }

    @Override
    public void onData(BaseResponse baseResponse) {
        if (baseResponse.getRet() == 0) {
            viewModel.getMessageLiveData(typeId).setValue(baseResponse.getMsg());
        } else {
            showResponseError(baseResponse.getMsg());
        }
    }
}
