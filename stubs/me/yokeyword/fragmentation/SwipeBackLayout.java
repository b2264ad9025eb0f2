/*
 * Stand-in for the Fragmentation swipe-back add-on (me.yokeyword:fragmentation-swipeback), which no
 * registry serves: a layout that wraps an activity's window content or a fragment's view and lets
 * the user drag it away from a screen edge; dragged far enough, it finishes the activity or pops the
 * fragment. Built on the support library's ViewDragHelper.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Nothing is drawn beside the dragged content here, whereas the Fragmentation swipe-back add-on
 * draws an edge shadow and a scrim over the page below.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT;

    /** Share of the width the content must be dragged past for the swipe to close it. */
    private static final float CLOSE_FRACTION = 0.4f;

    private final ViewDragHelper dragHelper;
    private int edgeOrientation = EDGE_LEFT;
    private int trackingEdge;
    /**
     * Only stored and returned by the getter; nothing here moves the page below, unlike the
     * swipe-back add-on, which shifts that page by this share as the content is dragged.
     */
    private float parallaxOffset = 0.33f;
    private boolean enableGesture = true;
    private View contentView;
    private Activity activity;
    private SwipeBackFragment fragment;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeOrientation);
    }

    /** EDGE_LEFT, EDGE_RIGHT or EDGE_ALL: the edges a swipe may start from. */
    public void setEdgeOrientation(int orientation) {
        edgeOrientation = orientation;
        dragHelper.setEdgeTrackingEnabled(orientation);
    }

    public int getEdgeOrientation() {
        return edgeOrientation;
    }

    /** How far the page below moves along with the swipe (kept for the page below). */
    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
    }

    public float getParallaxOffset() {
        return parallaxOffset;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }

    /** Moves the activity's window content into this layout. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void attachToFragment(SwipeBackFragment fragment, View view) {
        this.fragment = fragment;
        addView(view);
        contentView = view;
    }

    private boolean canSwipe() {
        if (!enableGesture || contentView == null) {
            return false;
        }
        if (fragment != null) {
            return fragment.getPreFragment() != null;
        }
        if (activity instanceof SwipeBackActivity) {
            return ((SwipeBackActivity) activity).swipeBackPriority();
        }
        return activity != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void onSwipedAway() {
        if (fragment != null) {
            fragment.pop();
        } else if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (child != contentView) {
                return false;
            }
            if (dragHelper.isEdgeTouched(EDGE_LEFT & edgeOrientation, pointerId)) {
                trackingEdge = EDGE_LEFT;
                return true;
            }
            if (dragHelper.isEdgeTouched(EDGE_RIGHT & edgeOrientation, pointerId)) {
                trackingEdge = EDGE_RIGHT;
                return true;
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return edgeOrientation != 0 ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (trackingEdge == EDGE_LEFT) {
                return Math.min(child.getWidth(), Math.max(left, 0));
            }
            if (trackingEdge == EDGE_RIGHT) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int left = releasedChild.getLeft();
            int finalLeft = 0;
            if (trackingEdge == EDGE_LEFT && (xvel > 0 && left > 0 || left > width * CLOSE_FRACTION)) {
                finalLeft = width;
            } else if (trackingEdge == EDGE_RIGHT && (xvel < 0 && left < 0 || -left > width * CLOSE_FRACTION)) {
                finalLeft = -width;
            }
            dragHelper.settleCapturedViewAt(finalLeft, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            invalidate();
            if (changedView.getWidth() > 0 && Math.abs(left) >= changedView.getWidth()) {
                onSwipedAway();
            }
        }
    }
}
