/*
 * After scrolling comes to rest, snaps the list so an item lines up with the leading edge, or the
 * last item with the trailing edge. onScrollStateChanged runs onFlingEnd on idle; that works out a
 * pixel offset from child positions and item-decoration offsets and passes it to restFirstView,
 * which starts a Scroller. computeScroll then turns each Scroller step into a direct
 * scrollHorizontallyBy or scrollVerticallyBy call on the layout manager. Those calls need
 * RecyclerView's private recycler and state, which are read by reflection.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;

import java.lang.reflect.Field;

public class EdgeRecyclerView extends RecyclerView {


    private static final String TAG = "EdgeRecyclerView";

    /**
     * Cached result of the reflective lookup; it keeps its last value if a later lookup fails.
     */
    Recycler mRecycler;
    /**
     * Snap animation length in milliseconds, passed to Scroller.startScroll.
     */
    int scrollDuration = 400;
    /**
     * Scroller position at the previous computeScroll step; it must be 0 when a snap starts,
     * because restFirstView always starts from the origin.
     */
    int mLastX = 0;
    int mLastY = 0;
    boolean isFling = false;
    State mState = null;
    Scroller mResetScroller;

    public EdgeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mResetScroller = new Scroller(context, new LinearOutSlowInInterpolator());
    }

    /**
     * getClass().getSuperclass() is RecyclerView only when the instance is exactly this class.
     * Otherwise the lookup throws, the trace is printed, and the cached value (initially null) is
     * returned.
     */
    @Nullable
    private Recycler getRecycler() {
        try {
            Field field = getClass().getSuperclass().getDeclaredField("mRecycler");
            field.setAccessible(true);
            mRecycler = (Recycler) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRecycler;
    }

    /**
     * Only the first item decoration is consulted. An empty Rect is returned when there is no
     * decoration or the state cannot be read.
     */
    private Rect getViewRect(View view) {
        Rect rect = new Rect();
        if (getItemDecorationCount() > 0) {
            ItemDecoration itemDecoration = getItemDecorationAt(0);
            State state = getRecyclerViewState();
            if (state == null) {
                return rect;
            }
            itemDecoration.getItemOffsets(rect, view, this, state);
        }
        return rect;
    }

    /**
     * Returns the distance the layout manager actually scrolled, or 0 if the call throws.
     */
    private int layoutManagerOffsetHorizontal(int dx) {
        LayoutManager manager = getLayoutManager();
        if (manager != null) {
            try {
                return manager.scrollHorizontallyBy(dx, getRecycler(), getRecyclerViewState());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    private int layoutManagerOffsetVertical(int dy) {

        LayoutManager manager = getLayoutManager();
        if (manager != null) {
            try {
                return manager.scrollVerticallyBy(dy, getRecycler(), getRecyclerViewState());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    private void onDragEnd() {
        onFlingEnd();
    }

    /**
     * At least two children are required. The last-item check runs first, so a list resting near
     * its end aligns to the end rather than the start.
     */
    private void onFlingEnd() {

        if (getLayoutManager() == null) {
            return;
        }

        if (getAdapter() == null) {
            return;
        }

        if (getChildCount() == 0) {
            return;
        }


        if (getChildCount() == 1) {
            return;
        }

        View lastChildView = getChildAt(getChildCount() - 1);
        int itemPostion = ((LayoutParams) lastChildView.getLayoutParams()).getViewAdapterPosition();

        //当最后一个view是getAdapter最后一条数据时，贴齐末尾
        if (getAdapter().getItemCount() - 1 == itemPostion) {
            Rect lastChildViewRect = getViewRect(lastChildView);
            if (getLayoutManager().canScrollHorizontally()) {
                // Example: the last child's right edge is 1100, the width is 1080 and the
                // decoration's right offset is 10, giving 30. With a 200-pixel child, 30 < 100, so
                // the list scrolls 30 pixels to close the gap.
                int offsetX = lastChildView.getRight() - getMeasuredWidth() + lastChildViewRect.right;
                if (offsetX >= 0 && offsetX < lastChildView.getMeasuredWidth() / 2) {
                    restFirstView(offsetX, 0);
                    return;
                }
            } else if (getLayoutManager().canScrollVertically()) {
                int offsetY = lastChildView.getBottom() - getMeasuredHeight() + lastChildViewRect.bottom;
                if (offsetY >= 0 && offsetY < lastChildView.getMeasuredHeight() / 2) {
                    restFirstView(0, offsetY);
                    return;
                }
            }
        }


        boolean isNeedFixHorizontalOffset = false;
        boolean isNeedFixVerticalOffset = false;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            Rect rect = getViewRect(childView);
            if (getLayoutManager().canScrollHorizontally()) {
                // Example: with a first child at left -30, no decoration and a width of 200,
                // offsetX is -30 and 30 ≤ 100, so scrolling by -30 reveals the child. At left -150
                // the flag is set instead, and on the next pass the second child is scrolled to
                // the start.
                int offsetX = childView.getLeft() - rect.left;
                int half = childView.getMeasuredWidth() / 2;

                if (isNeedFixHorizontalOffset) {
                    restFirstView(offsetX, 0);
                    return;
                }

                // Only index 0 starts a snap directly; later children act only when the flag from
                // index 0 is set.
                if (i == 0) {

                    //左边滚动底线特殊处理
                    if (offsetX < 0) {
                        if (Math.abs(offsetX) > half) {
                            isNeedFixHorizontalOffset = true;
                        } else {
                            restFirstView(offsetX, 0);
                        }
                    } else {
                        restFirstView(offsetX, 0);
                    }
                }

            } else if (getLayoutManager().canScrollVertically()) {
                int offsetY = childView.getTop() - rect.top;
                int half = childView.getMeasuredHeight() / 2;

                if (isNeedFixVerticalOffset) {
                    restFirstView(0, offsetY);
                    return;
                }

                if (i == 0) {
                    //上边滚动底线特殊处理
                    if (offsetY < 0) {
                        if (Math.abs(offsetY) > half) {
                            isNeedFixVerticalOffset = true;
                        } else {
                            restFirstView(0, offsetY);
                        }
                    } else {
                        restFirstView(0, offsetY);
                    }
                }
            }
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // Subtracting the previous position gives the per-frame delta; the layout manager scrolls
        // by that, not by the absolute Scroller position.
        if (mResetScroller.computeScrollOffset()) {
            int currentX = mResetScroller.getCurrX();
            int dx = currentX - mLastX;
            int currentY = mResetScroller.getCurrY();
            int dy = currentY - mLastY;
            if (getLayoutManager().canScrollHorizontally()) {
                layoutManagerOffsetHorizontal(dx);
            } else if (getLayoutManager().canScrollVertically()) {
                layoutManagerOffsetVertical(dy);
            }
            postInvalidate();
            mLastX = currentX;
            mLastY = currentY;
        } else {
            // Reset once the Scroller has finished, so the next startScroll from (0, 0) yields
            // correct deltas.
            mLastX = 0;
            mLastY = 0;
        }
    }


    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The flag is set only for a positive velocity on either axis. Both idle branches end in
        // onFlingEnd anyway; the flag only selects which branch clears it.
        if (velocityX > 0 || velocityY > 0) {
            isFling = true;
        }
        return super.fling(velocityX, velocityY);
    }


    /**
     * Never returns null: without an attached manager, a new unattached ParamsLinearlayoutManager
     * is created on every call.
     */
    @Override
    public LayoutManager getLayoutManager() {
        LayoutManager layoutManager = super.getLayoutManager();
        if (layoutManager == null) {
            return new ParamsLinearlayoutManager(getContext());
        }
        return layoutManager;
    }

    @Nullable
    public State getRecyclerViewState() {
        try {
            Field field = getClass().getSuperclass().getDeclaredField("mState");
            field.setAccessible(true);
            mState = (State) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mState;
    }

    @Override
    public void offsetChildrenHorizontal(int dx) {
        super.offsetChildrenHorizontal(dx);
    }

    @Override
    public void offsetChildrenVertical(int dy) {
        super.offsetChildrenVertical(dy);
    }

    @Override
    protected void onDetachedFromWindow() {
        mResetScroller.abortAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Any state change, such as a new touch, stops a running snap so it does not fight the
        // user's scroll.
        mResetScroller.abortAnimation();
        if (state == SCROLL_STATE_IDLE && isFling) {
            isFling = false;
            try {
                onFlingEnd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (state == SCROLL_STATE_IDLE) {
            try {
                onDragEnd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The offsets are deltas from an origin of (0, 0) and are applied through computeScroll;
     * postInvalidateOnAnimation triggers the first step.
     */
    public void restFirstView(int offsetX, int offsetY) {
        mResetScroller.startScroll(0, 0, offsetX, offsetY, scrollDuration);
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
