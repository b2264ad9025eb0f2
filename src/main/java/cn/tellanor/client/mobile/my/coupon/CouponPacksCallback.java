/*
 * Takes the coupon-pack list response and fills the view model in a fixed order. First a per-pack
 * entry for every id, then the empty flag, then the pack list itself. Any failed, empty or
 * erroring response sets only the empty flag to true.
 */
package cn.tellanor.client.mobile.my.coupon;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.my.NewCouponPackBean;

import java.util.List;

/**
 * Loads the list of packs; the data for each pack is keyed by that pack's id.
 */
class CouponPacksCallback extends NetCallback<NewCouponPackBean> {
    final CouponViewModel viewModel;
    CouponPacksCallback(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(NewCouponPackBean newCouponPackBean) {
        // A response that lands after the view model is cleared is dropped, so no LiveData is set
        // on a discarded model.
        if (viewModel.cleared) {
            return;
        }
        if (newCouponPackBean.isOk()) {
            List<NewCouponPackBean.DataBean> dataBeans = newCouponPackBean.getData();
            // An ok response with zero packs is treated like a failure: the empty state shows and
            // packsLiveData keeps its previous value.
            if (dataBeans.size() > 0) {
                for (NewCouponPackBean.DataBean dataBean : dataBeans) { /// 初始化数据
                    // Touching both getters creates the entries for this id before packsLiveData
                    // fires, so fragments built from the packs find them.
                    viewModel.getEmptyStateLiveData(dataBean.getId());
                    viewModel.getItemsLiveData(dataBean.getId());
                }
                // The empty flag is set before the pack list is posted.
                viewModel.emptyLiveData.setValue(false);
                viewModel.packsLiveData.setValue(dataBeans);
            } else {
                viewModel.emptyLiveData.setValue(true);
            }
        } else {
            viewModel.emptyLiveData.setValue(true);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // The base handling of the error runs first, then the page switches to its empty state.
        super.onError(throwable);
        viewModel.emptyLiveData.setValue(true);
    }
}
