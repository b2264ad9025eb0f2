/*
 * Pop-up that lists the payment methods for one recharge option in a horizontal list. initData
 * drops the qqpay method, sizes the list at one px_480 dimension per remaining method so the items
 * sit side by side, and fills an adapter whose item binder and decoration both hold this dialog.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.DialogPaytypelistBinding;
import cn.tellanor.models.common.bean.recharge.RechargeResponBean;
import cn.tellanor.models.common.widget.PopDialog;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import app.data.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PayTypeDialog extends PopDialog<DialogPaytypelistBinding> {

    private List<RechargeResponBean.DataBean.PaymentMethodsBean> payMethods=new ArrayList<>();
    Context mContext;
    RechargeResponBean.DataBean.NumListBean numListBean;
    double currencyValue=0;
    public PayTypeDialog(Context context, List<RechargeResponBean.DataBean.PaymentMethodsBean> payMethods, RechargeResponBean.DataBean.NumListBean numListBean) {
        super(context);
        this.payMethods=payMethods;
        this.mContext=context;
        this.numListBean=numListBean;
        // numListBean must be non-null, since its currency value is read here.
        this.currencyValue = numListBean.getCurrency_value();
    }

    @Override
    protected void initData() {

        getBind().closeView.setOnClickListener(new PayTypeCloseClickListener(this));
        ImageUtils.hideNavigation(getWindow());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBind().payTypeList.getLayoutParams();
        // This first width uses the unfiltered count and is replaced below once qqpay is removed.
        layoutParams.width= getContext().getResources().getDimensionPixelOffset(R.dimen.px_480)*payMethods.size();

        List<RechargeResponBean.DataBean.PaymentMethodsBean> list=new ArrayList<>();
        for (RechargeResponBean.DataBean.PaymentMethodsBean paymentMethodsBean : payMethods) {

            // Each method name must be non-null here, because equals is called on it.
            if(!paymentMethodsBean.getPayment_method().equals("qqpay")){
                list.add(paymentMethodsBean);
            }
        }

        payMethods=list;
        // With 3 methods left after filtering, the list is three times px_480 wide.
        layoutParams.width= getContext().getResources().getDimensionPixelOffset(R.dimen.px_480)*payMethods.size();
        getBind().payTypeList.setLayoutParams(layoutParams);
        getBind().payTypeList.setStateSuccess();
        getBind().payTypeList.setRefreshEnable(false);
        getBind().payTypeList.setLoadMoreEnable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBind().payTypeList.setLayoutManager(linearLayoutManager);
        getBind().payTypeList.setItemDecoration(new PayTypeItemDecoration(this));
        // adapter is assigned only when initData runs and is null before that.
        adapter= getBind().payTypeList.initSimpleAdapter(new PayTypeItemBinder(this));

        adapter.addAllData(payMethods);
        adapter.notifyDataChanged();

    }
    public SimpleAdapterHelper.IAdapter adapter;
    @Override
    public int getLayoutID() {
        return R.layout.dialog_paytypelist;
    }
}
