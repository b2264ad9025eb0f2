/*
 * Holds up to four InputDevices for one player. Rumble goes through the first device that has a
 * vibrator, and the slot remembers until when the rumble lasts.
 */
package cn.tellanor.client.mobile.game;

import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.InputDevice;

/**
 * One player slot: the input devices (a pad may show up as several) that act for the player, and
 * the pad's rumble.
 */
public class GamePad {

    public static final int MAX_DEVICES = 4;

    public final InputDevice[] devices = new InputDevice[MAX_DEVICES];
    /**
     * The uptime in milliseconds at which the last rumble ends. It is 0 until a rumble starts, so
     * isVibrating starts out false.
     */
    private long vibratingUntil;

    /** Ids of the slot's devices, -1 for an empty place. */
    public Integer[] getDeviceIds() {
        Integer[] ids = new Integer[devices.length];
        for (int i = 0; i < devices.length; i++) {
            ids[i] = devices[i] == null ? -1 : devices[i].getId();
        }
        return ids;
    }

    public boolean isEmpty() {
        for (InputDevice device : devices) {
            if (device != null) {
                return false;
            }
        }
        return true;
    }

    public boolean isVibrating() {
        return SystemClock.uptimeMillis() < vibratingUntil;
    }

    /**
     * Rumbles the pad for durationMs; the stronger of the low and high frequency motors (0..0xFFFF)
     * gives the strength. Pads without a vibrator stay still.
     */
    public void vibrate(int durationMs, int lowFrequency, int highFrequency) {
        for (InputDevice device : devices) {
            if (device == null) {
                continue;
            }
            Vibrator vibrator = device.getVibrator();
            if (vibrator == null || !vibrator.hasVibrator()) {
                continue;
            }
            vibratingUntil = SystemClock.uptimeMillis() + durationMs;
            // Scales the stronger motor value from 0..0xFFFF to 1..255. For example, 0x8000 gives
            // 32768*255/65535 = 127. A value of 0 still gives 1, because createOneShot rejects an
            // amplitude of 0.
            int amplitude = Math.max(1, Math.min(255, Math.max(lowFrequency, highFrequency) * 255 / 0xFFFF));
            // Before API 26 there is no amplitude setting, so only the duration is used.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
            } else {
                vibrator.vibrate(durationMs);
            }
            // Only the first device with a vibrator rumbles; the other devices in the slot stay
            // still.
            return;
        }
    }
}
