/*
 * Keeps the welcome pager's indicator and page playback in step with the selected page.
 */
package cn.tellanor.client.mobile.init;

import android.support.v4.view.ViewPager;


class GuidePageListener implements ViewPager.OnPageChangeListener {

    final WelcomeFragment fragment;

    GuidePageListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.getBinding().indicator.setSelection(position);
        // Calls show on the page at the selected position and hide on all others; with three pages
        // and position 1, pages 0 and 2 are hidden.
        for (int i = 0; i < fragment.pages.size(); i++) {
            if (position == i) {
                fragment.pages.get(i).show();
            } else {
                fragment.pages.get(i).hide();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
