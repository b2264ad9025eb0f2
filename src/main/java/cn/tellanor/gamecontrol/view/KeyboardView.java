/*
 * CustomVirtualKey rebuilds the keys from the config through keyParams. This view is the touch
 * listener of itself and of every key, and onTouch tells them apart with v == this. Each key press
 * sets action and key code on the shared InstrumentationKeyEventProvider, and setPosition(0)
 * returns a copy that the single-thread executorService runs. Presses therefore reach the game in
 * order and off the main thread. Pointer moves and clicks go to IMoverMousePointCallback, with
 * touch positions divided by the touch scales.
 */
package cn.tellanor.gamecontrol.view;

import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellanor.clientcore.InputDev;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.tellanor.gamecontrol.R;
import cn.tellanor.gamecontrol.bean.KeyboardBtnConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.gamecontrol.utils.ScreenUtils;

/**
 * The on-screen keyboard of a game: one key per KeyboardBtnConfig of the chosen layout, placed
 * like the pad keys (x of the long side, y of the short side from the top). A key named after an
 * Android key code (KEYCODE_ without the prefix, e.g. "W", "SPACE", "SHIFT_LEFT") is injected as
 * that key from the on-screen device; "MOUSE_LEFT" and "MOUSE_RIGHT" press a mouse button at the
 * pointer. A touch beside the keys moves the game's pointer under the finger and clicks the left
 * button there.
 */
public class KeyboardView extends RelativeLayout implements View.OnTouchListener {

    public interface IMoverMousePointCallback {
        /** Moves the pointer to (x, y) in stream pixels. */
        void OnVirtualMoveMousePoint(int x, int y);

        void OnVirtualMouseClick(InputDev.Mouse mouse, InputDev.Action action);
    }

    public static final String MOUSE_LEFT = "MOUSE_LEFT";
    public static final String MOUSE_RIGHT = "MOUSE_RIGHT";

    private IMoverMousePointCallback mouseCallback;
    private IKeyboardViewTouch keyboardViewTouch;
    /**
     * The default provider sends keyboard-source events through its own Instrumentation;
     * setKeyEventProvider can replace it.
     */
    private InstrumentationKeyEventProvider keyEventProvider =
            new InstrumentationKeyEventProvider().setInstrumentation(new Instrumentation()).setSource(InputDevice.SOURCE_KEYBOARD);
    /**
     * One thread, so key downs and ups are injected in the order they were touched.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Divisors from view pixels to stream pixels; 1 means the two scales match.
     */
    private float mTouchScaleX = 1;
    private float mTouchScaleY = 1;
    private KeyboardConfigBean config;

