/*
 * An invisible touch surface that hands each of its motion events to an ITouchCallback, so another
 * component decides what a touch there does; without a callback it acts as a plain View.
 */
package cn.tellanor.gamecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An invisible area beside a movable stick: its touches go to the callback, which moves the stick
 * under the finger and drives it.
 */
public class AutoGamePadView extends View {

    public interface ITouchCallback {
        boolean onTouchEvent(MotionEvent event);
    }

    private ITouchCallback touchCallback;

    public AutoGamePadView(Context context) {
        super(context);
    }

    public AutoGamePadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmITouchCallback(ITouchCallback callback) {
        this.touchCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The callback's result goes back to Android, so returning false for ACTION_DOWN means
        // this view gets no more events of that gesture.
        if (touchCallback != null) {
            return touchCallback.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
