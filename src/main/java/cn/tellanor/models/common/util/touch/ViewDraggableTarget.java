/*
 * DraggableTarget for an ordinary view inside a parent: positions go to the view's x and y, the
 * parent's measured size is the container, and 0 is the minimum x and y. With no parent, container
 * size and minimums come back as UNSET (-1), so the listeners skip clamping and getContainerSize
 * returns null.
 */
package cn.tellanor.models.common.util.touch;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewParent;

/**
 * 手指拖动的标志
 */
public class ViewDraggableTarget implements DraggableTarget {

    View view;



    public ViewDraggableTarget(@Nullable View view) {
        this.view = view;
    }


    @Override
    public void setY(float y) {
        view.setY(y);
    }

    @Override
    public void setX(float x) {
        view.setX(x);
    }

    @Override
    public int getContainerWidth() {
        ViewParent parent = view.getParent();
        return parent != null ? ((View) parent).getMeasuredWidth() : -1;
    }

    @Override
    public int getContainerHeight() {
        ViewParent parent = view.getParent();
        return parent != null ? ((View) parent).getMeasuredHeight() : -1;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Stops the parent from intercepting, so a scrolling parent cannot take over the drag.
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public int getViewHeight() {
        return view.getMeasuredHeight();
    }

    @Override
    public int getViewWidth() {
        return view.getMeasuredWidth();
    }

    @Override
    public float getMinX() {
        ViewParent parent = view.getParent();
        ;
        return parent != null ? 0 : -1;
    }

    @Override
    public float getMinY() {
        ViewParent parent = view.getParent();
        ;
        return parent != null ? 0 : -1;
    }

    @Override
    public float getX() {
        return view.getX();
    }

    @Override
    public float getY() {
        return view.getY();
    }
}
