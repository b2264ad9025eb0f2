/*
 * Lets the code that maps a stick or touch pad to game input implement one interface. The stick
 * calls the int overload on press, on every move and at each repeat, with power 0 on release.
 */
package cn.tellanor.gamecontrol.view.joystick;

/**
 * Stick and touch pad output. A stick reports its angle in degrees (0 = up, clockwise) and its
 * power (0..100) with the key code of the direction it points at; a touch pad reports x and y in
 * -1..1 (y up). A tap on the stick's knob is reported as onBarClick with KeyEvent.ACTION_DOWN, then
 * ACTION_UP.
 */
public interface OnJoystickMoveListener {

    void onValueChanged(int angle, int powerLevel, int keyCode);

    void onValueChanged(float x, float y);

    void onBarClick(int action);
}
