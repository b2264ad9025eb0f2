/*
 * Shows a list of coupons fetched from the coupon-center endpoint, using only the second and third
 * groups of the response, with pull-to-refresh and load-more turned off. onViewCreate creates the
 * adapter through the recycler view, with this activity as the row callback, and then starts one
 * request. The response callback stores the whole response in couponData and fills the adapter.
 * The adapter then calls onBindData for each row, which reaches bindItem. bindItem reads
 * couponData to decide each row's type from its position, so couponData and the adapter contents
 * must always come from the same response.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.CouponItemBinding;
import cn.tellanor.client.mobile.databinding.CouponPackageInvalidBinding;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.ItemSpaceDecoration;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import java.util.List;
import java.util.Map;

/**
 * 页面说明：失效优惠券包页面
 */

public class CouponPackageInvalidActivity extends BaseActivity<CouponPackageInvalidBinding> implements SimpleAdapterHelper.ISimpleNewProcessCall {
    //==============open method===============


    @Override
    public void onBindData(final Object o, final Object t1, final int i) {
        // Casts the raw adapter arguments to the row binding and bean, which relies on
        // getItemLayoutId's layout producing a CouponItemBinding.
        bindItem((CouponItemBinding) o, (MyCouponPackageBean.ResultBean.ItemBean) t1, i);
    }

    @Override
    public void onBindProcess(final Object o, final RecyclerView.ViewHolder viewHolder, final List list) {
            // Partial binds that carry payloads go to bindItemProcess, which is empty, so such
            // updates leave the row unchanged.
            bindItemProcess((CouponItemBinding) o, viewHolder, list);
    }

    /**
     * 外部提供的跳转到本页面的入口。
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // Only an Activity context opens the page, because the slide transition must be set on an
        // Activity; any other context does nothing.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, CouponPackageInvalidActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }


    //===============init UI&data===============
    @Override
    public int onBindLayout() {
        return R.layout.activity_coupon_package_invalid;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.my_coupon_package_title));
        // The adapter must exist before loadCoupons, since the response callback writes straight
        // into it.
        adapter = getBind().recyclerView.initSimpleAdapter(this);
        loadCoupons();
        getBind().recyclerView.setLoadMoreEnable(false);
        getBind().recyclerView.setRefreshEnable(false);
        // The constructor takes the 18px default gap, the sides also get 18px, and the top and
        // bottom get 36px.
        ItemSpaceDecoration decoration = new ItemSpaceDecoration((int) getResources().getDimension(R.dimen.px_18));
        decoration.setLeftSpace((int) getResources().getDimension(R.dimen.px_18));
        decoration.setRightSpace((int) getResources().getDimension(R.dimen.px_18));
        decoration.setTopSpace( (int) getResources().getDimension(R.dimen.px_36));
        decoration.setBottomSpace((int) getResources().getDimension(R.dimen.px_36));
        getBind().recyclerView.addItemDecoration(decoration);
    }

    //======================adapter================

    @Override
    public int getItemLayoutId() {
        // This layout must bind to CouponItemBinding, or the cast in onBindData fails.
        return R.layout.item_coupon_package_invalid;
    }

    /**
     * index is the position in the combined list. If group 1 holds 3 items and group 2 holds 2,
     * positions 0–2 get type 1 and positions 3–4 get type 2.
     */
    public void bindItem(CouponItemBinding mBind, MyCouponPackageBean.ResultBean.ItemBean item, int index) {
        if (couponData != null) {
            // Rows from the second group get type 1 and rows from the third group get type 2.
            // Before any data arrives couponData is null and no type is set.
            if (index < couponData.getResult().get(1).getItem().size()) {
                mBind.setType(1);
            } else {
                mBind.setType(2);
            }
        }
        mBind.setItem(item);
        mBind.setPicUrl(item.getAsher_pic());
        mBind.executePendingBindings();
    }

    public void bindItemProcess(CouponItemBinding mBind, RecyclerView.ViewHolder viewHolder, List<MyCouponPackageBean.ResultBean.ItemBean> convertPayloads) {
    }

    //=======================other method=================
    public void loadCoupons() {
        // The shared common parameters plus the "m" and "a" entries select the coupon-center
        // action.
        Map<String, String> map = ParamUtil.getCommonParams(this);
        map.put("m", "Coupon");
        map.put("a", "coupon_center");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getCouponCenter(map), this, new NetCallback<MyCouponPackageBean>() {
            @Override
            public void onData(MyCouponPackageBean couponPackageBean) {
                handleCoupons(couponPackageBean);
            }

            public void handleCoupons(MyCouponPackageBean couponPackageBean) {
                // The list shows the second and third groups (used and expired coupons), so the
                // result must hold at least three groups; whether the valid group is empty does
                // not matter here.
                if (couponPackageBean.getRet() == 0 && couponPackageBean.getResult().size() > 2) {
                    // Stored before the adapter is filled, so that bindItem measures positions
                    // against the same response that supplied the rows.
                    couponData = couponPackageBean;
                    getBind().recyclerView.setStateSuccess();
                    // Clearing first means a repeated load replaces the rows instead of appending
                    // them.
                    adapter.clearData();
                    adapter.addAllData(couponPackageBean.getResult().get(1).getItem());
                    adapter.addAllData(couponPackageBean.getResult().get(2).getItem());
                    adapter.notifyDataChanged();
                    // If both groups are empty, the success state set above is replaced by the
                    // empty state.
                    if (adapter.getData().isEmpty()) {
                        getBind().recyclerView.setStateEmpty();
                    } else {
                        getBind().recyclerView.setStateSuccess();
                    }
                } else {
                    // Resetting to null makes bindItem skip setting types for any rows that are
                    // still bound.
                    couponData = null;
                    getBind().recyclerView.setStateEmpty();
                }
            }

            @Override
            public void onNetError() {
                getBind().recyclerView.setStateNoNet();
            }

            @Override
            public void onServerError() {
                // The base handling runs first, then the list switches to its error state.
                super.onServerError();
                getBind().recyclerView.setStateError();
            }
        });
    }

    //========================data======================

    SimpleAdapterHelper.IAdapter adapter;
    MyCouponPackageBean couponData;
}
