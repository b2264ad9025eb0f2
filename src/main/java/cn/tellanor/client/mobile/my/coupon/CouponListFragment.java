/*
 * Shows one tab of the coupon list for a single type id, using a view model obtained from the host
 * activity. initViews reads the type id from the arguments, builds the list adapter with this
 * fragment as the row binder, and registers observers for items, messages and empty state against
 * the activity. It then shows the loading state and asks the view model to load. Each row's label,
 * badge and background are chosen from the item's type: 1, 2, or anything else.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.CouponListFragmentBinding;
import cn.tellanor.client.mobile.binding.ItemCouponListBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.my.NewCouponPackList;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import java.util.LinkedHashMap;

public class CouponListFragment extends BaseBindingFragment<CouponListFragmentBinding> implements AdapterItemBinder<NewCouponPackList.ResultBean.ItemBean> {


    /**
     * Bundle key that newInstance writes and initViews reads back.
     */
    public static final String TYPE_ID_KEY = "TYPE_ID";
    private static final String TAG = "CouponListFragment";


    /**
     * Selects which of the view model's per-type LiveData this fragment reads and which type it
     * loads.
     */
    int typeId;

    /**
     * Obtained in initViews through CouponListActivity.createViewModel with the host activity.
     */
    CouponViewModel viewModel;




    /**
     * Forwards the error only when the host is a BaseActivity; otherwise the message is dropped
     * without notice.
     */
    final void showError2(String msg) {
        if (getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).showError(msg);
        }
    }

    /**
     * Same forwarding rule as showError2, for non-error messages.
     */
    final void showMessage2(String msg) {
        if (getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).showMessage(msg);
        }
    }
    /**
     * The type id goes into the arguments bundle, which Android keeps when it recreates the
     * fragment, so initViews can read it again.
     */
    public static CouponListFragment newInstance(int typeId) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_ID_KEY, typeId);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon_list;
    }

    TellanorDialog dialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);

        // Relies on creation through newInstance; without arguments getArguments() returns null
        // and this line throws.
        typeId = getArguments().getInt(TYPE_ID_KEY);


        viewModel = CouponListActivity.createViewModel(getActivity());



        // Passing this as binder makes the adapter call onBindItem for every row of
        // item_coupon_list.
        AdapterBinderContext binderContext = new AdapterBinderContext<>().setLayoutRes(R.layout.item_coupon_list).setBinder(this);

        getBinding().couponList.setAdapter(binderContext);


        getBinding().couponList.addItemDecoration(new CouponItemDecoration(this));

        ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext());

        getBinding().couponList.setLayoutManager(layoutManager);


        // Observers are bound to the activity, not the fragment, so they outlive this view.
        // Removing them first keeps a single observer of each kind per type id when the fragment is
        // set up again.
        viewModel.getItemsLiveData(typeId).removeObservers(getActivity());
        viewModel.getItemsLiveData(typeId).observe(getActivity(), new CouponListDataObserver(this, binderContext));
        viewModel.getMessageLiveData(typeId).removeObservers(getActivity());
        viewModel.getMessageLiveData(typeId).observe(getActivity(), new CouponExchangeObserver(this));


        // Load-more is switched off, so the list only reloads through the refresh listener.
        getBinding().couponList.setLoadMoreEnable(false);

        getBinding().couponList.setListener(new CouponRefreshListener(this));
        viewModel.getEmptyStateLiveData(typeId).removeObservers(getActivity());
        viewModel.getEmptyStateLiveData(typeId).observe(getActivity() , new CouponEmptyStateObserver(this));


        getBinding().couponList.setOnParentTouchEvent(new CouponTouchListener(this));


        // The observers registered above are in place before loadItems starts, and they replace
        // this loading state with items or the empty view.
        getBinding().couponList.setStateLoadding();
        viewModel.loadItems(getContext(), typeId);
    }



    /**
     * Rebinds the row's data binding and fills it from the bean. Type 1 gives the exchange label
     * and drawables, type 2 the favourable ones, and any other value the fast ones. For example,
     * type 3 gets the fast label, unit badge and background.
     */
    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder viewHolder, int position, int viewType, NewCouponPackList.ResultBean.ItemBean bean, LinkedHashMap<Integer, Object> extraValues) {
        ItemCouponListBinding d = DataBindingUtil.bind(viewHolder.itemView);
        d.tipText.setText(bean.getTitle());
        d.tipText.setSelected(true);
        d.priceText.setText(bean.getDesc());
        d.priceText.setSelected(true);
        d.expireText.setText(bean.getTime_str2());


        // The same three-way type test is repeated for the label and both drawables below, so a
        // new type must be added to all three.
        String tip = bean.getType() == 1 ? ActivityNavigator.getStringRes(getContext(), R.string.my_coupon_package_flag_exchange) : bean.getType() == 2 ?
                ActivityNavigator.getStringRes(getContext(), R.string.my_coupon_package_flag_favourable) :
                ActivityNavigator.getStringRes(getContext(), R.string.my_coupon_package_flag_fast);

        Drawable tipDrawable = bean.getType() == 1 ? ActivityNavigator.getDrawableRes(getContext(), R.drawable.app_new_coupon_item_num_unit_exchange) : bean.getType() == 2 ?
                ActivityNavigator.getDrawableRes(getContext(), R.drawable.app_new_coupon_item_num_unit_favourable) : ActivityNavigator.getDrawableRes(getContext(), R.drawable.app_new_coupon_item_num_unit_fast);

        Drawable bgDrawable = bean.getType() == 1 ? ActivityNavigator.getDrawableRes(getContext(), R.drawable.app_new_coupon_item_rev) : bean.getType() == 2 ?
                ActivityNavigator.getDrawableRes(getContext(), R.drawable.app_new_coupon_item_favourable) : ActivityNavigator.getDrawableRes(getContext(), R.drawable.app_new_coupon_item_fast);

        d.originText.setText(tip);

        d.originText.setBackground(tipDrawable);
        d.scaleLayout.setBackground(bgDrawable);
        // A new listener holding the current bean is set on every bind, so a recycled row reports
        // the item it now shows.
        d.getRoot().setOnClickListener(new CouponItemClickListener(this, bean));
    }




}
