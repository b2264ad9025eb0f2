/*
 * Drag callback that copies the dragged view's current x and y into its owner window's position on
 * every move, end and cancel. FloatWindow.refreshFloat then places the next float at the same
 * spot.
 */
package app.floatwindow;

import android.view.View;

import cn.tellanor.models.common.util.touch.FloatDragTouchListener;

class FloatTouchListener implements FloatDragTouchListener.FloatDragCallback {

    final FloatWindow owner;

    FloatTouchListener(FloatWindow owner) {
        this.owner = owner;
    }
    @Override
    public void onDragEnd(View view) {
        onDragMove(view);
    }

    @Override
    public void onDragMove(View view) {
        owner.position.setX(view.getX());
        owner.position.setY(view.getY());
    }

    @Override
    public void onDragCancel(View view) {
        onDragMove(view);
    }
}
