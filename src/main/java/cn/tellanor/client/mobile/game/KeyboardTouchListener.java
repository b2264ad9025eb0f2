/*
 * Gives haptic feedback on each key press while vibration is enabled in the activity.
 */
package cn.tellanor.client.mobile.game;

import android.view.MotionEvent;
import android.view.View;

import cn.tellanor.client.mobile.game.setting.VibrateSetting;
import cn.tellanor.gamecontrol.view.IKeyboardViewTouch;

class KeyboardTouchListener implements IKeyboardViewTouch {

    final GameActivity activity;

    KeyboardTouchListener( GameActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onTouchDown(View v, MotionEvent event) {
        //开启键盘震动
        if (activity.vibrateEnabled) {
            // Any running vibration is cancelled first so quick presses do not overlap; the
            // pattern starts after 0 ms, vibrates for the configured duration, and -1 means no
            // repeat.
            activity.vibrator.cancel();
            long[] pattern = {0, VibrateSetting.vibrateDuration};   // 停止 开启
            activity.vibrator.vibrate(pattern, -1);
        }
    }
}
