/*
 * Tracks one gesture at a time from ACTION_DOWN, using the first pointer's coordinates throughout.
 * Moves within the touch slop of the down point send nothing; past it, each move sends the change
 * since the previous event. A second finger switches the gesture to scrolling until it ends. A
 * gesture that neither moved nor scrolled ends in a left DOWN then UP at the lift point.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tellanor.clientcore.InputDev;

/**
 * A touch pad over the game picture that drives the game's mouse: a one-finger drag moves the
 * mouse by the finger's movement, a tap is a left click at the touch point, and a two-finger
 * vertical drag scrolls the wheel.
 */
public class MouseTouchPadView extends View {
    private MouseTouchPadListener mListener;
    private final int mTouchSlop;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private boolean mScrolling;

    public interface MouseTouchPadListener {
        void MouseAction(int x, int y, InputDev.Mouse mouse, InputDev.Action action);

        void MoveMouse(int x, int y);

        void MouseScroll(int value);
    }

    public MouseTouchPadView(Context context) {
        this(context, null);
    }

    public MouseTouchPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setmMouseTouchPadListener(MouseTouchPadListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            // Without a listener the view takes no touches, so they reach the views beneath it.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mMoved = false;
                mScrolling = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                mScrolling = true;
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Once past the slop, the gesture stays moved even if the finger comes back. mLast
                // is updated on every move, so distance covered inside the slop is dropped: with
                // slop 8, moves of 5 then 5 send nothing and then 5.
                if (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mScrolling) {
                    // Moving the finger up gives a positive value: going from y 300 to 280 sends
                    // 20.
                    mListener.MouseScroll((int) (mLastY - y));
                } else if (mMoved) {
                    mListener.MoveMouse((int) (x - mLastX), (int) (y - mLastY));
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && !mScrolling) {
                    mListener.MouseAction((int) event.getX(), (int) event.getY(), InputDev.Mouse.MOUSE_LEFT, InputDev.Action.DOWN);
                    mListener.MouseAction((int) event.getX(), (int) event.getY(), InputDev.Mouse.MOUSE_LEFT, InputDev.Action.UP);
                    // Also reports the tap as a view click, so an attached OnClickListener and
                    // accessibility services see it.
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
