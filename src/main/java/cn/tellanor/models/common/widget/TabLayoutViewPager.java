/*
 * A tab-and-pager container view that forwards every public call to a swappable
 * IViewPagerProvider, handing it this FrameLayout as its parent. The constructor installs a
 * DefaultViewPagerProvider, and replaceViewPagerProvider removes the child views and installs
 * another provider. Apart from the provider, only two things are kept here: the construction
 * attributes, reused when the provider changes, and the last FragmentManager, reused by
 * clearFragment.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tellanor.models.common.widget.viewpager.DefaultViewPagerProvider;
import cn.tellanor.models.common.widget.viewpager.IPageAdapter;
import cn.tellanor.models.common.widget.viewpager.IViewPagerProvider;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.OnTabClickListener;

/**
 * Tab view layout
 */
public class TabLayoutViewPager extends FrameLayout {

    /**
     * The current delegate. It is set in the constructor, so it is non-null for any method call
     * after construction.
     */
    IViewPagerProvider mViewPagerProvider = null;

    /**
     * Kept from construction so that a replacement provider is initialised with the same
     * attributes.
     */
    @Nullable
    AttributeSet attributeSet;

    /**
     * The only constructor takes attributes, so the view is built from layout XML or with an
     * explicit AttributeSet. The default provider receives those attributes when it is
     * initialised.
     */
    public TabLayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;
        initViewPagerProvider(new DefaultViewPagerProvider(), attributeSet);
    }

    private void initViewPagerProvider(IViewPagerProvider viewPagerProvider, AttributeSet attributeSet) {
        mViewPagerProvider = viewPagerProvider;
        // The provider receives only the context, this view as its parent and the attributes. No
        // earlier settings are passed to it.
        mViewPagerProvider.onViewInit(getContext(), this, attributeSet);
    }

    private void setTitleSize(int unit, int size) {
        mViewPagerProvider.setTitleSize(unit, size);
    }

    public void SetTitleCenter() {
        mViewPagerProvider.setTitleCenter();
    }

    public void SetTitleLeft() {
        mViewPagerProvider.setTitleLeft();
    }

    public void addFragment(Fragment fragment) {
        mViewPagerProvider.addFragment(fragment);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mViewPagerProvider.addOnPageChangeListener(onPageChangeListener);
    }

    public void addTitle(String title) {
        // Adds the title without clearing the existing titles.
        addTitle(title, false);
    }

    public int getCurrentItem() {
        return mViewPagerProvider.getCurrentItem();
    }

    /**
     * Returns the same value as getCurrentItem.
     */
    public int getCurrentPagePostion() {
        return getCurrentItem();
    }

    public Fragment getFragment(int pos) {
        return mViewPagerProvider.getFragment(pos);
    }

    public ArrayList<Fragment> getFragments() {
        return mViewPagerProvider.getFragments();
    }

    public void notifyFragmentChanged() {
        mViewPagerProvider.notifyFragmentChanged();
    }

    public void replaceViewPagerProvider(IViewPagerProvider viewPagerProvider) {
        // Child views are removed first, so the new provider starts from an empty container.
        // Fragments, titles, listeners and styling given to the old provider are not handed on and
        // must be set again. mFragmentManager is kept, so clearFragment still uses the last
        // manager passed in.
        removeAllViews();
        initViewPagerProvider(viewPagerProvider, attributeSet);
    }

    public void setAdapterCacheEnable(boolean adapterCacheEnable) {
        mViewPagerProvider.setAdapterCacheEnable(adapterCacheEnable);
    }

    public void setContentLayoutBgColor(int bgColor) {
        mViewPagerProvider.setContentLayoutBgColor(bgColor);
    }

    public void setCurrentItem(int pos) {
        mViewPagerProvider.setCurrentItem(pos);
    }

    public synchronized void setFragmentManager(FragmentManager fragmentManager) {
        // The manager is stored before delegating so that clearFragment can later pass the same
        // manager back to the provider.
        mFragmentManager = fragmentManager;
        mViewPagerProvider.setFragmentManager(fragmentManager);
    }

    public void setFragmentManager(FragmentManager fragmentManager, IPageAdapter adapter) {
        // Stores the manager the same way as the one-argument overload. The adapter goes only to
        // the provider and is not kept here.
        mFragmentManager = fragmentManager;
        mViewPagerProvider.setFragmentManager(fragmentManager, adapter);
    }

    /**
     * The fragment manager last given to setFragmentManager; clearFragment rebuilds the pages with
     * it.
     */
    private FragmentManager mFragmentManager;

    /** Removes every page and title (after setFragmentManager). */
    public void clearFragment() {
        // If setFragmentManager was never called, mFragmentManager is null and that null is passed
        // to the provider.
        mViewPagerProvider.clearViewPagerFragment(mFragmentManager);
    }

    public ViewPager getVpPagers() {
        // Searches this view's subtree by id, so it returns null when the current provider has
        // created no view with the id vp_pager. The cast fails if the view it finds is not a
        // ViewPager.
        return (ViewPager) findViewById(cn.tellanor.gloudutils.R.id.vp_pager);
    }

    public void setIndicatorPadding(int indicatorLeftPadding, int indicatorTopPadding, int indicatorRightPadding, int indicatorBottomPadding) {
        mViewPagerProvider.setIndicatorPadding(indicatorLeftPadding, indicatorTopPadding, indicatorRightPadding, indicatorBottomPadding);
    }

    public void setIndicatorParams(ViewGroup.LayoutParams layoutParams) {
        mViewPagerProvider.setIndicatorParams(layoutParams);
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mViewPagerProvider.setIndicatorStyle(indicatorStyle);
    }

    public void setLineColor(int... colors) {
        // The varargs reach the provider as an array; a call with no colours passes an empty
        // array.
        mViewPagerProvider.setLineColor(colors);
    }

    public void setPageNavigatorMode(boolean usePageNavigator) {
        mViewPagerProvider.setPageNavigatorMode(usePageNavigator);
    }

    public void setStateEmpty() {
        mViewPagerProvider.setStateEmpty();
    }

    public void setStateError() {
        mViewPagerProvider.setStateError();
    }

    public void setStateLayoutListener(LoadingLayout.OnReloadListener onReloadListener) {
        mViewPagerProvider.setStateLayoutListener(onReloadListener);
    }

    public void setStateLoading() {
        mViewPagerProvider.setStateLoading();
    }

    public void setStateLoadding() {
        // Alias of setStateLoading.
        setStateLoading();
    }

    public void setStateNoNet() {
        mViewPagerProvider.setStateNoNet();
    }

    public void setStateSuccess() {
        mViewPagerProvider.setStateSuccess();
    }

    public void setStateTimeOut() {
        mViewPagerProvider.setStateTimeOut();
    }

    public void setTabClickListener(OnTabClickListener onTabClickListener) {
        mViewPagerProvider.setTabClickListener(onTabClickListener);
    }

    public void setTabMargin(int leftMargin, int rightMargin) {
        mViewPagerProvider.setTabMargin(leftMargin, rightMargin);
    }

    public void setTabViewBackground(Drawable background) {
        mViewPagerProvider.setTabViewBackground(background);
    }

    public void setTabViewVisibility(int visibility) {
        mViewPagerProvider.setTabViewVisibility(visibility);
    }

    public void setTitleColors(int titleNormalColor, int titleSelectedColor) {
        mViewPagerProvider.setTitleColors(titleNormalColor, titleSelectedColor);
    }

    public void setTitleStyle(int titleNormalStyle, int titleSelectedStyle) {
        mViewPagerProvider.setTitleStyle(titleNormalStyle, titleSelectedStyle);
    }

    public void addTitle(String str, boolean clear) {
        // The clear flag is passed through unchanged; the one-argument overload always passes
        // false.
        mViewPagerProvider.addTitle(str, clear);
    }

    public void setCurrentItem(int pos, boolean smoothScroll) {
        mViewPagerProvider.setCurrentItem(pos, smoothScroll);
    }


}