    public KeyboardView(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public void setMoverMousePointCallback(IMoverMousePointCallback callback) {
        this.mouseCallback = callback;
    }

    public void setKeyboardViewTouch(IKeyboardViewTouch touch) {
        this.keyboardViewTouch = touch;
    }

    public void setKeyEventProvider(InstrumentationKeyEventProvider provider) {
        // The passed provider itself is switched to keyboard source, so any other user of that
        // same object also sends keyboard-source events.
        this.keyEventProvider = provider.setSource(InputDevice.SOURCE_KEYBOARD);
    }

    /** Screen pixels per stream pixel, horizontally. */
    public void setmTouchScaleX(float scale) {
        // Example: with scale 2, a touch at x 800 moves the pointer to 400.
        this.mTouchScaleX = scale;
    }

    public void setmTouchScaleY(float scale) {
        this.mTouchScaleY = scale;
    }

    public KeyboardConfigBean getConfig() {
        return config;
    }

    /** Builds the keys of the layout, replacing the ones shown before. */
    public void CustomVirtualKey(KeyboardConfigBean config) {
        Point size = ScreenUtils.GetDisplaySizeNotchHeight(getContext());
        CustomVirtualKey(size.x, size.y, config);
    }

    protected void CustomVirtualKey(int screenWidth, int screenHeight, KeyboardConfigBean config) {
        this.config = config;
        removeAllViews();
        // A null config or item list leaves the view empty, but the config is still stored.
        if (config == null || config.getItems() == null) {
            return;
        }
        // Placement uses the short and long sides rather than width and height, so a layout keeps
        // its positions in either orientation.
        int minSide = Math.min(screenWidth, screenHeight);
        int maxSide = Math.max(screenWidth, screenHeight);
        for (KeyboardBtnConfig item : config.getItems()) {
            addView(createKey(item), keyParams(item, minSide, maxSide));
        }
    }

    protected View createKey(KeyboardBtnConfig item) {
        TextView key = new TextView(getContext());
        key.setText(item.getName());
        key.setTag(item.getName());
        key.setGravity(Gravity.CENTER);
        key.setTextColor(0xFFFFFFFF);
        key.setBackgroundResource(R.drawable.game_pad_tx_bk);
        key.setOnTouchListener(this);
        return key;
    }

    /** Size from the short side (width as on a 16:9 screen), centred on x / y. */
    static RelativeLayout.LayoutParams keyParams(KeyboardBtnConfig item, int minSide, int maxSide) {
        // Example: minSide 1080, maxSide 1920, h 0.1, w 0.05 and scale 1 give height 108 and width
        // 96. Then x 0.5 gives left 912, and y 0.98 gives 1058.4 - 54 = 1004, which is clamped to
        // 1080 - 108 = 972 so the key stays on screen.
        int height = (int) (minSide * item.getH() * item.getMscale());
        int width = (int) (minSide * 1.7777778f * item.getW() * item.getMscale());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Clamping keeps the whole key inside the screen; a key larger than the side gets margin
        // 0, because the outer max is applied last.
        params.leftMargin = Math.max(0, Math.min(maxSide - width, (int) (item.getX() * maxSide - width / 2f)));
        params.topMargin = Math.max(0, Math.min(minSide - height, (int) (item.getY() * minSide - height / 2f)));
        return params;
    }

    /** The Android key code of a key name, 0 when there is none. */
    public static int keyCodeOf(String name) {
        // keyCodeFromString returns KEYCODE_UNKNOWN (0) for a name it does not know, and onTouch
        // then sends nothing.
        if (name == null) {
            return KeyEvent.KEYCODE_UNKNOWN;
        }
        // The name is trimmed and upper-cased, so " shift_left" becomes KEYCODE_SHIFT_LEFT.
        return KeyEvent.keyCodeFromString("KEYCODE_" + name.trim().toUpperCase());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // Pointer downs and ups count too, so a second finger is handled like the first. Cancel
        // counts as a release, so a key is not left held.
        boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL;
        if (v == this) {
            // Beside the keys: the pointer follows the finger and the left button is held.
            if (mouseCallback == null || !(down || up || action == MotionEvent.ACTION_MOVE)) {
                // Without a callback, the background does not consume the touch. With one, actions
                // other than down, up and move are consumed without effect.
                return mouseCallback != null;
            }
            // Only pointer 0's position is used, divided by the scales into stream pixels.
            mouseCallback.OnVirtualMoveMousePoint((int) (event.getX() / mTouchScaleX), (int) (event.getY() / mTouchScaleY));
            // A move only moves the pointer. The left button goes down with any finger that lands
            // and up on any release or cancel.
            if (down) {
                mouseCallback.OnVirtualMouseClick(InputDev.Mouse.MOUSE_LEFT, InputDev.Action.DOWN);
            } else if (up) {
                mouseCallback.OnVirtualMouseClick(InputDev.Mouse.MOUSE_LEFT, InputDev.Action.UP);
            }
            return true;
        }
        // Key moves are consumed without effect, so the key keeps getting the gesture's events
        // until it is released.
        if (!down && !up) {
            return true;
        }
        // The key's pressed look follows the finger being down.
        v.setPressed(down);
        if (down && keyboardViewTouch != null) {
            keyboardViewTouch.onTouchDown(v, event);
        }
        // String.valueOf turns the tag back into the name that createKey set.
        String name = String.valueOf(v.getTag());
        // Mouse key names are compared ignoring case and are never sent as key events; with no
        // callback they are only shown pressed.
        if (MOUSE_LEFT.equalsIgnoreCase(name) || MOUSE_RIGHT.equalsIgnoreCase(name)) {
            if (mouseCallback != null) {
                mouseCallback.OnVirtualMouseClick(MOUSE_LEFT.equalsIgnoreCase(name) ? InputDev.Mouse.MOUSE_LEFT : InputDev.Mouse.MOUSE_RIGHT,
                        down ? InputDev.Action.DOWN : InputDev.Action.UP);
            }
            return true;
        }
        int keyCode = keyCodeOf(name);
        // A name without a key code still shows as pressed and tells keyboardViewTouch, but sends
        // nothing.
        if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
            // setPosition(0) comes last because it returns the copy the executor runs; slot 0
            // gives device id VIRTUAL_DEVICE_ID.
            executorService.execute(keyEventProvider.setAction(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP)
                    .setKeycode(keyCode).setPosition(0));
        }
        return true;
    }
}
