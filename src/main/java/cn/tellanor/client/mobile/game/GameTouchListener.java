/*
 * Forwards every touch on the view to the activity's touch handler and returns false, so the event
 * is not consumed.
 */
package cn.tellanor.client.mobile.game;

import android.view.MotionEvent;
import android.view.View;

class GameTouchListener implements View.OnTouchListener {

    final GameActivity activity;

    GameTouchListener( GameActivity activity ) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.touchHandler.handleTouch( event );
        return false;
    }
}
