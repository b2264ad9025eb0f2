/*
 * Keeps a horizontal row of child views as segments, with at most one selected. Each child gets a
 * click listener when it is added. A click or setCurrentSegmentIndex stores the index, sets the
 * selected state of every child and then notifies the listener.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of segments (its child views); one is selected at a time. Tapping a segment, or
 * setCurrentSegmentIndex, selects it and tells the ISegmentListener.
 */
public class SegmentTabLayout extends LinearLayout {
    private ISegmentListener mListener;
    private int mCurrentIndex = -1;

    public interface ISegmentListener {
        void onSegmentSelected(int index);
    }

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        final int index = indexOfChild(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it stays right if earlier children are
                // later removed or reordered.
                setCurrentSegmentIndex(indexOfChild(v));
            }
        });
        child.setSelected(index == mCurrentIndex);
    }

    public void setSegmentListener(ISegmentListener listener) {
        mListener = listener;
    }

    /**
     * There is no bounds check: -1 or an index past the last child leaves every segment
     * unselected. The listener is told in every case, even when the index has not changed.
     */
    public void setCurrentSegmentIndex(int index) {
        mCurrentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (mListener != null) {
            mListener.onSegmentSelected(index);
        }
    }
}
