/*
 * Contract for a tab layout: index-aligned icons, titles and fragments, plus TabType conversion to
 * and from an index.
 */
package cn.tellanor.client.mobile.channel.config.tab;

import android.support.v4.app.Fragment;

import cn.tellanor.client.mobile.main.tab.TabType;

public interface TabProvider {

    int[] getIcons();
    String[] getTitles();
    Fragment[] getFragments();
    TabType getTabType(int position);
    int getTabPosition(TabType typ);
}
