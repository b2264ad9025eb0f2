/*
 * Lets KeyboardView report a key press, with the key view and its event, before the key is sent.
 */
package cn.tellanor.gamecontrol.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told when a key of the on-screen keyboard is pressed (the host buzzes, for example).
 */
public interface IKeyboardViewTouch {

    void onTouchDown(View v, MotionEvent event);
}
