/*
 * Each request passes a static callback that holds this presenter, and each callback forwards its
 * answer to the matching on-method. Every on-method first drops the answer when view is null, so
 * attachView(null) stops further UI updates. areaList is the only cached data, and it is set only
 * from a successful region answer.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;

import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.my.AddressBean;
import cn.tellanor.models.common.bean.my.MyAddressInfoBean;

/**
 * The shipping address screen's data (MyAddressInfoActivity): the account's address (m=CUser
 * a=get_user_addres_info), the region lists for the wheel (m=User a=user_address_info) and the save
 * (m=User a=set_user_address). Answers go to the attached view; none after it is detached.
 */
public class AddressPresenter {

    /** What the presenter shows through; MyAddressInfoActivity. */
    public interface AddressView {
        void setAddressName(String consignee);

        void setAddressDetail(String detailAddress);

        void setAddressPhone(String consigneePhone);

        /** The loaded address is shown: saving is possible now. */
        void showAddressInfo(MyAddressInfoBean bean);

        /** The region shown; reset = it is the stored one (what changes are measured against). */
        void setRegion(boolean reset, float provinceId, String provinceName, float cityId, String cityName, String areaName, float areaId);

        void showAddressPicker(AddressBean.AddressContentBean addressContent);

        /** The address was saved. */
        void submitAddress();

        void showError(String msg);
    }

    /**
     * Set through attachView. A null view makes every later answer a no-op.
     */
    AddressView view;
    /** The region lists, loaded once. */
    AddressBean.AddressContentBean areaList;

    public void attachView(AddressView view) {
        this.view = view;
    }

    public void loadAddressInfo(Context context) {
        ApiRequests.getInstance().getUserAddressInfo(context, new AddressInfoCallback(this, context));
    }

    void onAddressInfo(MyAddressInfoBean bean) {
        if (view == null) return;
        // A failed answer shows the server's message and skips both the fields and
        // showAddressInfo.
        if (!bean.isOk()) {
            view.showError(bean.getMsg());
            return;
        }
        MyAddressInfoBean.AddressInfoBean info = bean.getAddress_info();
        // With no stored address the fields stay as they were, but showAddressInfo still runs, so
        // saving is still enabled.
        if (info != null) {
            // Null fields become empty strings, so the view's setters never receive null.
            view.setAddressName(nonNull(info.getConsignee()));
            view.setAddressPhone(nonNull(info.getConsignee_phone()));
            view.setAddressDetail(nonNull(info.getDetail_address()));
            view.setRegion(true, info.getProvince_id(), nonNull(info.getProvince_name()), info.getCity_id(),
                    nonNull(info.getCity_name()), nonNull(info.getArea_name()), info.getArea_id());
        }
        view.showAddressInfo(bean);
    }

    /** The region wheel: the lists are asked for the first time only. */
    public void loadAreaList(Context context) {
        // A cached list opens the picker at once without a request, and the view check is repeated
        // because no callback guards this path.
        if (areaList != null) {
            if (view != null) view.showAddressPicker(areaList);
            return;
        }
        ApiRequests.getInstance().getUserAddress(context, new AreaListCallback(this, context));
    }

    void onAreaList(AddressBean bean) {
        if (view == null) return;
        // A failed or empty answer leaves areaList null, so the next call asks the server again.
        if (!bean.isOk() || bean.getAddress_content() == null) {
            view.showError(bean.getMsg());
            return;
        }
        areaList = bean.getAddress_content();
        view.showAddressPicker(areaList);
    }

    public void saveAddress(Context context, String name, String phone, float provinceId, float cityId, float areaId, String detail) {
        // The region ids arrive as floats and are cast to int, which drops any fraction, so
        // 110000.0f is sent as 110000.
        ApiRequests.getInstance().setUserAddress(context, name, phone, (int) provinceId, (int) cityId, (int) areaId, detail,
                new SaveCallback(this, context));
    }

    void onSaved(BaseResponse response) {
        if (view == null) return;
        if (response.isOk()) {
            view.submitAddress();
        } else {
            view.showError(response.getMsg());
        }
    }

    /**
     * Used only for the address fields, so blank text shows where the server omits a value.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    static final class AddressInfoCallback extends NetCallback<MyAddressInfoBean> {
        final AddressPresenter presenter;

        AddressInfoCallback(AddressPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        public void onData(MyAddressInfoBean data) {
            presenter.onAddressInfo(data);
        }
    }

    static final class AreaListCallback extends NetCallback<AddressBean> {
        final AddressPresenter presenter;

        AreaListCallback(AddressPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        public void onData(AddressBean data) {
            presenter.onAreaList(data);
        }
    }

    static final class SaveCallback extends NetCallback<BaseResponse> {
        final AddressPresenter presenter;

        SaveCallback(AddressPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        public void onData(BaseResponse data) {
            presenter.onSaved(data);
        }
    }
}
