/*
 * Turns touches on a round stick into angle, power and direction values for an
 * OnJoystickMoveListener, and draws the knob where the finger is. Every touch goes through
 * SetTouch, either from onTouchEvent or from another view forwarding its own touches. follow
 * computes the knob position and the three values, and report hands the latest values to the
 * listener. The touching flag is shared by SetTouch, the repeat runnable and onDraw: it starts and
 * stops the repeat chain, and it keeps a pending recentre from pulling the knob away from the
 * finger. Set the listener and interval before touches arrive, because values reported while no
 * listener is set are dropped.
 */
package cn.tellanor.gamecontrol.view.joystick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on-screen analog stick: a base ring and a knob that follows the finger inside it. While it is
 * held the position goes to the move listener at once and again every repeat interval; on release
 * the stick reports power 0. A touch that ends without leaving the knob counts as a press of the
 * stick (onBarClick down, then up).
 */
public class JoystickViewSwitch extends View {

    /** Below this power (percent) a touch is still a tap on the knob. */
    private static final int TAP_POWER = 20;

    private OnJoystickMoveListener listener;
    private ITouchUpListener touchUpListener;
    /**
     * Delay in milliseconds between repeated reports while the stick is held, as passed to
     * postDelayed.
     */
    private long repeatInterval = 100;
    private boolean official;
    private float alphaPercent = 100;
    /**
     * Consumed by onDraw only while no touch is active, so a recentre asked for mid-drag waits for
     * the next draw after release.
     */
    private boolean firstTempFlag;

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobX;
    private float knobY;
    /**
     * Gates ACTION_MOVE handling and the repeat runnable, and makes a release without a preceding
     * press do nothing.
     */
    private boolean touching;
    /**
     * Set once power exceeds TAP_POWER and never cleared until the next press, so dragging out and
     * back to the centre is still not a tap.
     */
    private boolean moved;
    private int angle;
    private int power;
    /**
     * Holds the last DPAD key code; on release it is set to 0, which is KeyEvent.KEYCODE_UNKNOWN,
     * not one of the four directions.
     */
    private int direction;

    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable re-posts itself only while touching, so a release stops the chain;
            // SetTouch also removes the pending post so no extra report follows the zero report.
            if (touching) {
                report();
                postDelayed(this, repeatInterval);
            }
        }
    };

    public JoystickViewSwitch(Context context) {
        this(context, null);
    }

    public JoystickViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 110 for the ring is the same cap that setmAlpha applies, so the ring never becomes
        // more opaque than that.
        basePaint.setColor(Color.argb(110, 255, 255, 255));
        knobPaint.setColor(Color.argb(200, 255, 255, 255));
    }

    public void setJoystickViewMode(boolean official) {
        this.official = official;
        knobPaint.setColor(official ? Color.argb(200, 255, 255, 255) : Color.argb(200, 120, 200, 255));
        invalidate();
    }

    public boolean isOfficialMode() {
        return official;
    }

    public void setOnJoystickMoveListener(OnJoystickMoveListener listener, long repeatInterval) {
        this.listener = listener;
        this.repeatInterval = repeatInterval;
    }

    public void setmITouchUpListener(ITouchUpListener listener) {
        this.touchUpListener = listener;
    }

    /**
     * Opacity in percent of the configured pad; never below 26 of 255 so the stick stays visible.
     */
    public void setmAlpha(float percent) {
        alphaPercent = percent;
        // Example: 50 percent gives 127 for the knob and 110 for the ring; 5 percent gives 12,
        // which is raised to 26 for both.
        int a = Math.max(26, (int) (percent / 100 * 255));
        basePaint.setAlpha(Math.min(a, 110));
        knobPaint.setAlpha(a);
        invalidate();
    }

    /**
     * Set after the pad was rebuilt: the knob goes back to the centre of the new size at the next
     * draw.
     */
    public void setmFirestTempFlag(boolean flag) {
        firstTempFlag = flag;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change recentres the knob, because its position is in pixels of the old size.
        knobX = w / 2f;
        knobY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The touching check keeps the recentre from moving the knob out from under a finger that
        // is still down.
        if (firstTempFlag && !touching) {
            firstTempFlag = false;
            knobX = getWidth() / 2f;
            knobY = getHeight() / 2f;
        }
        // The ring uses the shorter side so it fits a non-square view; the knob is a third of the
        // ring's radius.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, basePaint);
        canvas.drawCircle(knobX, knobY, radius / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels; returning true keeps the rest of the gesture
        // coming to this view.
        SetTouch((int) event.getX(), (int) event.getY(), event.getActionMasked());
        return true;
    }

    /**
     * Handles a touch at (x, y) in this view's coordinates; the drag areas of a movable stick call
     * this with their own touches after moving the stick under the finger.
     */
    public void SetTouch(int x, int y, int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            // A second finger goes through the same path and restarts the press, clearing moved
            // and reporting again from the start.
            case MotionEvent.ACTION_POINTER_DOWN:
                touching = true;
                moved = false;
                if (touchUpListener != null) {
                    touchUpListener.onTouchDown();
                }
                follow(x, y);
                report();
                // Removing first ensures only one repeat chain runs even if a press arrives while
                // the previous one is still scheduled.
                removeCallbacks(repeatRunnable);
                postDelayed(repeatRunnable, repeatInterval);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    follow(x, y);
                    report();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release without a press, or a second release, is ignored, so the zero report
                // and the click are never sent twice.
                if (!touching) {
                    break;
                }
                touching = false;
                removeCallbacks(repeatRunnable);
                // Captured before the state is reset, because the reset itself does not touch
                // moved but the zero report and callbacks follow.
                boolean tap = !moved;
                knobX = getWidth() / 2f;
                knobY = getHeight() / 2f;
                angle = 0;
                power = 0;
                direction = 0;
                // The zero report comes before the click pair and OnTouchUp, so the listener sees
                // the stick centred before it hears of the click.
                report();
                if (tap && listener != null) {
                    listener.onBarClick(KeyEvent.ACTION_DOWN);
                    listener.onBarClick(KeyEvent.ACTION_UP);
                }
                if (touchUpListener != null) {
                    touchUpListener.OnTouchUp();
                }
                invalidate();
                break;
            default:
                break;
        }
    }

    private void follow(int x, int y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The floor of 1 avoids dividing by zero when the view has not been measured yet.
        float radius = Math.max(1f, Math.min(getWidth(), getHeight()) / 2f);
        float dx = x - cx;
        float dy = y - cy;
        double distance = Math.sqrt(dx * dx + dy * dy);
        // Example: with radius 100, a finger 50 px from the centre gives power 50; at 150 px it is
        // capped at 100.
        power = (int) Math.min(100, distance / radius * 100);
        if (power > TAP_POWER) {
            moved = true;
        }
        // 0 degrees points up and the angle grows clockwise.
        angle = (int) ((Math.toDegrees(Math.atan2(dx, -dy)) + 360) % 360);
        direction = directionOf(angle);
        // A finger outside the ring pulls the knob to the ring's edge along the same line; the
        // angle and direction still follow the finger.
        if (distance > radius) {
            dx = (float) (dx / distance * radius);
            dy = (float) (dy / distance * radius);
        }
        knobX = cx + dx;
        knobY = cy + dy;
        invalidate();
    }

    private static int directionOf(int angle) {
        // Four 90 degree sectors centred on the axes: 44 is up, 45 is right, 314 is left, 315 is
        // up.
        if (angle >= 315 || angle < 45) {
            return KeyEvent.KEYCODE_DPAD_UP;
        } else if (angle < 135) {
            return KeyEvent.KEYCODE_DPAD_RIGHT;
        } else if (angle < 225) {
            return KeyEvent.KEYCODE_DPAD_DOWN;
        }
        return KeyEvent.KEYCODE_DPAD_LEFT;
    }

    private void report() {
        if (listener != null) {
            // Uses the int overload only; the float overload for touch pads is never called from
            // this view.
            listener.onValueChanged(angle, power, direction);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops repeat reports once the view leaves the window; no zero report or OnTouchUp is
        // sent on this path.
        removeCallbacks(repeatRunnable);
        touching = false;
    }
}
