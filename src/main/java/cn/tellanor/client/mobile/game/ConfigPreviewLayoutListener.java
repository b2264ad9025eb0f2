/*
 * Waits for the preview box's first layout and stores its measured width on the owner as
 * listWidth. It then draws the KeyboardConfigBean into the KeyboardConfigView at that size.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.binding.ItemGameingVirtualListBinding;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.gamecontrol.view.KeyboardConfigView;

/**
 * Runs once, when a row's preview box got its width: the width is kept for later rows and the
 * layout is drawn at width by width × 0.5772.
 */
class ConfigPreviewLayoutListener implements View.OnLayoutChangeListener {
    final KeyboardConfigItemBinder binder;
    final ItemGameingVirtualListBinding binding;
    final KeyboardConfigView view;
    final KeyboardConfigBean data;

    ConfigPreviewLayoutListener(KeyboardConfigItemBinder binder, ItemGameingVirtualListBinding binding, KeyboardConfigView view, KeyboardConfigBean data) {
        this.binder = binder;
        this.binding = binding;
        this.view = view;
        this.data = data;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so later layout passes, including those caused by
        // drawing the keys, do not run it again.
        v.removeOnLayoutChangeListener(this);
        binder.owner.listWidth = v.getMeasuredWidth();
        // The height is the width times 0.5772, truncated to an int; for example, a width of 1000
        // px gives a height of 577 px.
        view.CustomVirtualKey(binder.owner.listWidth, (int) (binder.owner.listWidth * 0.5772), data);
    }
}
