/*
 * Implements the gamepad listener with no behaviour: the left stick, right stick and touchpad
 * getters return null, and every key, shoulder-button and switch callback has an empty body. The
 * GamePadDemoActivity reference is stored but never read in this class.
 */
package cn.tellanor.client.mobile.game;

import android.view.KeyEvent;

import cn.tellanor.gamecontrol.view.GamePadJoyStickLitener;
import cn.tellanor.gamecontrol.view.joystick.OnJoystickMoveListener;

class GamePadDemoListener implements GamePadJoyStickLitener {
    final GamePadDemoActivity activity;

    GamePadDemoListener(GamePadDemoActivity paramGamePadDemoActivity) {
        this.activity = paramGamePadDemoActivity;
    }

    @Override
    public OnJoystickMoveListener LeftJoyStickListener(int paramInt) {
        // No move listener is returned for any stick index, so whatever asks for one gets null.
        return null;
    }

    /**
     * 摇杆的输入的配置
     */
    @Override
    public OnJoystickMoveListener RightJoyStickListener(int paramInt) {
        return null;
    }

    /**
     * 上下左右等 功能性输入 的监听
     */
    @Override
    public void OnDepadKeyDown(KeyEvent paramKeyEvent) {
    }

    @Override
    public void OnDepadKeyUp(KeyEvent paramKeyEvent) {
    }

    /**
     * The index and status flag of a shoulder-button press are both ignored, as they are for the
     * R1 button below.
     */
    @Override
    public void onL1Click( int paramInt, boolean status) {
    }

    @Override
    public void onR1Click(int paramInt, boolean status) {
    }

    @Override
    public OnJoystickMoveListener TouchPadListener(int paramInt) {
        return null;
    }

    @Override
    public void onSwitch() {
    }
}
