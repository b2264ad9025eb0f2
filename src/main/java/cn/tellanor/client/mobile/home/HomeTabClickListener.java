/*
 * Only a tap on the page already shown calls HomeFragment.showAd; taps on other tabs do nothing
 * here.
 */
package cn.tellanor.client.mobile.home;

import net.lucode.hackware.magicindicator.buildins.OnTabClickListener;

/**
 * A tap on the tab that is already shown asks its page to load more (as a tap on the header tab
 * does).
 */
class HomeTabClickListener implements OnTabClickListener {
    final HomeFragment host;

    HomeTabClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onTabClick(int position) {
        // The binding is checked first because the current page is read through its view pager.
        if (host.getBinding() != null && host.getBinding().viewPager.getCurrentItem() == position) {
            host.showAd();
        }
    }
}
