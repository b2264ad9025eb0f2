/*
 * Handles tab taps from the adapter and calls the controller's listener with onTabSelected only
 * when the tapped position equals the controller's selectedIndex at that moment.
 */
package cn.tellanor.client.mobile.home.tab;

import net.lucode.hackware.magicindicator.buildins.OnTabClickListener;

class TabClickHandler implements OnTabClickListener {

    final TabController host;

    TabClickHandler(TabController host) {
        this.host = host;
    }

    @Override
    public void onTabClick(int pos) {
        TabListener listener = host.listener;
        if (listener != null && pos == host.selectedIndex) {
            listener.onTabSelected(pos);
        }
    }
}
