/*
 * Keeps four fixed player slots, each a GamePad with its device array and a GamePadState, created
 * once in a static block and shared by all callers. A device gets a slot when findUserIndex first
 * sees it, either from init() scanning every connected device or from registerDevice() on key
 * events. The first free slot takes the device, and configure() records in that slot's state how
 * the device reports its axes. Slot lookup and init() synchronize on the class, so assignment and
 * state reset do not interleave. keyToButton() and mapKeyCode() are plain lookups with no shared
 * state.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The physical game pads: which player slot each device belongs to (the first free slot, when its
 * first key or stick event arrives), the pad state kept per slot, and the key tables: Android pad
 * keys to XInput button bits (keyMap) and keyboard keys to the game's virtual-key codes
 * (keyToButton).
 */
public class GamepadManager {

    public static final int MAX_PLAYERS = 4;

    /**
     * Indexed by slot 0 to 3; the arrays themselves are never replaced, though init() replaces the
     * state objects in states.
     */
    public static final GamePad[] players = new GamePad[MAX_PLAYERS];
    public static final GamePadState[] states = new GamePadState[MAX_PLAYERS];

    /** Android key code to XInput button bit; 0 (absent) for keys that are not pad buttons. */
    public static final SparseIntArray keyMap = new SparseIntArray();

