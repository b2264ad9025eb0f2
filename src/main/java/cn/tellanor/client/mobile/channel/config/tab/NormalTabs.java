/*
 * Describes the full five-tab layout: home, category, game, find and "my". Icon ids, title ids and
 * fragments share one order, so index i in each refers to one tab. The third title is taken from
 * the ChannelConfig given to the constructor, while the other four are fixed resources. getTabType
 * and getTabPosition translate between index and TabType, falling back to HOME or 0 for values
 * they do not list.
 */
package cn.tellanor.client.mobile.channel.config.tab;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.channel.ChannelConfig;
import cn.tellanor.client.mobile.main.tab.TabType;
import cn.tellanor.client.mobile.find.DiscoverFragment;
import cn.tellanor.client.mobile.home.HomeFragment;
import cn.tellanor.client.mobile.home.HomeParentGameFragment;
import cn.tellanor.client.mobile.my.UserInfoFragment;

public class NormalTabs implements TabProvider {

    private Context context;

    private final String tag = "NormalTabAdapter";


    @DrawableRes
    private int[] icons = new int[]{
            R.drawable.main_bottom_home_selecter,
            R.drawable.main_bottom_cat_selecter,
            R.drawable.main_bottom_game_selecter,
            R.drawable.main_bottom_find_selecter,
            R.drawable.home_bottom_my_selecter
    };
    @StringRes
    int[] titles;


    /**
     * config is queried once here. The stored title id does not change if the config later returns
     * a different one.
     */
    public NormalTabs(@NonNull Context context, ChannelConfig config) {
        this.context = context;

        // The order must stay aligned with icons and with getFragments, because a title is matched
        // to its tab only by index.
        titles = new int[]{
                R.string.home_tab_home,
                R.string.home_tab_cat,
                config.getTitleResId(),
                R.string.home_tab_find,
                R.string.home_tab_my
        };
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
        // Slot 1 is a second HomeFragment with type "game" that getTabType reports as CATEGORY.
        // Slot 2 is the HomeParentGameFragment reported as GAME.
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(BundleBuilder.create().put("type", "home").build());
        HomeFragment gameFragment = new HomeFragment();
        gameFragment.setArguments(BundleBuilder.create().put("type", "game").build());
        return new Fragment[]{
                homeFragment ,
                gameFragment, new HomeParentGameFragment(),
                new DiscoverFragment(),
                new UserInfoFragment()
        };
    }

    @Override
    public TabType getTabType(int position) {
        // Maps 0..4 in array order, so 3 gives FIND and any other value gives HOME.
        int index = position;
        if (index == 0) {
            return TabType.HOME;
        } else if (index == 1) {
            return TabType.CATEGORY;
        } else if (index == 2) {
            return TabType.GAME;
        } else if (index == 3) {
            return TabType.FIND;
        } else if (index == 4) {
            return TabType.MY;
        }

        return TabType.HOME;
    }

    @Override
    public int getTabPosition(TabType type) {
        // Ordinal equality is the same test as ==; an unlisted type leaves index at 0.
        int index = 0;
        if (type.ordinal() == TabType.HOME.ordinal()) {
            index = 0;
        } else if (type.ordinal() == TabType.CATEGORY.ordinal()) {
            index = 1;
        } else if (type.ordinal() == TabType.GAME.ordinal()) {
            index = 2;
        } else if (type.ordinal() == TabType.FIND.ordinal()) {
            index = 3;
        } else if (type.ordinal() == TabType.MY.ordinal()) {
            index = 4;
        }
        return index;
    }
}
