/*
 * Touch listener that lets a DraggableTarget be dragged leftward and, on release, parks it mostly
 * past the container's right edge, with dragState tracking rest, dragged-back and parked.
 * ACTION_DOWN records the finger and the finger-to-target offset. ACTION_MOVE either stays inside
 * the tap slop or moves the target. ACTION_UP either counts as a tap through handleTap or parks
 * the target and keeps y inside the container. The drag callback hears each move, end and cancel.
 */
package cn.tellanor.models.common.util.touch;

import android.graphics.Point;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

@Deprecated
public class DeprecatedFloatTouchListener implements View.OnTouchListener {

    DeprecatedDragCallback callback;
    VelocityTracker velocityTracker;
    /**
     * Target position minus finger position at ACTION_DOWN; adding it to the current finger keeps
     * the grab point under the finger. Example: target x 100, down at rawX 130 gives -30, so a
     * finger at 90 puts x at 60.
     */
    private float dragOffsetX;
    private float dragOffsetY = 0f;
    private float downRawX;
    private float downRawY = 0f;
    private DraggableTarget  target;
    private int touchSlop;
    /**
     * Stays true while every move remains inside the slop; once false it stays false until the
     * next ACTION_DOWN.
     */
    private boolean tapCandidate;
    View.OnClickListener clickListener;
    View contentView;
    /**
     * Cleared after a parked target is pulled fully into view, which blocks further movement in
     * that gesture; down, up and cancel re-arm it.
     */
    boolean canDrag = true;
    /**
     * ORIGIN at rest, GO_BACK after a leftward drag moved the target, GO_NEXT once a release has
     * parked it past the right edge.
     */
    int dragState = TOUCH_IN_ORIGIN_PALCE;
    static final int TOUCH_IN_ORIGIN_PALCE = 1;
    static final int TOUCH_IN_BEYOND_GO_BACK = 2;
    static final int TOUCH_IN_BEYOND_GO_NEXT = 3;



    public void setDragCallback(DeprecatedDragCallback callback) {
        this.callback = callback;
    }


    /**
     * Keeps x within [minX, minX + container width - view width], and an UNSET minimum turns
     * clamping off. Example: minX 0, container 1080, view 150 gives [0, 930], so 1000 becomes 930.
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

    public DeprecatedFloatTouchListener(DraggableTarget target, int touchSlop) {
        this.target = target;
        this.touchSlop = touchSlop;
        velocityTracker = VelocityTracker.obtain();
        // Registers itself as the view's touch listener, so constructing the object is enough to
        // activate it.
        target.getView().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        velocityTracker.addMovement(event);
        // Sent on every event so a parent view does not take over the gesture partway through a
        // drag.
        target.requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tapCandidate = true;
                canDrag = true;
                downRawX = rawX;
                downRawY = rawY;
                dragOffsetX = target.getX() - event.getRawX();
                dragOffsetY = target.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While the target is parked (GO_NEXT) the slop test is skipped, so any move goes
                // straight to the drag handling.
                if (Math.abs(rawX - downRawX) < touchSlop && Math.abs(rawY - downRawY) < touchSlop && tapCandidate && dragState != TOUCH_IN_BEYOND_GO_NEXT) {
                    // inside slop, ignore
                    tapCandidate = true;
                } else {
                    tapCandidate = false;
                    // Only a move of more than 8 pixels to the left of the down point does
                    // anything; rightward motion leaves the target in place. A parked target is
                    // first set to container width - view width, flush with the right edge.
                    if(downRawX - event.getRawX() > 8
                            && dragState == TOUCH_IN_BEYOND_GO_NEXT
                            && canDrag){

                        target.setX(target.getContainerWidth() - target.getViewWidth());
                        dragState = TOUCH_IN_ORIGIN_PALCE;
                        canDrag = false;
                    }else if(downRawX - event.getRawX() > 8 && canDrag){
                        target.setX(clampX(event.getRawX() + dragOffsetX));
                        target.setY(clampY(event.getRawY() + dragOffsetY));

                        dragState = TOUCH_IN_BEYOND_GO_BACK;
                    }

                }
                if (callback != null) {
                    callback.onDragMove(target.getView());
                }


                break;
            case MotionEvent.ACTION_UP:
                canDrag = true;
                // A tap needs tapCandidate still set, a signed x travel below the slop, and a
                // target that is not parked.
                if (rawX - downRawX < touchSlop && tapCandidate && dragState != TOUCH_IN_BEYOND_GO_NEXT) {
                    handleTap(event);
                } else {
                    Point containerSize = getContainerSize();
                    if (containerSize == null) {
                        // With an unknown container size the event is consumed without
                        // repositioning or calling onDragEnd.
                        return true;
                    }
                    if(dragState == TOUCH_IN_BEYOND_GO_NEXT){
                        // x = container width - view width / 3, set without clampX, leaves one
                        // third of the target visible. Example: container 1080 and view 150 give
                        // 1030, so 50 pixels show. A GO_BACK drag ends parked at the same place.
                        target.setX(target.getContainerWidth() - target.getViewWidth() + target.getViewWidth()/3f*2f);
                        dragState = TOUCH_IN_BEYOND_GO_NEXT;
                    }else if(dragState == TOUCH_IN_BEYOND_GO_BACK){
                        target.setX(target.getContainerWidth() - target.getViewWidth() + target.getViewWidth()/3f*2f);
                        dragState = TOUCH_IN_BEYOND_GO_NEXT;
                    }

                    // Pulls y back to the top or bottom edge when the drag left the target outside
                    // the container vertically.
                    if(target.getY() < 0){
                        target.setY(clampY(0));
                    }else if(target.getY() > containerSize.y - target.getViewHeight()){
                        target.setY(clampY(containerSize.y - target.getViewHeight()));
                    }
                }

                if (callback != null) {
                    callback.onDragEnd(target.getView());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                canDrag = true;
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
        // Returns null when either dimension is -1, the value targets report for an unknown size.
        int containerWidth = target.getContainerWidth(), containerHeight = target.getContainerHeight();
        if (containerWidth != -1 && containerHeight != -1) {
            Point containerSize = new Point();
            containerSize.x = containerWidth;
            containerSize.y = containerHeight;
            return containerSize;
        }
        return null;
    }

    /**
     * No click when the target's rectangle fully contains the content view's rectangle, both built
     * from getX/getY and measured sizes; otherwise the click listener receives the target view.
     */
    private void handleTap(MotionEvent event) {
        if(contentView != null){
            RectF contentViewRect = new RectF(contentView.getX(), contentView.getY(),
                    contentView.getX()+contentView.getMeasuredWidth(), contentView.getY()+contentView.getMeasuredHeight());
            RectF targetViewRect = new RectF(target.getX(), target.getY(), target.getX()+ target.getViewWidth(), target.getY()+target.getViewHeight());
            if(targetViewRect.contains(contentViewRect)){
                return;
            }
        }
        if(clickListener != null) {
            clickListener.onClick(target.getView());
        }
    }

    public interface DeprecatedDragCallback {
        void onDragEnd(View view);
        void onDragMove(View view);
        void onDragCancel(View view);

    }
}
