/*
 * Maps a touch into the local coordinates of a key that is placed by margins inside a full-screen
 * pad, working from screen positions so the result does not depend on which view received the
 * event.
 */
package cn.tellanor.gamecontrol.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Coordinate helpers of the on-screen controls.
 */
public class VirtualControlUtils {

    /**
     * The touch's screen position in the coordinates of a key placed by the given params (left and
     * top margins inside a full-screen pad).
     */
    public static Point PoiontInViewPoiont(Context context, MotionEvent event, RelativeLayout.LayoutParams params) {
        // The pointer that went down or up is found by its action index. Its screen position is
        // pointer 0's raw position plus its offset from pointer 0 inside the view. Example: rawX
        // 500, getX() 100 and getX(index) 300 give 700, and a leftMargin of 650 gives x 50.
        int index = event.getActionIndex();
        float rawX = event.getRawX() + (event.getX(index) - event.getX());
        float rawY = event.getRawY() + (event.getY(index) - event.getY());
        return new Point((int) rawX - params.leftMargin, (int) rawY - params.topMargin);
    }
}
