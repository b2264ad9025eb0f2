/*
 * Builds a row of text tabs inside a LinearLayout and keeps them in step with a ViewPager. addTab
 * inflates a tab, adds it to the container and the list, and makes a click move the pager to that
 * tab's list index. onPageSelected restyles the tabs so only the one at the selected position
 * looks selected. setViewPager must be called before any tab is clicked, and the strip must be
 * added as the pager's page change listener for styling to follow swipes.
 */
package cn.tellanor.client.mobile.home.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LegacyTabStrip implements ViewPager.OnPageChangeListener {

    /**
     * Kept in the order the tabs were added, and that order is also the pager index each tab
     * selects.
     */
    List<TabItem> tabs = new ArrayList<>();
    ViewPager pager;
    LinearLayout container;

    public LegacyTabStrip(@NonNull LinearLayout container) {
        this.container = container;
    }

    public void addTab(String title, boolean selected) {
        Context context = container.getContext();
        TabItem tabItem = createTab(container.getContext(), title);
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        // Only tabs after the first get a left margin, but every tab gets a right margin, so two
        // px_36 gaps separate neighbouring tabs.
        if (tabs.size() != 0)
            params.leftMargin = (int) context.getResources().getDimension(R.dimen.px_36);

        params.rightMargin = (int) context.getResources().getDimension(R.dimen.px_36);
        container.addView(tabItem.getView(), params);
        tabItem.getView().setOnClickListener(view -> {
            int index;
            // The index is looked up when the tab is clicked, not captured when it is made; a tab
            // missing from the list does nothing.
            if ((index = tabs.indexOf(tabItem)) != -1) {
                pager.setCurrentItem(index);
            }
        });
        // The first style comes from the caller's flag and does not depend on the pager's current
        // item; the next onPageSelected call replaces it.
        tabItem.setSelected(selected);
        tabs.add(tabItem);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: with three tabs and position 1, tab 1 gets the selected style and tabs 0 and 2
        // the normal style; a position outside the list leaves every tab normal.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public LegacyTabStrip setViewPager(ViewPager pager) {
        this.pager = pager;
        return this;
    }

    /**
     * Holds one tab's inflated view together with its title and image views, and switches the tab
     * between the selected and the normal look.
     */
    public class TabItem {
        View view;
        TextView title;
        Context context;
        ImageView badge;

        public TabItem(Context context, View view, TextView title, ImageView badge) {
            this.context = context;
            this.view = view;
            this.title = title;
            this.badge = badge;
        }

        public View getView() {
            return view;
        }

        public void setSelected(boolean selected) {
            // Selected means bold px_48 white text with the image shown. Normal means regular
            // px_42 subtitle-colored text with the image INVISIBLE, so the tab keeps its width.
            if (selected) {
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px_48));
                title.setTextColor(context.getResources().getColor(R.color.colorAppWhite));
                badge.setVisibility(View.VISIBLE);
            } else {
                title.setTypeface(Typeface.DEFAULT);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px_42));
                title.setTextColor(context.getResources().getColor(R.color.colorAppSubTitle));
                badge.setVisibility(View.INVISIBLE);
            }
        }

    }

    private TabItem createTab(Context context, String text) {
        // Inflated without a parent; the layout must contain tv_title and iv_deliver, or
        // setSelected would fail on a null view.
        View view = View.inflate(context, R.layout.view_game_tab_item, null);
        TextView title = view.findViewById(R.id.tv_title);
        ImageView badge = view.findViewById(R.id.iv_deliver);
        title.setText(text);
        return new TabItem(context, view, title, badge);
    }
}
