/*
 * Two hooks that take the triggering touch event; EdgeDragController implements both as slide
 * animations.
 */
package cn.tellanor.models.common.util.touch;

import android.view.MotionEvent;

public interface EdgeReleaseListener {

    void onRightEdgeRelease(MotionEvent event);


    void onLeftEdgeRelease(MotionEvent event);

}
