/*
 * Shows the items as rows of a vertical LinearLayout inside this ScrollView, with mOffset blank
 * rows before and after them. The view is kept exactly 2 × mOffset + 1 rows tall, so item i sits
 * in the middle row when scrollY is i × mRowHeight. Setters that change the rows or their text
 * size rebuild the column, while colour changes only recolour it. Lifting the finger, a cancelled
 * touch and a fling all end in settle, which snaps to the nearest row, stores it, recolours and
 * notifies the listener.
 */
package cn.tellanor.models.common.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items (shown with toString) scroll past a middle row, which is the
 * selected one; offset empty rows above and below let the first and last item reach the middle.
 * When a scroll ends the wheel settles on the nearest row and tells the OnItemSelectListener.
 */
public class WheelView extends ScrollView {
    private final LinearLayout mColumn;
    private final List<Object> mItems = new ArrayList<>();
    private OnItemSelectListener mListener;
    private int mOffset = 1;
    private int mSelectedIndex;
    private int mRowHeight;
    private float mTextSize;
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private boolean mCycleDisable = true;
    private boolean mUseWeight;

    public interface OnItemSelectListener {
        void onSelected(int selectedIndex);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn);
        // Fixed at 40 dp when the wheel is built; setTextSize changes only the text, not the row
        // height.
        mRowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        mTextSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mListener;
    }

    public void setOffset(int offset) {
        mOffset = offset;
        rebuild();
    }

    public void setTextSize(float px) {
        mTextSize = px;
        rebuild();
    }

    public void setTextColor(int normalColor, int selectedColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        highlight();
    }

    /** Whether the list stops at its ends (it does not wrap round). */
    public void setCycleDisable(boolean cycleDisable) {
        mCycleDisable = cycleDisable;
    }

    /** Whether the wheel shares its parent's width by weight with the wheels beside it. */
    public void setUseWeight(boolean useWeight) {
        mUseWeight = useWeight;
        // Takes effect only once the wheel sits in a LinearLayout, so call it after adding the
        // wheel there; otherwise just the flag is stored.
        if (useWeight && getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            setLayoutParams(lp);
        }
    }

    public void setItems(List<?> items, int selectedIndex) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Clamps into the list: with 5 items, 9 becomes 4 and -2 becomes 0; an empty list gives
        // min(x, -1), which the max then turns into 0.
        mSelectedIndex = Math.max(0, Math.min(selectedIndex, mItems.size() - 1));
        rebuild();
    }

    public List<Object> getItems() {
        return mItems;
    }

    public void clearItems() {
        mItems.clear();
        mSelectedIndex = 0;
        rebuild();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    private void rebuild() {
        mColumn.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mColumn.addView(newRow(""));
        }
        for (Object item : mItems) {
            mColumn.addView(newRow(String.valueOf(item)));
        }
        for (int i = 0; i < mOffset; i++) {
            mColumn.addView(newRow(""));
        }
        highlight();
        // Scrolling waits until the new rows are laid out, because ScrollView limits scrollY by
        // its content's measured height.
        post(new Runnable() {
            @Override
            public void run() {
                // With 80 px rows, offset 1 and index 3, scrollY 240 puts child 4 (item 3) in the
                // middle row.
                scrollTo(0, mSelectedIndex * mRowHeight);
            }
        });
    }

    private TextView newRow(String text) {
        TextView row = new TextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mRowHeight));
        row.setGravity(Gravity.CENTER);
        row.setSingleLine();
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        row.setText(text);
        return row;
    }

    private void highlight() {
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            TextView row = (TextView) mColumn.getChildAt(i);
            // Child i shows item i - mOffset; blank rows fall outside 0 … size - 1 and so always
            // get the normal colour.
            row.setTextColor(i - mOffset == mSelectedIndex ? mSelectedColor : mNormalColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mRowHeight * (mOffset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The ScrollView handles the event first, so settle reads the scroll position after this
        // move or fling has begun.
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        // Flings run at a third of the speed: 3000 px/s becomes 1000.
        super.fling(velocityY / 3);
        // This settle runs 300 ms after the fling starts, in addition to the one from ACTION_UP,
        // and snaps from wherever the scroll is by then.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                settle();
            }
        }, 300);
    }

    private void settle() {
        if (mItems.isEmpty()) {
            return;
        }
        // A scroll of 130 with 80 px rows is 1.625 rows, which rounds to row 2 and is then clamped
        // to the last item.
        int index = Math.round(getScrollY() / (float) mRowHeight);
        index = Math.max(0, Math.min(index, mItems.size() - 1));
        smoothScrollTo(0, index * mRowHeight);
        // The listener hears only changes; settling back onto the selected row calls nothing.
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            highlight();
            if (mListener != null) {
                mListener.onSelected(index);
            }
        }
    }
}
