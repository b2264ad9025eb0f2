/*
 * Tab listener installed by HomeTabsCallback: selecting a tab shows the host fragment's ad, while
 * plain clicks do nothing.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.home.tab.TabListener;

class TabSelectListener implements TabListener {
    final HomeTabsCallback callback;

    TabSelectListener(HomeTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTabClicked(int position) {
    }

    @Override
    public void onTabSelected(int position) {
        this.callback.host.showAd();
    }
}
