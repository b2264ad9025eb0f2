/*
 * When an input device is removed, clears the slot holding that device id in each GamepadManager
 * player. Additions and changes are ignored.
 */
package cn.tellanor.client.mobile;

import android.hardware.input.InputManager;

import cn.tellanor.client.mobile.game.GamepadManager;

class GamepadDeviceListener implements InputManager.InputDeviceListener {
    final TellanorApplication application;

    GamepadDeviceListener(TellanorApplication application) {
        this.application = application;
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        for (int i = 0; i < GamepadManager.players.length; i++) {
            for (int j = 0; j < GamepadManager.players[i].getDeviceIds().length; j++) {
                // The break ends only the inner loop, so at most one slot per player is cleared
                // and the remaining players are still scanned.
                if (GamepadManager.players[i].getDeviceIds()[j].intValue() == deviceId) {
                    GamepadManager.players[i].devices[j] = null;
                    break;
                }
            }
        }
    }
}
