/*
 * Turns a one-finger drag into an absolute stick position, measured from where the finger went
 * down rather than from the view centre. Each move reports a fresh value through the
 * OnJoystickMoveListener, and release or cancel reports (0, 0). The scale comes from the overall
 * settings bean when one is set, and is 1 otherwise.
 */
package cn.tellanor.gamecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.view.joystick.OnJoystickMoveListener;

/**
 * A touch pad in place of the right stick: a drag is reported as a stick position in -1..1 (x
 * right, y up), a quarter of the pad's size being full deflection, times the pad's scale; lifting
 * the finger centres it.
 */
public class TouchPadView extends View {

    private OnJoystickMoveListener listener;
    private CustomVirtualBean vgcConfig;
    /**
     * Anchor of the drag, set on ACTION_DOWN; all later values are offsets from it.
     */
    private float downX;
    private float downY;

    public TouchPadView(Context context) {
        super(context);
    }

    public TouchPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnJoystickMoveListener(OnJoystickMoveListener listener) {
        this.listener = listener;
    }

    public void setmVgcConfig(CustomVirtualBean vgc) {
        this.vgcConfig = vgc;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float scale = vgcConfig != null ? vgcConfig.getMscale() : 1f;
                // Full deflection is a quarter of the shorter side, and the floor of 1 avoids
                // dividing by zero before layout. Example: a 400 by 200 pad gives range 50, so a
                // drag of 25 right and 100 up with scale 1 reports x 0.5 and y 2, which is clamped
                // to 1.
                float range = Math.max(1f, Math.min(getWidth(), getHeight()) / 4f);
                // y is downY minus the current y, so upward drags are positive, the opposite of
                // screen coordinates; only pointer 0's position is used.
                report(clamp((event.getX() - downX) / range * scale), clamp((downY - event.getY()) / range * scale));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                report(0, 0);
                break;
            default:
                break;
        }
        // Returning true for ACTION_DOWN is what brings the moves and the release to this view.
        return true;
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }

    private void report(float x, float y) {
        if (listener != null) {
            listener.onValueChanged(x, y);
        }
    }
}
