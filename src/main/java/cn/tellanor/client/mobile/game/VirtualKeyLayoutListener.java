/*
 * Deferred sizing for a pad preview. On the view's first layout it records the measured width as
 * the page's shared itemWidth, then draws the layout at that width with a height of width ×
 * 0.5772. For example, 500 px gives (int) 288.6 = 288.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.view.GamePadEditView;

class VirtualKeyLayoutListener implements View.OnLayoutChangeListener {
    final VirtualListBinder outer;
    final GamePadEditView view;
    final CustomVirtualConfig data;

    VirtualKeyLayoutListener(VirtualListBinder outer, GamePadEditView view, CustomVirtualConfig data) {
        this.outer = outer;
        this.view = view;
        this.data = data;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes this run once, so later layout passes do not redraw the
        // preview.
        view.removeOnLayoutChangeListener(this);
        outer.outer.itemWidth = view.getMeasuredWidth();
        view.CustomVirtualKey(view.getMeasuredWidth(), (int) (view.getMeasuredWidth() * 0.5772), data);
    }
}
