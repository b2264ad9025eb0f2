/*
 * Copies the floating view's window x/y into the owning FloatManager's config on every drag move,
 * end and cancel, so config holds the last dragged position.
 */
package cn.tellanor.client.mobile.core.floatwindow;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.tellanor.models.common.util.touch.FloatDragTouchListener;

/**
 * 刷新FloatManager中的位置
 */
class ManagerPositionListener implements FloatDragTouchListener.FloatDragCallback {

    final FloatManager owner;

    ManagerPositionListener(FloatManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDragEnd(View v) {
        onDragMove(v);
    }

    @Override
    public void onDragMove(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only WindowManager.LayoutParams carry x/y, so other params leave config unchanged.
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
