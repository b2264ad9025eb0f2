/*
 * A FrameLayout that shows every touch event to an optional interceptor before its children and
 * its own handling. An event the interceptor claims is treated as consumed.
 */
package cn.tellanor.client.mobile.videohelper;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import cn.tellanor.models.common.util.touch.TouchInterceptor;

/**
 * The frame around a video list page: every touch of the page is shown to the interceptor first;
 * one it intercepts goes no further.
 */
public class TouchFrameLayout extends FrameLayout {

    TouchInterceptor interceptor;

    public TouchFrameLayout(Context context) {
        super(context);
    }

    public void setDispatchOnTouchEvent(TouchInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true here means no child and no own listener gets the event. With no
        // interceptor set, dispatch is unchanged.
        if (interceptor != null && interceptor.interceptTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
