/*
 * held is a bit set of UP, DOWN, LEFT and RIGHT. Every down or move computes a new set with
 * directionsAt, and change compares it with held, sending an Up for each bit that cleared before a
 * Down for each bit that set. Release and cancel pass an empty set, which clears everything held.
 * Every notice carries the field position, which this class leaves at 0.
 */
package cn.tellanor.gamecontrol.view.direction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The on-screen direction pad. The finger's angle from the centre picks up, down, left or right,
 * or two of them on the diagonals; each direction that starts or stops being held is reported
 * once, and everything held is released when the finger lifts. A touch in the middle (under a
 * sixth of the size) holds nothing.
 */
public class GamePadBaseDirectionView extends View implements IPadDirectionView {

    public interface OnGamePadDirectionChangeListener {
        void onDpadUpDown(int position);

        void onDpadUpUp(int position);

        void onDpadDownDown(int position);

        void onDpadDownUp(int position);

        void onDpadLeftDown(int position);

        void onDpadLeftUp(int position);

        void onDpadRightDown(int position);

        void onDpadRightUp(int position);
    }

    /**
     * Bit flags, so a diagonal is the OR of two directions and change can compare sets with AND
     * and NOT.
     */
    public static final int UP = 1, DOWN = 2, LEFT = 4, RIGHT = 8;

    private OnGamePadDirectionChangeListener listener;
    private boolean official;
    /**
     * Directions currently reported as down; kept in step with the last touch even when no
     * listener is set.
     */
    private int held;
    private int position = 0;

    public GamePadBaseDirectionView(Context context) {
        super(context);
    }

    public GamePadBaseDirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDirectionViewMode(boolean official) {
        this.official = official;
    }

    public boolean isOfficialMode() {
        return official;
    }

    @Override
    public void setOnGamePadDirectionChangeListener(OnGamePadDirectionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setmAlpha(float percent) {
        Drawable background = getBackground();
        if (background != null) {
            // mutate keeps the alpha change from reaching other views that share the same
            // drawable. percent 0..100 maps to 0..255 with a floor of 26, so 50 gives 127 and 5
            // gives 26 instead of 12.
            background.mutate().setAlpha(Math.max(26, (int) (percent / 100 * 255)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                change(directionsAt(event.getX(), event.getY()));
                // The pressed look is on only while some direction is held, so a touch in the dead
                // zone does not show it.
                setPressed(held != 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                change(0);
                setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }

    private int directionsAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // Dead zone: on a 120 by 120 pad, a touch within 20 pixels of the centre holds nothing.
        if (Math.sqrt(dx * dx + dy * dy) < Math.min(getWidth(), getHeight()) / 6f) {
            return 0;
        }
        // 0 degrees up, clockwise; 45 degree sectors, the diagonal ones hold two directions.
        double angle = (Math.toDegrees(Math.atan2(dx, -dy)) + 360) % 360;
        // Adding 22.5 centres each sector on its direction. A touch up and to the right at 45
        // degrees gives sector 1, UP | RIGHT, and 350 degrees wraps to 12.5, sector 0, UP.
        int sector = (int) (((angle + 22.5) % 360) / 45);
        int[] sectors = {UP, UP | RIGHT, RIGHT, DOWN | RIGHT, DOWN, DOWN | LEFT, LEFT, UP | LEFT};
        return sectors[sector];
    }

    private void change(int now) {
        // Moving from UP | RIGHT to RIGHT sends only onDpadUpUp. Moving from UP to DOWN sends
        // onDpadUpUp, then onDpadDownDown, so releases always come before presses.
        int released = held & ~now;
        int pressed = now & ~held;
        // held is updated before the listener check, so the state stays right even while no
        // listener is set.
        held = now;
        if (listener == null) {
            return;
        }
        if ((released & UP) != 0) listener.onDpadUpUp(position);
        if ((released & DOWN) != 0) listener.onDpadDownUp(position);
        if ((released & LEFT) != 0) listener.onDpadLeftUp(position);
        if ((released & RIGHT) != 0) listener.onDpadRightUp(position);
        if ((pressed & UP) != 0) listener.onDpadUpDown(position);
        if ((pressed & DOWN) != 0) listener.onDpadDownDown(position);
        if ((pressed & LEFT) != 0) listener.onDpadLeftDown(position);
        if ((pressed & RIGHT) != 0) listener.onDpadRightDown(position);
    }
}
