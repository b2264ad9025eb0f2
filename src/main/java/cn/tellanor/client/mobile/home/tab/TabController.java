/*
 * Sets up the filter tab bar: a CommonNavigator with a BadgeNavigatorAdapter inside a
 * MagicIndicator, bound to a TabLayoutViewPager. Adapter taps go to TabSelectHandler and
 * TabClickHandler, pager swipes reach the indicator through IndicatorPageListener, and selectTab
 * picks a tab from code. The handlers and selectTab share selectedIndex and the optional listener,
 * and onTabClicked fires only when the position differs from selectedIndex. Swipes move the
 * indicator but leave selectedIndex unchanged.
 */
package cn.tellanor.client.mobile.home.tab;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.widget.TabLayoutViewPager;
import cn.tellanor.models.common.widget.indicator.BadgeNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 对游戏里 筛选框的 处理
 */

public class TabController  {


    final TabLayoutViewPager pager;

    /**
     * -1 means no tab is selected yet, so the first pick of any position, including 0, counts as a
     * change.
     */
    int selectedIndex = -1;

    @Nullable
    TabListener listener;

    BadgeNavigatorAdapter adapter;

    CommonNavigator navigator;

    @NonNull
    private final Fragment fragment;


    private final MagicIndicator indicator;

    public TabController(Fragment fragment, MagicIndicator indicator, TabLayoutViewPager pager) {
        this.fragment = fragment;
        this.indicator =  indicator;
        this.pager = pager;

        // This runs in the constructor, so the fragment needs a context already; a fragment not
        // attached yet returns null from getContext.
        setup(fragment.getContext(), indicator);
    }

    public void refresh() {
        // Any exception from either notify call is caught and dropped, and if the adapter call
        // throws, the pager is not notified.
        try {
            adapter.notifyDataSetChanged();
            pager.notifyFragmentChanged();
        } catch (Exception e) {
        }
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }


    private void setup(Context context, MagicIndicator indicator) {

        navigator = new CommonNavigator(context);
        adapter = new BadgeNavigatorAdapter();


        adapter.setOnItemClickListener(new TabSelectHandler(this));

        adapter.setTabClickListener(new TabClickHandler(this));

        adapter.setNormalStyle(0);
        adapter.setSelectedStyle(1);

        adapter.setTitleSize((int) ActivityNavigator.getDimension(context, R.dimen.px_60), (int) ActivityNavigator.getDimension(context, R.dimen.px_45));

        adapter.setTitleColors(ContextCompat.getColor(context, R.color.colorAppSubTitle), ContextCompat.getColor(context, R.color.colorAppTitle));

        adapter.setLineColor(ContextCompat.getColor(context, R.color.colorAppNewButton), ContextCompat.getColor(context, R.color.colorAppButtonDark));

        adapter.setLineHeight((int) ActivityNavigator.getDimension(context, R.dimen.px_10)).setLineWidth((int) ActivityNavigator.getDimension(context, R.dimen.px_54)).setLineRound((int) ActivityNavigator.getDimension(context, R.dimen.px_5));

        // With adjust mode off, tabs keep their own widths instead of being spread evenly across
        // the bar.
        navigator.setAdjustMode(false);

        navigator.setStyle(2);
        // Attaching the navigator and setting its adapter come before the divider setup below,
        // which works on the navigator's title container.
        indicator.setNavigator(navigator);
        navigator.setAdapter(adapter);

        // 以下是添加垂直分割线
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Dividers are drawn only between titles and are inset 15 dp at each end.
        titleContainer.setDividerPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 15.0));
        titleContainer.setDividerDrawable(ActivityNavigator.getDrawable(context, R.drawable.simple_splitter));

        // Lets pager swipes move the indicator; this path never changes selectedIndex.
        pager.addOnPageChangeListener(new IndicatorPageListener(this, indicator));
    }

    public void addTitle(String text) {
        adapter.addTitle(text);
    }

    public void clearTabs() {
        adapter.clears();
    }

    /**
     * Selects a tab from code. If pos differs from selectedIndex, it moves the indicator and calls
     * onTabClicked, and then records pos even if that threw. The pager is not moved. Example: with
     * selectedIndex 2, selectTab(0) notifies once, and a second selectTab(0) only stores 0 again.
     */
    public void selectTab(int pos) {
        try {
            if (selectedIndex != pos) {
                navigator.onPageSelected(pos);
                if (listener != null) {
                    listener.onTabClicked(pos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectedIndex = pos;
    }


}
