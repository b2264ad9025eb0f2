/*
 * Page listener for the inner pager of HomeSubViewPagerFragment. When a page is selected, it looks
 * up that page's fragment and calls reset() on it if it is a PagerController. The scroll callbacks
 * do nothing.
 */
package cn.tellanor.client.mobile.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.tellanor.client.mobile.binding.HomeTabsBinding;
import cn.tellanor.client.mobile.home.tab.PagerController;

class HomePageChangeListener implements ViewPager.OnPageChangeListener{
final HomeSubViewPagerFragment parent;

        HomePageChangeListener(HomeSubViewPagerFragment parent){
                this.parent = parent;
        }

@Override
public void onPageScrolled(int i, float v, int i1) {

        }

@Override
public void onPageSelected(int i) {

        // Exceptions from the binding or the fragment lookup are printed and swallowed, so paging
        // goes on.
        try{
        Fragment fragment = this.parent.getBinding().pager.getFragment(i);


        if(fragment instanceof PagerController){
        ((PagerController) fragment).reset();
        }

        }catch (Exception e){e.printStackTrace();}
        }

@Override
public void onPageScrollStateChanged(int i) {

        }
}
