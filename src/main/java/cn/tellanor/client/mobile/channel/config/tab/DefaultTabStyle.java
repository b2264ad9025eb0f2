/*
 * Supplies a single-tab layout: one icon, one title and one DiscoverFragment. Every position maps
 * to TabType.FIND, and every type maps back to position 0. Titles are kept as string resource ids
 * and are resolved through the stored Context each time getTitles is called.
 */
package cn.tellanor.client.mobile.channel.config.tab;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.main.tab.TabType;
import cn.tellanor.client.mobile.find.DiscoverFragment;
import cn.tellanor.client.mobile.home.HomeFragment;

public class DefaultTabStyle implements TabProvider {

    Context context;

    /**
     * Index-aligned with titles and with the array from getFragments; all three hold exactly one
     * entry.
     */
    @DrawableRes
    private int[] icons = new int[]{
            R.drawable.main_bottom_find_selecter,
    };
    @StringRes
    int[] titles;

    public DefaultTabStyle(@NonNull Context context) {
        this.context = context;

        titles = new int[]{R.string.home_tab_find};
    }

    @Override
    public int[] getIcons() {
        return icons;
    }

    @Override
    public String[] getTitles() {
        String[] titlesS = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            titlesS[i] = context.getString(titles[i]);
        }
        return titlesS;
    }

    @Override
    public Fragment[] getFragments() {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(BundleBuilder.create().put("type", "home").build());

        return new Fragment[]{
                new DiscoverFragment(),
        };
    }

    @Override
    public TabType getTabType(int position) {
        // Ignores position, so any index reports FIND, including an out-of-range one.
        return TabType.FIND;
    }

    @Override
    public int getTabPosition(TabType type) {
        // Only one tab exists, so every type maps to index 0.
        return 0;
    }
}
