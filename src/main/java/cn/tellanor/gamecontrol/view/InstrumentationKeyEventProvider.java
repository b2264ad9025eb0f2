/*
 * Call order matters: setSource, setAction and setKeycode must come before setPosition, because
 * setPosition takes the copy that is run, and later setters change only the shared original.
 * recycler nulls the Instrumentation, after which this object sends nothing, while copies made
 * earlier keep their own reference. Subclasses hook in through onSwitch, vibrate and the protected
 * inject methods.
 */
package cn.tellanor.gamecontrol.view;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns a key of an on-screen control into a key event and injects it through Instrumentation, so
 * the activity receives it like one from a device. The device id is VIRTUAL_DEVICE_ID plus the
 * player slot (the activity reads slot 0 to 3 back from it). run() sends the action, key code and
 * slot last set; it is handed to a worker thread, because Instrumentation may not inject from the
 * main thread (see setPosition). The L1/R1 keys are sent on a thread of the provider's own.
 */
public class InstrumentationKeyEventProvider implements Runnable, Cloneable {

    /** Device id of the events of the on-screen pad and keyboard. */
    public static final int VIRTUAL_DEVICE_ID = -12345;

    private Instrumentation instrumentation;
    private GamePadJoyStickLitener mGamePadJoyStickLitener;
    private int source = InputDevice.SOURCE_GAMEPAD;
    /**
     * Values read by run(); all calls on one provider share them until setPosition copies them.
     */
    private int action;
    private int keycode;
    private int position;

    public InstrumentationKeyEventProvider setInstrumentation(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
        return this;
    }

    public InstrumentationKeyEventProvider setmGamePadJoyStickLitener(GamePadJoyStickLitener listener) {
        this.mGamePadJoyStickLitener = listener;
        return this;
    }

    /** InputDevice.SOURCE_GAMEPAD (the default) or SOURCE_KEYBOARD for the on-screen keyboard. */
    public InstrumentationKeyEventProvider setSource(int source) {
        this.source = source;
        return this;
    }

    public InstrumentationKeyEventProvider setAction(int action) {
        this.action = action;
        return this;
    }

    public InstrumentationKeyEventProvider setKeycode(int keycode) {
        this.keycode = keycode;
        return this;
    }

    /**
     * Sets the slot and returns a copy of this provider holding the values set so far: the pad
     * view sets the one shared provider for each key and hands the result to its worker threads,
     * so a later key does not change an event that has not been sent yet.
     */
    public InstrumentationKeyEventProvider setPosition(int position) {
        this.position = position;
        try {
            // Object.clone makes a shallow copy: the copy shares the Instrumentation and listener
            // but has its own source, action, keycode and position. Because the class implements
            // Cloneable, the catch branch that returns the original is not reached.
            return (InstrumentationKeyEventProvider) clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    public int getAction() {
        return action;
    }

    public int getKeycode() {
        return keycode;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void run() {
        inject(action, keycode, position);
    }

    /** Injects one key event; must not run on the main thread. */
    protected void inject(int action, int keycode, int position) {
        // With no Instrumentation, whether never set or cleared by recycler, the event is dropped
        // silently.
        if (instrumentation == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and repeat count, meta state, scan code and flags
        // are 0. The device id carries the slot, so slot 2 gives -12343.
        KeyEvent event = new KeyEvent(now, now, action, keycode, 0, 0, VIRTUAL_DEVICE_ID + position, 0, 0, source);
        // Any Throwable is caught, so a refused injection is only printed and does not end the
        // worker thread that runs it.
        try {
            instrumentation.sendKeySync(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** Sends an action of keycode for slot position on the provider's own thread, in call order. */
    protected void injectAsync(final int action, final int keycode, final int position) {
        // The executor is static and created lazily under the class lock, so every provider and
        // every copy shares one thread. Being a single thread, it keeps the order of calls, so an
        // L1 down is sent before its up.
        synchronized (InstrumentationKeyEventProvider.class) {
            if (keyThread == null) {
                keyThread = Executors.newSingleThreadExecutor();
            }
        }
        keyThread.execute(new Runnable() {
            @Override
            public void run() {
                inject(action, keycode, position);
            }
        });
    }

    private static ExecutorService keyThread;

    public void onL1Click(int position, boolean pressed) {
        // pressed true sends ACTION_DOWN and false sends ACTION_UP, for the given slot.
        injectAsync(pressed ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L1, position);
    }

    public void onR1Click(int position, boolean pressed) {
        injectAsync(pressed ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R1, position);
    }

    /** The switch key itself sends nothing to the game; subclasses add feedback. */
    public void onSwitch() {
    }

    /** Touch feedback of a stick or key; subclasses buzz. */
    public void vibrate() {
    }

    /** Drops the references before the provider is replaced. */
    public void recycler() {
        // Only this object's references are cleared; copies already made by setPosition keep
        // theirs and still send if they are queued.
        instrumentation = null;
        mGamePadJoyStickLitener = null;
    }
}
