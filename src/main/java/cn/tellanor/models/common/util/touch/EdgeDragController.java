/*
 * Controls a target pinned to the container's right edge that slides between flush with the edge
 * and just past it. StackViewTouchListener, returned by getTouchListener, feeds it touches: a
 * vertical move beyond a threshold calls onLeftEdgeRelease, which animates x from getMaxX out to
 * the container width, while release or cancel calls onRightEdgeRelease, which animates it back
 * in. The pendingSnap flags let each slide start once per gesture until reset re-arms them, and
 * starting one direction ends the other.
 */
package cn.tellanor.models.common.util.touch;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.data.Logger;

/**
 * 锁定左右位置的
 */
public class EdgeDragController implements EdgeReleaseListener {


    private int edgeMargin;
    private float unusedDownY;
    private float unusedOffsetX;
    private float unusedOffsetY = 0f;

    ViewGroup container;

    /**
     * Raw y at ACTION_DOWN; StackViewTouchListener measures vertical travel from it.
     */
    float downRawY = 0f;

    /**
     * A new animator is built for each slide, and one still running in the same direction blocks a
     * second start.
     */
    ValueAnimator forwardAnimator;
    ValueAnimator backAnimator;

    View contentView;
    View.OnClickListener clickListener;
    DragStateListener dragStateListener;
    /**
     * 进行拖动的
     */
    boolean dragging = false;

    public EdgeDragController(DraggableTarget target) {
        this.target = target;
        edgeMargin = 8;
    }

    /**
     * Same bounds as the drag listeners: [minX, minX + container width - view width], unclamped
     * when minX is UNSET. Example: minX 0, container 1080, view 150 gives [0, 930].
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

    public float getCurrentX() {
        return target.getX();
    }

    public float getCurrentYFloat() {
        return target.getY();
    }

    /**
     * The cast truncates toward zero, so 12.7 becomes 12.
     */
    public int getCurrentY() {
        return (int) target.getY();
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setDragStateListener(DragStateListener dragStateListener) {
        this.dragStateListener = dragStateListener;
    }

    /**
     * A press strictly inside the content view's bounds gives no click. Raw screen coordinates are
     * compared with the content view's position on screen.
     */
    final void handleTap(MotionEvent event) {
        if (contentView != null) {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            if(event.getRawX() > location[0]
            && event.getRawX() < location[0] + contentView.getMeasuredWidth()
            && event.getRawY() > location[1]
            && event.getRawY() < location[1] + contentView.getMeasuredHeight()){

                // Logs a message and returns, so no click reaches the listener.
                Logger.log("\u6267\u884c\u6d6e\u7a97\u5355\u51fb x\u6309\u94ae\u4e0d\u8fdb\u884c\u4e8b\u4ef6\u7684\u89e6\u6478\u5206\u53d1");
                return;
            }
        }
        if(clickListener != null) {
            clickListener.onClick(target.getView());
        }
    }

    @Nullable
    public Point getContainerSize() {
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
     * Every position and size call goes through this target; the snap update listeners also read
     * it directly to set x.
     */
    DraggableTarget target;
    /**
     * Whether ACTION_DOWN landed inside the target; a release counts as a tap only if the up point
     * is inside as well.
     */
    boolean touchInside = false;
    /**
     * The value StackViewTouchListener returns for every event; set from touchInside on
     * ACTION_DOWN, so a gesture that starts outside the target is not consumed.
     */
    boolean consumeTouch = false;

    public View.OnTouchListener getTouchListener() {
        return touchListener;
    }

    View.OnTouchListener touchListener = new StackViewTouchListener(this);

    boolean dragEnabled = true;


    public int getContainerWidth() {
        return target.getContainerWidth();
    }

    /**
     * 按钮完全贴合屏幕
     *
     * @return
     */
    public int getMaxX() {
        // x at which the target's right side meets the container's right edge. Example: 1080 - 150
        // = 930.
        return target.getContainerWidth() - target.getViewWidth();
    }

    public int getBottomY() {
        return (int) target.getY() + target.getViewHeight();
    }

    /**
     * Set to true when the back animation ends and to false when the forward one ends.
     */
    boolean animating = false;

    /**
     * Ending the back animator jumps it to its final value and fires its end listener before the
     * forward slide starts. Each integer value becomes the target's x over 480 ms.
     */
    public void animateSnapForward(int fromRawX, int toRawX) {
        if (backAnimator != null && backAnimator.isRunning()) {
            backAnimator.end();
        }
        if (forwardAnimator != null && forwardAnimator.isRunning()) {
            return;
        }
        forwardAnimator = new ValueAnimator();
        forwardAnimator.setIntValues(fromRawX, toRawX);
        forwardAnimator.addUpdateListener(new ForwardSnapUpdateListener(this));
        forwardAnimator.addListener(new ForwardSnapEndListener(this));
        forwardAnimator.setDuration(480);
        forwardAnimator.start();
    }


    public void animateSnapBack(int fromRawX, int toRawX) {
        if (forwardAnimator != null && forwardAnimator.isRunning()) {
            forwardAnimator.end();
        }
        if (backAnimator != null && backAnimator.isRunning()) {
            return;
        }
        backAnimator = new ValueAnimator();
        backAnimator.setIntValues(fromRawX, toRawX);
        backAnimator.addUpdateListener(new BackSnapUpdateListener(this));
        backAnimator.addListener(new BackSnapEndListener(this));
        backAnimator.setDuration(480);
        backAnimator.start();
    }

    /**
     * Re-arms both pending flags so the next gesture can slide the target again, and clears the
     * per-gesture touch state.
     */
    public void reset() {
        dragEnabled = true;
        consumeTouch = false;
        pendingSnapBack = true;
        touchInside = false;
        pendingSnapForward = true;
        dragging = false;

    }

    boolean pendingSnapForward = true;
    boolean pendingSnapBack = true;

    @Override
    public void onRightEdgeRelease(MotionEvent event) {
        // Slides in from the container width to getMaxX, e.g. 1080 to 930; the flag lets only the
        // first call per gesture act.
        if (pendingSnapForward) {
            animateSnapForward(getContainerWidth(), getMaxX());
            pendingSnapForward = false;
        }
    }

    @Override
    public void onLeftEdgeRelease(MotionEvent event) {
        // Slides out from getMaxX to the container width; each move past the threshold calls this,
        // but only the first one starts the animation.
        if (pendingSnapBack) {
            animateSnapBack(getMaxX(), getContainerWidth());
            pendingSnapBack = false;
        }
    }


    /**
     * Strict comparisons, so a point exactly on the target's border counts as outside; uses the
     * target's screen location and measured size.
     */
    public boolean isTouchInside(MotionEvent event) {
        int[] location = new int[2];
        target.getView().getLocationOnScreen(location);
        float downRawX = event.getRawX();
        float downRawY = event.getRawY();
        return downRawX > location[0] &&
                downRawX < location[0] + target.getViewWidth() &&
                downRawY > location[1] &&
                downRawY < location[1] + target.getViewHeight();
    }
}
