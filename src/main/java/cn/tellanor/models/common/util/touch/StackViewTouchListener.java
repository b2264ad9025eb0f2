/*
 * Touch listener owned by EdgeDragController that turns raw events into its edge-release and tap
 * calls, using 24 pixels of vertical travel from the down point to tell a tap from a vertical
 * move. It returns the owner's consumeTouch flag, so only gestures that began inside the target
 * are consumed.
 */
package cn.tellanor.models.common.util.touch;

import android.view.MotionEvent;
import android.view.View;

class StackViewTouchListener implements View.OnTouchListener {

    final EdgeDragController owner;

    StackViewTouchListener(EdgeDragController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MotionEventLogger.wrap(event).setTag("StackView").logAction();
        if (event.getAction() == MotionEvent.ACTION_CANCEL) { //触摸取消
            // Resetting first re-arms pendingSnapForward, so an earlier slide in the same gesture
            // does not stop the target from sliding back in.
            owner.reset();
            owner.onRightEdgeRelease(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) { //手指抬起
            if (owner.touchInside && owner.isTouchInside(event) && Math.abs(event.getRawY() - owner.downRawY) < 24) { //表示是点击按钮发生事件
                owner.handleTap(event);
            } else if (Math.abs(event.getRawY() - owner.downRawY) > 24) { //表示是垂直方向移动
                owner.onRightEdgeRelease(event);
            }
            owner.reset();

        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.downRawY = event.getRawY();
            owner.touchInside = owner.isTouchInside(event);
            owner.consumeTouch = owner.touchInside;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(event.getRawY() - owner.downRawY) > 24) {
                owner.onLeftEdgeRelease(event);
            }
        }
        return owner.consumeTouch;
    }

}
