/*
 * On each selected page of the home ViewPager, moves the header tab indicator through
 * tabsAdapter.selectTab and then hands the position to HomeFragment.dispatchFragmentSelect2;
 * scroll progress and scroll state are ignored.
 */
package cn.tellanor.client.mobile.home;

import android.support.v4.view.ViewPager;

/**
 * A page of the home pager was selected (swipe or tap): the header indicator follows it and the
 * selection is dispatched to the page (footer event, lazy-load reset).
 */
class HomeTabPageListener implements ViewPager.OnPageChangeListener {
    final HomeFragment host;

    HomeTabPageListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator may not exist yet; the dispatch to the fragment runs either way.
        if (host.tabsAdapter != null) {
            host.tabsAdapter.selectTab(position);
        }
        host.dispatchFragmentSelect2(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
