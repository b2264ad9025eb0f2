/*
 * Robolectric shadow of InputManagerGlobal for tests configured with it: each injected event is
 * posted to the main looper and handed to ShadowUiAutomation there, so it arrives only when the
 * test runs the looper, and the call reports success whatever the mode.
 */
package cn.tellanor.client.mobile.game;

import android.hardware.input.InputManagerGlobal;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputManagerGlobal;
import org.robolectric.shadows.ShadowUiAutomation;

/**
 * The device's input dispatch for the tests: an event injected through Instrumentation (the
 * on-screen pad and keyboard do that) is delivered to the focused window on the main looper, as
 * the system would. Robolectric itself drops injected events.
 */
@Implements(value = InputManagerGlobal.class, isInAndroidSdk = false)
public class InjectingInputManagerGlobal extends ShadowInputManagerGlobal {

    @Implementation
    protected boolean injectInputEvent(final InputEvent event, int mode) {
        // Posting instead of delivering at once keeps delivery on the main thread even when this
        // is called from another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ShadowUiAutomation.injectInputEvent(event);
            }
        });
        return true;
    }
}
