/*
 * Callbacks an on-screen pad needs from its host. The stick and touch-pad getters take a player
 * slot, so each slot can have its own listeners, and the default methods let a host ignore
 * direction and shoulder notices.
 */
package cn.tellanor.gamecontrol.view;

import android.view.KeyEvent;

import cn.tellanor.gamecontrol.view.joystick.OnJoystickMoveListener;

/**
 * What the host of an on-screen pad supplies: the move listeners of the two sticks and the touch
 * pad of a player slot, the switch key, and notices of direction and shoulder keys (the keys
 * themselves go out as key events).
 */
public interface GamePadJoyStickLitener {

    OnJoystickMoveListener LeftJoyStickListener(int position);

    OnJoystickMoveListener RightJoyStickListener(int position);

    OnJoystickMoveListener TouchPadListener(int position);

    void onSwitch();

    /**
     * Empty defaults, so a host overrides only the notices it uses.
     */
    default void OnDepadKeyDown(KeyEvent event) {
    }

    default void OnDepadKeyUp(KeyEvent event) {
    }

    default void onL1Click(int position, boolean pressed) {
    }

    default void onR1Click(int position, boolean pressed) {
    }
}
