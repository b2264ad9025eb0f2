/*
 * Keeps pages and titles in two parallel lists for a FragmentPagerAdapter, which keeps created
 * fragments in the FragmentManager and only detaches pages that leave the pager's range. getCount
 * follows the fragment list. The no-cache flag makes getItemPosition report every page as gone, so
 * notifyDataSetChanged rebuilds them all.
 */
package cn.tellanor.models.common.widget.viewpager;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class NormalAdapter extends FragmentPagerAdapter implements IPageAdapter {

    ArrayList<Fragment> fragments=new ArrayList<>();
    ArrayList<String> titles=new ArrayList<>();
    boolean isNocache=false;
    public NormalAdapter(FragmentManager fm) {
        super(fm);
    }



    @Override
    public void add(Fragment fragment) {
        fragments.add(fragment);
    }
    @Override
    public void add( String title) {
        titles.add(title);
    }
    @Override
    public void clears() {
        titles.clear();
        fragments.clear();
    }

        @Override
    public int getCount() {

        return fragments.size();
    }

    @Override
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public PagerAdapter getPageAdapter() {
        return this;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if(isNocache){
            return POSITION_NONE;
        }
        // Example: with pages [A, B, C] and caching on, B keeps position 1, while a fragment no
        // longer in the list gets POSITION_NONE and is dropped from the pager.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page index, so there must be at least as many titles as
        // fragments.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        return super.instantiateItem(container, position);
    }


    @Override
    public void setNocache(boolean cacheEnable) {
        // True turns caching off.
        this.isNocache=cacheEnable;
    }
}
