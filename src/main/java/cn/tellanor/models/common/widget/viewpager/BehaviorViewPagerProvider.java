/*
 * Builds the default tab strip and pager, then finds the pager by R.id.vp_pager and turns nested
 * scrolling on for it.
 */
package cn.tellanor.models.common.widget.viewpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import cn.tellanor.gloudutils.R;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * The default tab strip and pager, with the pager taking part in nested scrolling, so a
 * CoordinatorLayout around it (scroll behaviours) follows the scrolling of its pages.
 */
public class BehaviorViewPagerProvider extends DefaultViewPagerProvider {
    @Override
    public void onViewInit(Context context, TabLayoutViewPager parentView, @Nullable AttributeSet attrs) {
        // Called first, so the lookup below sees parentView as the default set-up leaves it.
        super.onViewInit(context, parentView, attrs);
        ViewPager pager = (ViewPager) parentView.findViewById(R.id.vp_pager);
        ViewCompat.setNestedScrollingEnabled(pager, true);
    }
}
