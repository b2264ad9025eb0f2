/*
 * Hosts the coupon package screen: a pager with one tab per package type and a button leading to
 * invalid coupons. On view creation it obtains the view model, wires a header helper that slides
 * the button as lists are dragged, and subscribes to the tab list and error flag. Each resume
 * shows loading and requests the tabs again, and the tab observer rebuilds the pager. The view
 * model comes from a factory that builds it with its no-argument constructor.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.CouponListBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;
import cn.tellanor.models.common.base.BaseActivity;

public class CouponListActivity extends BaseActivity<CouponListBinding> {
    private static final String TAG = "CouponListActivity";

    /**
     * Opens the screen with a slide-in-from-right, slide-out-to-left transition.
     */
    public static void start(Context activity) {
        Intent intent = ActivityNavigator.createIntent(activity, CouponListActivity.class);
        ActivityNavigator.launch(activity, intent);
        ActivityNavigator.overrideTransition(activity, R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    CouponViewModel viewModel;

    /**
     * Written by the layout listener: the button's bottom edge, and the parent height plus button
     * height, used as the header helper's show and hide positions.
     */
    int topOffset = 0;
    int contentHeight = 0;

    @Override
    protected void onDestroy() {
        viewModel.onCleared();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getBind().couponPager.setStateLoading();
        viewModel.loadPacks(this);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        getBind().couponPager.setStateLoading();
        setBarVisible(View.VISIBLE);
        setBarTitle(getString(R.string.my_coupon_package_title));

        viewModel = createViewModel(this);


        getBind().couponPager.SetTitleCenter();
        getBind().couponPager.setAdapterCacheEnable(false);
        getBind().couponPager.setTitleStyle(0, 1);
        ScrollHeaderHelper headerHelper = new ScrollHeaderHelper();
        headerHelper.setDuration(210);
        headerHelper.setOffsetListener(new ScrollOffsetListener(this));

        getBind().invalidCouponButton.addOnLayoutChangeListener(new LayoutChangeListener(this, headerHelper));
        getBind().couponPager.setPageNavigatorMode(true);

        viewModel.setCallback(new CouponCallbackAdapter(this, headerHelper));

        getBind().invalidCouponButton.setOnClickListener(new InvalidCouponClickListener(this));

        getBind().couponPager.setStateLayoutListener(new CouponStateLayoutListener(this));

        observeViewModel();

    }

    private void observeViewModel() {
        // Existing observers for this owner are removed first, so repeated calls do not stack
        // duplicate observers.
        viewModel.getPacksLiveData().removeObservers(this);
        viewModel.getPacksLiveData().observe(this, new CouponListObserver(this));

        viewModel.getEmptyLiveData().removeObservers(this);
        viewModel.getEmptyLiveData().observe(this, new ErrorStateObserver(this));
    }

    @NonNull
    public static CouponViewModel createViewModel(FragmentActivity activity) {
        // Keyed by the activity, so callers passing the same activity receive the same view model
        // instance.
        return ViewModelProviders
                .of(activity, new CouponViewModelFactory())
                .get(CouponViewModel.class);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_coupon_list;
    }

}
