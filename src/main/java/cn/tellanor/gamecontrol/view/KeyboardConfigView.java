/*
 * Reuses KeyboardView's layout code to draw a keyboard layout at a chosen size but turns all input
 * off. Keys get no touch listener, and the view's own listener, which the KeyboardView
 * constructors set, returns false. Touches therefore pass to views behind it, and no key or
 * pointer event is produced.
 */
package cn.tellanor.gamecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.tellanor.gamecontrol.bean.KeyboardBtnConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

/**
 * A small picture of a keyboard layout (in config lists): its keys placed as on a screen of the
 * given size; it sends nothing.
 */
public class KeyboardConfigView extends KeyboardView {

    public KeyboardConfigView(Context context) {
        super(context);
    }

    public KeyboardConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the sizing overload public (it is protected in KeyboardView), so a list can lay the
     * layout into its own box.
     */
    public void CustomVirtualKey(int width, int height, KeyboardConfigBean config) {
        super.CustomVirtualKey(width, height, config);
    }

    @Override
    protected View createKey(KeyboardBtnConfig item) {
        // The base key registers this view as its listener; clearing it leaves the key with no
        // touch handling.
        View key = super.createKey(item);
        key.setOnTouchListener(null);
        return key;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
