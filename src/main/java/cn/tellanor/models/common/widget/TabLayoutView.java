/*
 * Builds a row of equally wide tabs in code from parallel arrays of icon resources and titles.
 * Each tab's view, badge and icon are kept in three lists at the same index. A tab click compares
 * its index with mCurrent. A new tab goes through setCurrentItem, which updates every tab's
 * selected state, before onItemClick runs; the current tab only fires onItemMoreClick. Badges are
 * TextViews placed over each tab and stay hidden until showRedDot.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screen: one tab per icon and title (the icon is shown selected
 * for the current tab). A tap on another tab selects it and calls onItemClick; a tap on the tab
 * already selected calls onItemMoreClick. Each tab can carry a red dot, with a count when above 0.
 */
public class TabLayoutView extends LinearLayout {
    private final List<View> mTabs = new ArrayList<>();
    private final List<TextView> mDots = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private OnItemOnclickListener mListener;
    /**
     * Stays -1 until setCurrentItem, so the first tap on any tab counts as a new selection.
     */
    private int mCurrent = -1;

    public interface OnItemOnclickListener {
        void onItemClick(int index);

        void onItemMoreClick(int index);
    }

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemOnclickListener(OnItemOnclickListener listener) {
        mListener = listener;
    }

    public void setTabs(int[] icons, String[] titles) {
        // Views and lists are cleared together so that list indices keep matching tab positions.
        removeAllViews();
        mTabs.clear();
        mDots.clear();
        mIcons.clear();
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // The longer array sets the tab count. With 4 icons and 3 titles there are 4 tabs, and the
        // last one has no title; a missing icon leaves an empty ImageView.
        int count = Math.max(icons == null ? 0 : icons.length, titles == null ? 0 : titles.length);
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(VERTICAL);
            box.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            if (icons != null && i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            box.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            mIcons.add(icon);
            if (titles != null && i < titles.length) {
                TextView title = new TextView(context);
                title.setText(titles[i]);
                title.setTextSize(11);
                title.setGravity(Gravity.CENTER);
                box.addView(title);
            }
            tab.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            TextView dot = new TextView(context);
            dot.setTextColor(Color.WHITE);
            dot.setTextSize(9);
            dot.setGravity(Gravity.CENTER);
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(0xFFE53935);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams((int) (16 * density), (int) (16 * density),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The dot is centred at the top, then pushed 14dp right. Its 16dp box spans from 6dp
            // to 22dp right of centre, over the right edge of the 24dp icon, which spans 12dp
            // either side.
            dotParams.leftMargin = (int) (14 * density);
            tab.addView(dot, dotParams);
            // Copied into a final local so each click listener keeps its own tab's index.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == mCurrent) {
                        if (mListener != null) {
                            mListener.onItemMoreClick(index);
                        }
                    } else {
                        setCurrentItem(index);
                        if (mListener != null) {
                            mListener.onItemClick(index);
                        }
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(tab);
            mDots.add(dot);
        }
    }

    /** Replaces the icon of the tab (for example with the user's avatar). */
    public void updateTabIcon(int index, Drawable icon) {
        // The index must be in 0..tab count-1; otherwise the lists throw
        // IndexOutOfBoundsException.
        mIcons.get(index).setImageDrawable(icon);
    }

    public View getTabView(int index) {
        return mTabs.get(index);
    }

    /** Marks the tab selected (its icon and title take their selected state). */
    public void setCurrentItem(int index) {
        // Does not call the listener, so code can select a tab without firing onItemClick.
        mCurrent = index;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == index);
        }
    }

    /** A red dot on the tab; count above 0 is written in it. */
    public void showRedDot(int index, int count) {
        TextView dot = mDots.get(index);
        // A count of 5 shows "5", 150 shows "99+", and 0 or a negative count shows an empty dot.
        dot.setText(count > 0 ? (count > 99 ? "99+" : String.valueOf(count)) : "");
        dot.setVisibility(VISIBLE);
    }

    public void hideRedDot(int index) {
        mDots.get(index).setVisibility(GONE);
    }
}
