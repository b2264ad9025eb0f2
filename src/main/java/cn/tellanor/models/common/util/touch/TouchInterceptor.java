/*
 * Implementers answer, for each MotionEvent, with a boolean saying whether to take that event.
 */
package cn.tellanor.models.common.util.touch;

import android.view.MotionEvent;

/**
 * 用于拦截触摸动作的
 */
public interface TouchInterceptor {
    boolean interceptTouch(MotionEvent event);
}
