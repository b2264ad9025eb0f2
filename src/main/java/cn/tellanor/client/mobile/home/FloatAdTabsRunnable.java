/*
 * Matches a float ad's content entries to the tabs of one banner-tab group and asks the parent
 * fragment to show each entry at every matching tab index.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.home.FloatAdBean;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;

import java.util.List;

class FloatAdTabsRunnable implements Runnable{
final HomeSubViewPagerFragment parent;
final List tabList;
final int tabIndex;
final FloatAdBean floatAd;

FloatAdTabsRunnable(HomeSubViewPagerFragment parent, List tabList, int index, FloatAdBean floatAd){
this.parent = parent;
this.tabList = tabList;
this.tabIndex = index;
this.floatAd = floatAd;
        }

@Override
public void run() {

        // Any throwable ends the run silently; entries already shown stay shown. Causes include an
        // index out of range, an element that is not an AsherBannerTabsBean, or a null list.
        try {


        HomeGroupTabsBean.AsherBannerTabsBean asher_banner_tab = (HomeGroupTabsBean.AsherBannerTabsBean) tabList.get(tabIndex);


        for (FloatAdBean.ContentBean contentBean : floatAd.getContent()) {



        for (int tab :contentBean.getTabs_id()) {
        List<HomeGroupTabsBean.AsherBannerTabsBean.TabsBean> tabs = asher_banner_tab.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
        // Ids are compared as strings, so tab 12 matches only a getTab_id() equal to "12". An
        // entry whose ids match several tabs is shown once per match.
        if(tabs.get(i).getTab_id().equals(tab + "")) {
        parent.showFloatAdAt(i, contentBean);
        }
        }

        }


        }



        } catch (Throwable e) {}


        }
        }
