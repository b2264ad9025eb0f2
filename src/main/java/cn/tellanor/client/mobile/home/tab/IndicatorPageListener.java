/*
 * TabController adds this to its pager. It passes each ViewPager page callback unchanged to the
 * MagicIndicator, so the indicator follows swipes as well as tab taps.
 */
package cn.tellanor.client.mobile.home.tab;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    final TabController controller;
    final MagicIndicator indicator;

    IndicatorPageListener(TabController controller, MagicIndicator indicator) {
        this.controller = controller;
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset grows from 0 toward 1 as the next page slides in, so the indicator can
        // draw between two tabs.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }
}
