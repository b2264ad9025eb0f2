/*
 * Mirrors a touch on the closed handle into its pressed state: pressed during DOWN and MOVE,
 * released on UP, CANCEL or any other action. Returning false leaves the event unconsumed.
 */
package cn.tellanor.client.mobile.game.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * The closed handle shows it is held; the touch itself goes on (to the click and to the drag of
 * the menu).
 */
class CloseStateTouchListener implements View.OnTouchListener {
    final NewFloatMenuView menuView;

    CloseStateTouchListener(NewFloatMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        v.setPressed(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        return false;
    }
}
