/*
 * Lets the user drag this layout, even when the touch starts on a clickable child.
 * onInterceptTouchEvent watches each gesture and takes it over once it passes the touch slop. From
 * then on, onTouchEvent moves the layout through dispatchMove using raw screen coordinates, and on
 * release asks the ScrollerFactory to animate from the current position. computeScroll keeps that
 * animation going by invalidating each frame while the factory reports more to do. Both touch
 * handlers share the down, last and dragging fields.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import cn.tellanor.client.mobile.widget.factory.ScrollerFactory;

/**
 * A layout that can be dragged around by any of its children: once a touch moves further than the
 * touch slop, the layout takes the gesture from the child and hands every move to dispatchMove
 * (which moves the layout; subclasses may override it). A touch that does not move stays with the
 * child, so its clicks keep working. On release after a drag the scroll factory, if one is set,
 * animates the layout (e.g. docks it to a side).
 */
public class InterceptTouchLayout extends FrameLayout {
    /**
     * Distance in pixels a finger must travel before a touch counts as a drag.
     */
    private final int touchSlop;
    private ScrollerFactory scrollFactory;
    /**
     * Raw screen coordinates of the touch-down; the slop test measures from here.
     */
    private float downX;
    private float downY;
    /**
     * Raw coordinates of the previous handled move, so each dispatchMove gets only the step since
     * then.
     */
    private float lastX;
    private float lastY;
    /**
     * Set once the slop is passed; read by both touch handlers and cleared on up or cancel.
     */
    private boolean dragging;

    public InterceptTouchLayout(Context context) {
        this(context, null);
    }

    public InterceptTouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // A negative style attribute is replaced by 0, meaning no default style.
        super(context, attrs, defStyleAttr < 0 ? 0 : defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollFactory(ScrollerFactory scrollFactory) {
        this.scrollFactory = scrollFactory;
    }

    public ScrollerFactory getScrollFactory() {
        return scrollFactory;
    }

    /** Moves the layout by (dx, dy) pixels. */
    public void dispatchMove(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollFactory != null) {
                    // A new touch stops any running animation, so the layout stays under the
                    // finger.
                    scrollFactory.abortAnimation();
                }
                // Raw coordinates are used because the layout itself moves; view-relative ones
                // would shift with it and distort each delta.
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop)) {
                    dragging = true;
                    // Keeps ancestors such as a scrolling list from taking the drag away for the
                    // rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true once dragging starts sends the child a cancel and routes later events of
        // the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down; returning true keeps the rest of the
                // gesture coming here.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // Delta from the previous event, e.g. moves at raw x 100 then 112 shift the
                    // layout 12 pixels right.
                    dispatchMove(event.getRawX() - lastX, event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && scrollFactory != null) {
                    // The fourth argument is the horizontal distance since touch-down, e.g. down
                    // at 300 and up at 180 gives -120.
                    scrollFactory.startScroll((int) getX(), (int) getY(), getWidth(),
                            (int) (event.getRawX() - downX), getHeight());
                    // Schedules a redraw so computeScroll runs on the next frame and drives the
                    // animation.
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scrollFactory != null && scrollFactory.computeScroll()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
