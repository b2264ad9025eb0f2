/*
 * Keeps one draggable float view inside an activity's content container. onFloatStart and
 * onFloatRestart rebuild it through refreshFloat unless the interceptor returns true; the other
 * lifecycle callbacks do nothing. refreshFloat asks the FloatView for a new View, places it at the
 * shared FloatPosition and swaps it in by tag. FloatTouchListener writes drag coordinates back
 * into that same position, so each rebuilt float reappears where it was last dropped. setFloatView
 * and setPosition must be called before the first refresh.
 */
package app.floatwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.models.common.util.touch.FloatDragTouchListener;
import cn.tellanor.models.common.util.touch.FloatTouchUtil;

public class FloatWindow implements FloatLifecycle {
    protected FloatView floatView;

    public void setFloatView(FloatView floatView) {
        this.floatView = floatView;
    }

    /**
     * Shared by every rebuilt view, so all drags update this window's position.
     */
    FloatDragTouchListener.FloatDragCallback touchListener2=new FloatTouchListener(this);

    String viewTag = "123134";

    public FloatWindow() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onFloatStart(Activity activity) {
        if (interceptor != null && interceptor.intercept(activity)) {
            return;
        }
        refreshFloat(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onFloatResume(Activity activity) {

    }

    @Override
    public void onFloatRestart(Activity activity) {
        if (interceptor != null && interceptor.intercept(activity)) {
            return;
        }
        refreshFloat(activity);
    }


    public void refreshFloat(Activity activity) {

        // Any failure, including an unset floatView or position, is printed and the refresh stops
        // there. Because destroyFloat runs first, the old float may already be gone by then.
        try {
            floatView.destroyFloat();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This local View shadows the field; this.floatView is the FloatView that builds it.
            View floatView = this.floatView.createView(activity);
            floatView.setTag(viewTag);
            // 添加拖动点击事件
            FloatTouchUtil.attachViewDrag(floatView, touchListener2);
            float x = position.getX();
            float y = position.getY();
            floatView.setX(x);
            floatView.setY(y);
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            // The tag lookup leaves only one float in the container after repeated refreshes of
            // the same activity.
            View oldTag = decorView.findViewWithTag(viewTag);
            if (oldTag != null) {
                decorView.removeView(oldTag);
            }
            decorView.addView(floatView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    public void setPosition(FloatPosition position) {
        this.position = position;
    }

    protected FloatPosition position;

    protected FloatInterceptor interceptor;

    public void setInterceptor(FloatInterceptor interceptor){
        this.interceptor=interceptor;
    }
}
