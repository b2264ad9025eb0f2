/*
 * DraggableTarget for a view added directly to the WindowManager: x and y are the window's layout
 * param offsets, and setting them calls updateViewLayout to move the window. The container is the
 * default display's size, re-read by refreshState before each access, while the layout params and
 * WindowManager are fetched once and kept. The view's layout params must be
 * WindowManager.LayoutParams because refreshState casts them; a null result is fetched again on
 * the next call.
 */
package cn.tellanor.models.common.util.touch;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

public class WindowDraggableTarget implements DraggableTarget {

    View view;

    WindowManager windowManager;

    WindowManager.LayoutParams layoutParams;

    Point screenSize;

    public WindowDraggableTarget(View view) {
        this.view = view;
        refreshState();
    }

    @Override
    public void setY(float y) {
        refreshState();
        layoutParams.y = (int) y;
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void setX(float x) {
        refreshState();
        layoutParams.x = (int) x;
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public int getContainerWidth() {
        refreshState();
        return screenSize.x;
    }

    @Override
    public int getContainerHeight() {
        refreshState();
        return screenSize.y;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public float getMinX() {
        // The view's own x inside its window, not the layout param offset that getX returns.
        return view.getX();
    }

    @Override
    public float getMinY() {
        return view.getY();
    }

    @Override
    public float getX() {
        refreshState();
        return layoutParams.x;
    }

    @Override
    public float getY() {
        refreshState();
        return layoutParams.y;
    }

    public void refreshState() {
        if (layoutParams == null) {
            layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
        }

        if (windowManager == null) {
            windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        }

        // A new Point on every call, so a change in display size, such as after rotation, shows up
        // at the next access.
        screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);

    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public int getViewHeight() {
        return view.getMeasuredHeight();
    }

    @Override
    public int getViewWidth() {
        return view.getMeasuredWidth();
    }
}