    static {
        for (int i = 0; i < MAX_PLAYERS; i++) {
            players[i] = new GamePad();
            states[i] = new GamePadState();
        }
        // Each button gets a distinct bit, so several pressed buttons combine without collisions:
        // A with DPAD_UP gives 0x1001.
        keyMap.put(KeyEvent.KEYCODE_DPAD_UP, 0x0001);
        keyMap.put(KeyEvent.KEYCODE_DPAD_DOWN, 0x0002);
        keyMap.put(KeyEvent.KEYCODE_DPAD_LEFT, 0x0004);
        keyMap.put(KeyEvent.KEYCODE_DPAD_RIGHT, 0x0008);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_START, 0x0010);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_SELECT, 0x0020);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_THUMBL, 0x0040);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_THUMBR, 0x0080);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_L1, 0x0100);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_R1, 0x0200);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_A, 0x1000);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_B, 0x2000);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_X, 0x4000);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_Y, 0x8000);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_L2, 0x100000);
        keyMap.put(KeyEvent.KEYCODE_BUTTON_R2, 0x200000);
    }

    /**
     * Starts a session: every slot's state is cleared and the pads already connected take slots.
     */
    public static synchronized void init(Context context) {
        for (int i = 0; i < MAX_PLAYERS; i++) {
            // Every slot gets a fresh state, and a slot that still holds a pad has its first
            // non-null device configured again so the axis flags are valid.
            states[i] = new GamePadState();
            for (InputDevice d : players[i].devices) {
                if (d != null) {
                    configure(states[i], d);
                    break;
                }
            }
        }
        // Every connected device is then offered a slot: devices that already have one get their
        // current slot back, and non-pads are skipped.
        for (int id : InputDevice.getDeviceIds()) {
            findUserIndex(InputDevice.getDevice(id), context);
        }
    }

    /** Gives a newly seen pad a slot (called for every key press in the app). */
    public static void registerDevice(InputDevice device, Context context) {
        findUserIndex(device, context);
    }

    /**
     * The player slot of a pad or joystick, taking the first free one the first time; -1 for no
     * device, one that is not a pad, or when every slot is taken.
     */
    public static synchronized int findUserIndex(InputDevice device, Context context) {
        // Keyboards and other non-pad devices are rejected before any slot is searched.
        if (device == null || !isGamepad(device)) {
            return -1;
        }
        int free = -1;
        for (int i = 0; i < MAX_PLAYERS; i++) {
            GamePad pad = players[i];
            // Matching is by device id, so the same pad seen through a different InputDevice
            // object still maps to its slot.
            for (int j = 0; j < pad.devices.length; j++) {
                if (pad.devices[j] != null && pad.devices[j].getId() == device.getId()) {
                    return i;
                }
            }
            // Only the lowest empty slot is remembered, but the loop keeps going so that a pad
            // held in a later slot is still found.
            if (free == -1 && pad.isEmpty()) {
                free = i;
            }
        }
        if (free != -1) {
            // The new device is written to the slot's first device entry, and its axis layout is
            // read at once.
            players[free].devices[0] = device;
            configure(states[free], device);
        }
        return free;
    }

    static boolean isGamepad(InputDevice device) {
        int sources = device.getSources();
        // Each source is compared with all of its bits because the constants include a class bit
        // that other inputs share; a keyboard also has the button class bit, so a nonzero test
        // would accept it.
        return (sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
    }

    /**
     * Reads how the device reports its right stick and triggers: brake and gas axes (mode 2),
     * LTRIGGER / RTRIGGER axes or triggers on Z / RZ with the right stick on RX / RY (mode 1), or
     * the right stick on Z or RX and RZ (mode 0).
     */
    static void configure(GamePadState state, InputDevice device) {
        boolean brake = device.getMotionRange(MotionEvent.AXIS_BRAKE) != null;
        boolean gas = device.getMotionRange(MotionEvent.AXIS_GAS) != null;
        boolean triggers = device.getMotionRange(MotionEvent.AXIS_LTRIGGER) != null
                && device.getMotionRange(MotionEvent.AXIS_RTRIGGER) != null;
        boolean rightOnR = device.getMotionRange(MotionEvent.AXIS_RX) != null
                && device.getMotionRange(MotionEvent.AXIS_RY) != null;
        // The flags are reset first, so a state configured for an earlier device keeps none of its
        // values.
        state.hasTriggerAxes = false;
        state.triggersOnZ = false;
        state.ignoreTriggerAxes = false;
        state.brakeOnLeft = true;
        // The order of checks decides the mode: a pad with brake or gas axes is mode 2 even if it
        // also has LTRIGGER and RTRIGGER, and Z counts only when RX and RY are present too,
        // otherwise the mode is 0.
        if (brake || gas) {
            state.mode = 2;
        } else if (triggers) {
            state.mode = 1;
            state.hasTriggerAxes = true;
        } else if (rightOnR && device.getMotionRange(MotionEvent.AXIS_Z) != null) {
            state.mode = 1;
            state.triggersOnZ = true;
        } else {
            state.mode = 0;
        }
    }

    /**
     * A pad key as the pad tables know it: the back key of a pad is its select key and its menu
     * key its start key.
     */
    public static int mapKeyCode(KeyEvent event, Context context) {
        int keyCode = event.getKeyCode();
        // Back and menu are remapped without checking the device, so the caller decides whether
        // the event comes from a pad.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return KeyEvent.KEYCODE_BUTTON_SELECT;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return KeyEvent.KEYCODE_BUTTON_START;
        }
        return keyCode;
    }

    /** The game's (Windows) virtual-key code of a keyboard key; 0 for keys it has none for. */
    public static int keyToButton(int keyCode) {
        if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
            // Letters, digits, F keys and numpad digits are contiguous in both code sets, so an
            // offset is enough: KEYCODE_C is 2 past KEYCODE_A and gives 0x43, and KEYCODE_F5 gives
            // 0x74.
            return 0x41 + keyCode - KeyEvent.KEYCODE_A;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return 0x30 + keyCode - KeyEvent.KEYCODE_0;
        }
        if (keyCode >= KeyEvent.KEYCODE_F1 && keyCode <= KeyEvent.KEYCODE_F12) {
            return 0x70 + keyCode - KeyEvent.KEYCODE_F1;
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            return 0x60 + keyCode - KeyEvent.KEYCODE_NUMPAD_0;
        }
        // Any other key is looked up in VIRTUAL_KEYS, and SparseIntArray.get returns 0 for a key
        // it does not hold.
        return VIRTUAL_KEYS.get(keyCode);
    }

    /**
     * Holds the key codes outside the offset ranges. Numpad enter shares Enter's code, and the
     * DPAD codes map to arrow-key codes here, while keyMap treats the same codes as pad bits.
     */
    private static final SparseIntArray VIRTUAL_KEYS = new SparseIntArray();

    static {
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_DEL, 0x08);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_TAB, 0x09);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_ENTER, 0x0D);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUMPAD_ENTER, 0x0D);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_SHIFT_LEFT, 0xA0);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_SHIFT_RIGHT, 0xA1);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_CTRL_LEFT, 0xA2);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_CTRL_RIGHT, 0xA3);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_ALT_LEFT, 0xA4);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_ALT_RIGHT, 0xA5);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_BREAK, 0x13);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_CAPS_LOCK, 0x14);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_ESCAPE, 0x1B);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_SPACE, 0x20);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_PAGE_UP, 0x21);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_PAGE_DOWN, 0x22);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_MOVE_END, 0x23);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_MOVE_HOME, 0x24);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_DPAD_LEFT, 0x25);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_DPAD_UP, 0x26);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_DPAD_RIGHT, 0x27);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_DPAD_DOWN, 0x28);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_INSERT, 0x2D);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_FORWARD_DEL, 0x2E);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUMPAD_MULTIPLY, 0x6A);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUMPAD_ADD, 0x6B);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUMPAD_SUBTRACT, 0x6D);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUMPAD_DOT, 0x6E);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUMPAD_DIVIDE, 0x6F);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_NUM_LOCK, 0x90);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_SCROLL_LOCK, 0x91);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_SEMICOLON, 0xBA);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_EQUALS, 0xBB);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_COMMA, 0xBC);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_MINUS, 0xBD);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_PERIOD, 0xBE);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_SLASH, 0xBF);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_GRAVE, 0xC0);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_LEFT_BRACKET, 0xDB);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_BACKSLASH, 0xDC);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_RIGHT_BRACKET, 0xDD);
        VIRTUAL_KEYS.put(KeyEvent.KEYCODE_APOSTROPHE, 0xDE);
    }
}
