/*
 * Describes a three-tab layout: home, category and "my". Icon ids, title ids and the fragment
 * array share one order, so index i in each describes the same tab. getTabType and getTabPosition
 * convert between that index and TabType, falling back to HOME or 0 for anything they do not list.
 */
package cn.tellanor.client.mobile.channel.config.tab;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.main.tab.TabType;
import cn.tellanor.client.mobile.home.HomeFragment;
import cn.tellanor.client.mobile.my.UserInfoFragment;

public class HomeCategoryMyTabs implements TabProvider {

    private Context context;
    /**
     * getIcons returns this very array rather than a copy, so a caller that writes to it changes
     * it for later callers too.
     */
    @DrawableRes
    private int[] icons = new int[]{R.drawable.main_bottom_home_selecter, R.drawable.main_bottom_cat_selecter, R.drawable.home_bottom_my_selecter};
    @StringRes
    int[] titles = {R.string.home_tab_home, R.string.home_tab_cat, R.string.home_tab_my};

    public HomeCategoryMyTabs(Context context) {
        this.context = context;
    }

    @Override
    public int[] getIcons() {
        return icons;
    }


    @Override
    public String[] getTitles() {
        // Each id is resolved through the Context on every call into a fresh array, so three ids
        // give three strings.
        String[] var = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            var[i] = context.getString(titles[i]);
        }
        return var;
    }

    @Override
    public Fragment[] getFragments() {
        // Builds new fragment instances on each call. The first two are both HomeFragment and
        // differ only in the "type" argument, "home" versus "game".
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(BundleBuilder.create().put("type", "home").build());
        HomeFragment categoryFragment = new HomeFragment();
        categoryFragment.setArguments(BundleBuilder.create().put("type", "game").build());
        UserInfoFragment userInfoFragment = new UserInfoFragment();

        return new Fragment[]{homeFragment, categoryFragment, userInfoFragment};
    }

    @Override
    public TabType getTabType(int position) {
        // Any position outside 0..2, such as -1 or 3, falls through to HOME.
        int index = position;
        if (index == 0) {
            return TabType.HOME;
        } else if (index == 1) {
            return TabType.CATEGORY;
        } else if (index == 2) {
            return TabType.MY;
        }

        return TabType.HOME;
    }

    @Override
    public int getTabPosition(TabType type) {
        int index = 0;
        // Comparing ordinals is the same test as comparing the constants; a type not listed leaves
        // index at 0.
        if (type.ordinal() == TabType.HOME.ordinal()) {
            index = 0;
        } else if (type.ordinal() == TabType.CATEGORY.ordinal()) {
            index = 1;
        } else if (type.ordinal() == TabType.MY.ordinal()) {
            index = 2;
        }
        return index;
    }

}
