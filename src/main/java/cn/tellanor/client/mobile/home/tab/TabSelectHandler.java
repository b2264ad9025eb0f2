/*
 * Handles item clicks from the tab adapter: for a new position it moves the indicator and calls
 * onTabClicked.
 */
package cn.tellanor.client.mobile.home.tab;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.OnItemClickListener;

class TabSelectHandler implements OnItemClickListener {

    final TabController host;

    TabSelectHandler(TabController host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View v, int pos) {
        if (pos != host.selectedIndex) {
            host.navigator.onPageSelected(pos);
            if (host.listener != null) {
                host.listener.onTabClicked(pos);
            }
        }
        host.selectedIndex = pos;
        // Smooth-scrolls the pager, and this runs even when the position was already selected.
        host.pager.setCurrentItem(pos, true);
    }

}
