/*
 * Passes the input device of every key-down event, with the application context, to
 * GamepadManager.registerDevice, and does nothing else with the key.
 */
package cn.tellanor.client.mobile;

import android.view.KeyEvent;

import cn.tellanor.client.mobile.game.GamepadManager;
import cn.tellanor.models.common.base.Activity.TellanorBaseActivity;

class KeyDownListener implements TellanorBaseActivity.OnKeyDownListener {

  final TellanorApplication application;

  KeyDownListener(TellanorApplication application) {
    this.application = application;
  }

  @Override
  public void onKeyDown(int keyCode, KeyEvent event) {
    GamepadManager.registerDevice(event.getDevice(), this.application.getApplicationContext());
  }
}
