/*
 * Copies the floating view's window coordinates into the owning FloatController's config whenever
 * a drag moves, ends or is cancelled, so config keeps the last dragged position.
 */
package cn.tellanor.client.mobile.core.floatwindow;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.tellanor.models.common.util.touch.FloatDragTouchListener;

/**
 * 更新FloatController中的位置
 */
class ControllerPositionListener implements FloatDragTouchListener.FloatDragCallback {

    final FloatController owner;

    ControllerPositionListener(FloatController owner) {
        this.owner = owner;
    }

    @Override
    public void onDragEnd(View view) {
        onDragMove(view);
    }

    @Override
    public void onDragMove(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only WindowManager.LayoutParams carry x/y, so a view not added through the window
        // manager leaves config unchanged.
        if (lp instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) lp;
            owner.config.setX(params.x);
            owner.config.setY(params.y);
        }
    }

    @Override
    public void onDragCancel(View view) {
        onDragMove(view);
    }
}
