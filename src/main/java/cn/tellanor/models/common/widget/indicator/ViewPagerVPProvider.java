/*
 * Adapts a ViewPager to IVPProvider by passing the page index straight to getCurrentItem and
 * setCurrentItem, with no bounds check of its own.
 */
package cn.tellanor.models.common.widget.indicator;

import android.support.v4.view.ViewPager;

/**
 * IVPProvider over a ViewPager.
 */
public class ViewPagerVPProvider implements IVPProvider {
    private final ViewPager viewPager;

    public ViewPagerVPProvider(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCurrentPageIndex() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }
}
