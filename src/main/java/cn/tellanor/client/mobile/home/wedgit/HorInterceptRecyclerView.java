/*
 * On touch down, stops every ancestor from intercepting, and gives the gesture back once the
 * finger has moved mostly vertically past the touch slop, or when the gesture ends.
 */
package cn.tellanor.client.mobile.home.wedgit;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A horizontal list inside the vertical home list: once a drag is more sideways than up or down,
 * the parents may not take it, so the row scrolls instead of the page.
 */
public class HorInterceptRecyclerView extends RecyclerView {

    /**
     * The system touch slop in pixels, so small jitters never hand the gesture to the parent.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public HorInterceptRecyclerView(Context context) {
        this(context, null);
    }

    public HorInterceptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorInterceptRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // requestDisallowInterceptTouchEvent travels up through all ancestors, so each
                // scrolling parent is held off from the start.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 16, a move of dx 5, dy 30 releases the parent; dx 40, dy 20 keeps
                // the row scrolling; dy 10 never releases. Once released, the parent is not
                // blocked again until the next down.
                if (dy > touchSlop && dy > dx) {
                    // An up or down drag belongs to the page.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset at the end so the parent intercepts normally in the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The event is always passed on, so the list's own scrolling is unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
