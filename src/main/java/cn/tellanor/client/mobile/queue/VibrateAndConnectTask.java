/*
 * Alerts the user and opens the game-server connection screen. It vibrates the device and rumbles
 * the first gamepad if that pad is not already vibrating. It then starts ConnectGsActivity with
 * the controller's connectInfo as the "gsinfo" extra, using the background launch path when the
 * app is in the background.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import app.data.AppContext;
import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.game.GamePad;
import cn.tellanor.client.mobile.game.GamePadManager;
import cn.tellanor.client.mobile.ui.ActivityNavigator;

class VibrateAndConnectTask implements Runnable {
    final QueueController owner;

    VibrateAndConnectTask(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vibrator vibrator = (Vibrator)AppContext.context.getSystemService(Context.VIBRATOR_SERVICE) ;
        // Android vibration patterns alternate off and on times in ms, so this waits 300, vibrates
        // 700, waits 300 and vibrates 700. A repeat index of -1 plays the pattern once.
        final long[] vibratePattern = { 300, 700, 300, 700 };
        vibrator.vibrate(vibratePattern, -1);
        GamePad[] gamePads = GamePadManager.gamePads;
        if (gamePads.length > 0) {
            GamePad pad = gamePads[0];
            if (!pad.isVibrating()) {
                pad.vibrate(1200, 0xFFFF, 0xFFFF);
            }
        }
        Intent intent = ActivityNavigator.createIntent(AppContext.context, ConnectGsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("gsinfo", owner.connectInfo);
        if (FloatViewManager.getInstance().isAppInBackground()) {
            ActivityNavigator.startFromBackground(AppContext.context, intent);
        } else {
            ActivityNavigator.startActivity(AppContext.context, intent);
        }
    }
}
