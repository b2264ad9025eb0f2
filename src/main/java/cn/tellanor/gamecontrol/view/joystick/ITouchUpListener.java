/*
 * Callbacks a stick raises when a finger lands and lifts.
 */
package cn.tellanor.gamecontrol.view.joystick;

/**
 * Touch start and end on a stick.
 */
public interface ITouchUpListener {

    void OnTouchUp();

    void onTouchDown();
}
