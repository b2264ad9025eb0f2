/*
 * Touch listener that drags a DraggableTarget with the finger and, on release, snaps it to the
 * nearer side of the container. ACTION_DOWN records the finger and the finger-to-target offset.
 * Once the finger leaves the touch slop, ACTION_MOVE moves the target to the finger plus that
 * offset, limited by clampX/clampY. ACTION_UP clicks through handleTap for a tap, then snaps x to
 * an edge and pulls y back inside the container.
 */
package cn.tellanor.models.common.util.touch;

import android.graphics.Point;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public class FloatDragTouchListener implements View.OnTouchListener {

    FloatDragCallback callback;
    VelocityTracker velocityTracker;
    private float dragOffsetX;
    private float dragOffsetY = 0f;
    private float downRawX;
    private float downRawY = 0f;
    private DraggableTarget target;
    private int touchSlop;
    private boolean tapCandidate;
    View.OnClickListener clickListener;
    View contentView;




    public void setDragCallback(FloatDragCallback callback) {
        this.callback = callback;
    }


    /**
     * Keeps x within [minX, minX + container width - view width], and an UNSET minimum turns
     * clamping off. Example: minX 0, container 1080, view 150 gives [0, 930].
     */
    public float clampX(float x) {
        float minX = target.getMinX();
        if (minX == DraggableTarget.UNSET) {
            return x;
        }
        if (x < minX) {
            return minX;
        }
        float maxX = minX + target.getContainerWidth() - target.getViewWidth();
        if (maxX == DraggableTarget.UNSET) {
            return x;
        }
        if (x > maxX) {
            return maxX;
        }
        return x;
    }

    public float clampY(float y) {
        float minY = target.getMinY();
        if (minY == DraggableTarget.UNSET) {
            return y;
        }
        if (y < minY) {
            return minY;
        }
        float maxY = minY + target.getContainerHeight() - target.getViewHeight();
        if (maxY == DraggableTarget.UNSET) {
            return y;
        }
        if (y > maxY) {
            return maxY;
        }
        return y;
    }

    /**
     * Registers itself on the view, so construction alone activates dragging.
     */
    public FloatDragTouchListener(DraggableTarget target, int touchSlop) {
        this.target = target;
        this.touchSlop = touchSlop;
        velocityTracker = VelocityTracker.obtain();
        target.getView().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        velocityTracker.addMovement(event);
        target.requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tapCandidate = true;
                downRawX = rawX;
                downRawY = rawY;
                // Offset from finger to target; example: target x 100 and down at 130 give -30, so
                // a finger at 200 puts x at 170.
                dragOffsetX = target.getX() - event.getRawX();
                dragOffsetY = target.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // After one move leaves the slop, tapCandidate is false, so coming back within the
                // slop keeps dragging.
                if (Math.abs(rawX - downRawX) < touchSlop && Math.abs(rawY - downRawY) < touchSlop && tapCandidate) {
                    // inside slop, ignore
                    tapCandidate = true;
                } else {
                    tapCandidate = false;
                    target.setX(clampX(event.getRawX() + dragOffsetX));
                    target.setY(clampY(event.getRawY() + dragOffsetY));

                }
                if (callback != null) {
                    callback.onDragMove(target.getView());
                }


                break;
            case MotionEvent.ACTION_UP:
                // Compares the signed x travel with the slop; tapCandidate already shows that no
                // move left the slop on either axis. A tap still goes on to the snap below.
                if (rawX - downRawX < touchSlop && tapCandidate) {
                    handleTap(event);
                }
                Point containerSize = getContainerSize();
                // With an unknown container size the event is consumed without snapping or calling
                // onDragEnd.
                if (containerSize == null) {
                    return true;
                }
                if(target.getX() < 0){
                    target.setX(clampX(0));
                }else if(target.getX() <= (containerSize.x - target.getViewWidth()) / 2f){
                    target.setX(clampX(0));

                }else{
                    // Without a minimum, x becomes container width - view width; otherwise
                    // clampX(container width) lands on the same upper bound, e.g. 930.
                    target.setX(target.getMinX() == DraggableTarget.UNSET
                            ? containerSize.x - target.getViewWidth() : clampX(containerSize.x));
                }

                if(target.getY() < 0){
                    target.setY(clampY(0));
                }else if(target.getY() > containerSize.y - target.getViewHeight()){
                    target.setY(clampY(containerSize.y - target.getViewHeight()));
                }

                if (callback != null) {
                    callback.onDragEnd(target.getView());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (callback != null) {
                    callback.onDragCancel(target.getView());
                }
                break;
            default:
                return false;
        }
        return true;
    }



    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    public Point getContainerSize() {
        int containerWidth = target.getContainerWidth(), containerHeight = target.getContainerHeight();
        // Returns null when either dimension is -1, the value targets report for an unknown size.
        if (containerWidth != -1 && containerHeight != -1) {
            Point containerSize = new Point();
            containerSize.x = containerWidth;
            containerSize.y = containerHeight;
            return containerSize;
        }
        return null;
    }

    /**
     * A press strictly inside the content view gives no click. Raw screen coordinates are compared
     * with the content view's position on screen.
     */
    public void handleTap(MotionEvent event) {
        if(contentView != null){
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            if(event.getRawX() > location[0]
                    && event.getRawX() < location[0] + contentView.getMeasuredWidth()
                    && event.getRawY() > location[1]
                    && event.getRawY() < location[1] + contentView.getMeasuredHeight()){
                return;
            }
        }
        // The click listener receives the target's view, not the view that got the touch.
        if(clickListener != null){
            clickListener.onClick(target.getView());
        }

    }

    public interface FloatDragCallback {
        void onDragEnd(View view);
        void onDragMove(View view);
        void onDragCancel(View view);

    }
}
