/*
 * Builds the home screen's top tabs and pages from a HomeGroupTabsBean response: each banner group
 * becomes one tab title and one HomeSubViewPagerFragment page in the host's viewPager. The
 * callback stores the response on the host, then sets tabLoaded and applies any tabId the host
 * recorded before the data came. Empty responses and errors only switch viewPager to its empty
 * state and leave the earlier tabs in place.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;

import app.net.NetCallback;
import cn.tellanor.client.mobile.base.BundleBuilder;

import java.util.ArrayList;
import java.util.List;

class HomeTabsCallback extends NetCallback<HomeGroupTabsBean> {
    final HomeFragment host;

    HomeTabsCallback(HomeFragment homeFragment) {
        super();
        this.host = homeFragment;
    }

    @Override
    public void onData(HomeGroupTabsBean item) {
        // When ret is 0 the banner list is read without a null check, so such a response must
        // include it.
        if (item.getRet() != 0 || item.getAsher_banner_tabs().isEmpty()) {
            this.host.getBinding().viewPager.setStateEmpty();
            return;
        }
        this.host.groupTabs = item;
        List<HomeGroupTabsBean.AsherBannerTabsBean> bannerTabs = item.getAsher_banner_tabs();
        this.host.tabsAdapter.clearTabs();
        // A reload (refresh, retry) replaces the pages too, so they are not added a second time.
        this.host.getBinding().viewPager.clearFragment();
        // One titled sub page per banner group
        for (int i = 0; i < bannerTabs.size(); i++) {
            HomeGroupTabsBean.AsherBannerTabsBean bannerTabsBean = bannerTabs.get(i);
            String groupName = bannerTabsBean.getGroup_name();
            this.host.tabsAdapter.addTitle(groupName);
            ArrayList tabs = new ArrayList<>(bannerTabsBean.getTabs());
            // Each page gets a copy of the full banner list, a copy of its own group's tabs and
            // its index i.
            HomeSubViewPagerFragment subViewPagerFragment = HomeSubViewPagerFragment.newInstance(new ArrayList<HomeGroupTabsBean.AsherBannerTabsBean>(bannerTabs), tabs, this.host.getPageType(), i);
            BundleBuilder builder = BundleBuilder.obtain();
            builder.put("tabId", "32");
            builder.put("UmClickEvent", Boolean.valueOf(true));
            builder.put("type", this.host.getPageType());
            builder.build();
            this.host.getBinding().viewPager.addFragment(subViewPagerFragment);
        }
        this.host.tabsAdapter.refresh();
        this.host.tabsAdapter.setListener(new TabSelectListener(this));
        this.host.getBinding().viewPager.setStateSuccess();
        // The tabs are there now: a tab asked for before they came (selectTab) is shown.
        this.host.tabLoaded = true;
        // A tabId of -1 means no tab was requested.
        if (this.host.tabId != -1) {
            this.host.selectTab(this.host.tabId);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.host.getBinding().viewPager.setStateEmpty();
    }
}
