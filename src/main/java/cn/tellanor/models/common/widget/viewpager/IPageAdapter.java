/*
 * Lets the provider drive either pager adapter type alike: pages and titles are added separately,
 * and getPageAdapter exposes the ViewPager adapter.
 */
package cn.tellanor.models.common.widget.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

public interface IPageAdapter {
    void add(Fragment fragment);
    void add(String title);
    Fragment getItem( int position);
    ArrayList<Fragment> getFragments();
    PagerAdapter getPageAdapter();
    void clears();
    void setNocache(boolean cacheEnable);
}
