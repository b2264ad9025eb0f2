/*
 * Uses the same page and title lists and the same no-cache rule as NormalAdapter, but is built on
 * FragmentStatePagerAdapter, which removes fragments outside the pager's range and keeps only
 * their saved state. DefaultViewPagerProvider creates this adapter when setFragmentManager is
 * given none.
 */
package cn.tellanor.models.common.widget.viewpager;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SimpleAdapter extends FragmentStatePagerAdapter implements IPageAdapter {

    ArrayList<Fragment> fragments=new ArrayList<>();
    ArrayList<String> titles=new ArrayList<>();
    boolean isNocache=false;
    public SimpleAdapter(FragmentManager fm) {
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
        // Only the lists are emptied; the ViewPager sees the change after notifyDataSetChanged.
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
            // POSITION_NONE makes the pager destroy this page and ask getItem for it again on the
            // next notifyDataSetChanged.
            return POSITION_NONE;
        }
        int index = fragments.indexOf(object);
        // A fragment still in the list keeps its index; for example, B in [A, B, C] stays at 1.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by page position, so the title list must be at least as long as the fragment
        // list.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        return super.instantiateItem(container, position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void setNocache(boolean cacheEnable) {
        // True turns caching off: getItemPosition then returns POSITION_NONE for every page.
        this.isNocache=cacheEnable;
    }
}
