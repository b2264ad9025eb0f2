/*
 * Adds a short vibration to the L1, R1, switch and key-down events of the instrumentation key
 * event provider while vibration is enabled. Call setVibrator before enabling vibration, because
 * once enabled is true every handler uses the vibrator.
 */
package cn.tellanor.client.mobile.game.control2;

import android.app.Instrumentation;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import cn.tellanor.gamecontrol.view.InstrumentationKeyEventProvider;

public class VibrateKeyEventProvider extends InstrumentationKeyEventProvider {
    /**
     * Static, so a change applies to every instance; it is the on time of the pattern, in
     * milliseconds.
     */
    public static long vibrateDuration = 50;
    @NonNull Vibrator vibrator;
    boolean enabled = false;

    public VibrateKeyEventProvider(Instrumentation i){
        setInstrumentation(i);
    }

    public VibrateKeyEventProvider setVibrator(@NonNull Vibrator vibrator) {
        this.vibrator = vibrator;
        return this;
    }

    @Override public void onL1Click(int access_id, boolean pressed) {
        super.onL1Click(access_id, pressed);
        if (enabled){
            vibrator.cancel();
            // The pattern waits 0 ms, then vibrates for vibrateDuration; repeat index -1 plays it
            // once. Cancelling first restarts a vibration still running from a quick earlier
            // press.
            long[] pattern = {0,vibrateDuration};
            vibrator.vibrate(pattern,-1);
        }
    }
    @Override public void onR1Click(int access_id, boolean pressed) {
        super.onR1Click(access_id, pressed);
        if (enabled){
            vibrator.cancel();
            long[] pattern = {0,vibrateDuration};
            vibrator.vibrate(pattern,-1);
        }
    }

    @Override public void onSwitch() {
        super.onSwitch();
        if (enabled){
            vibrator.cancel();
            long[] pattern = {0,vibrateDuration};
            vibrator.vibrate(pattern,-1);
        }
    }

    /**
     * Vibrating only on ACTION_DOWN gives one pulse per press and none on release.
     */
    @Override public void run() {
        if( getAction() == KeyEvent.ACTION_DOWN && enabled ){
            vibrate();
        }
        super.run();
    }

    @Override public void vibrate() {
        super.vibrate();
        try {
            if ( enabled ){
                vibrator.cancel();
                long[] pattern = {0,vibrateDuration};
                vibrator.vibrate(pattern,-1);
            }
        }catch (Exception e){

        }
    }

    public VibrateKeyEventProvider setVibrateEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
