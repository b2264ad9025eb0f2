/*
 * Builds a vertical layout in code: the title TextView above a horizontal row of equal-width
 * choice TextViews. setmContentArray rebuilds that row, then re-applies the stored icons and
 * chosen index, so icons and a choice set before the contents carry over to the new rows.
 * ChooseItem is the only place that paints the chosen state, and a tap reaches it only with the
 * callback's approval.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One setting of the in-game settings: a title and a row of choices (each may have an icon), one
 * chosen. A tap on a
 * choice asks the IchooseItemCallback (new index, current index); only when it answers true does
 * the choice move. ChooseItem marks a choice without asking.
 */
public class GameSettingChooseOneWidget extends LinearLayout {
    private static final int COLOR_NORMAL = 0xFF9E9E9E;
    private static final int COLOR_CHOSEN = 0xFF2E9E5B;

    private final TextView mTitle;
    private final LinearLayout mChoices;
    private final List<TextView> mItems = new ArrayList<>();
    private IchooseItemCallback mCallback;
    /**
     * -1 means no choice. ChooseItem stores any index; one outside the rows leaves every row
     * unmarked but is still remembered.
     */
    private int mChosen = -1;
    private int[] mIcons;

    public interface IchooseItemCallback {
        boolean OnChoose(int index, int oldIndex);
    }

    public GameSettingChooseOneWidget(Context context) {
        this(context, null);
    }

    public GameSettingChooseOneWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setGravity(Gravity.CENTER_VERTICAL);
        mTitle.setCompoundDrawablePadding((int) (6 * context.getResources().getDisplayMetrics().density));
        addView(mTitle);
        mChoices = new LinearLayout(context);
        mChoices.setOrientation(HORIZONTAL);
        addView(mChoices);
    }

    public void setmTitle(String title) {
        mTitle.setText(title);
    }

    /** The icon shown left of each choice (0 for none), in choice order. */
    public void SetLeftDrawableRes(int... resIds) {
        mIcons = resIds;
        applyIcons();
    }

    private void applyIcons() {
        for (int i = 0; i < mItems.size(); i++) {
            // A missing or short icon array gives 0 for the rest: with three choices and icons
            // {a}, only the first row gets an icon.
            int res = mIcons != null && i < mIcons.length ? mIcons[i] : 0;
            mItems.get(i).setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        }
    }

    public void setChhoseItemCallback(IchooseItemCallback callback) {
        mCallback = callback;
    }

    public void setmContentArray(String[] contents) {
        mChoices.removeAllViews();
        mItems.clear();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < contents.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(contents[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            final int index = i;
            // index is fixed for each row, but mChosen is read at tap time, so the callback always
            // receives the index marked at that moment.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, every tap moves the choice.
                    if (mCallback == null || mCallback.OnChoose(index, mChosen)) {
                        ChooseItem(index);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally, so three choices take a third each.
            mChoices.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mItems.add(item);
        }
        applyIcons();
        // Marks the remembered choice on the new rows; with a shorter array it may now fall
        // outside them and mark none.
        ChooseItem(mChosen);
    }

    public void ChooseItem(int index) {
        mChosen = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setTextColor(i == index ? COLOR_CHOSEN : COLOR_NORMAL);
            // Selected state is set as well, so row backgrounds or drawables that react to
            // selection follow the choice.
            mItems.get(i).setSelected(i == index);
        }
    }
}
