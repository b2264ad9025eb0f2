/*
 * Builds the three pages of the full on-screen keyboard as flat lists of VirtualKeyItem, each item
 * tagged with a row index. Every call returns a new list, so callers can change it freely. Items
 * are appended one whole row at a time and in row order. This matters because
 * VirtualKeyboardPageView opens a new row each time an item's row differs from the previous
 * item's, so mixing rows would split them into extra rows.
 */
package cn.tellanor.client.mobile.game;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the full on-screen keyboard: letters, digits and signs, function and control keys.
 */
public class VirtualKeyLayouts {

    /** Letters in QWERTY rows, with escape, tab, shift, backspace, enter and space. */
    public static List<VirtualKeyItem> getFirstPageKeys() {
        List<VirtualKeyItem> keys = new ArrayList<>();
        add(keys, 0, "Esc", KeyEvent.KEYCODE_ESCAPE);
        letters(keys, 0, "QWERTYUIOP");
        add(keys, 0, "Del", KeyEvent.KEYCODE_DEL);
        add(keys, 1, "Tab", KeyEvent.KEYCODE_TAB);
        letters(keys, 1, "ASDFGHJKL");
        add(keys, 1, "Enter", KeyEvent.KEYCODE_ENTER);
        // Left and right shift share the label "Shift" but carry different key codes, so each side
        // is sent on its own.
        add(keys, 2, "Shift", KeyEvent.KEYCODE_SHIFT_LEFT);
        letters(keys, 2, "ZXCVBNM");
        add(keys, 2, "Shift", KeyEvent.KEYCODE_SHIFT_RIGHT);
        add(keys, 3, "Ctrl", KeyEvent.KEYCODE_CTRL_LEFT);
        add(keys, 3, "Alt", KeyEvent.KEYCODE_ALT_LEFT);
        add(keys, 3, "Space", KeyEvent.KEYCODE_SPACE);
        add(keys, 3, "Alt", KeyEvent.KEYCODE_ALT_RIGHT);
        add(keys, 3, "Ctrl", KeyEvent.KEYCODE_CTRL_RIGHT);
        return keys;
    }

    /** Digits and the signs of a keyboard's main block. */
    public static List<VirtualKeyItem> getSecondPageKeys() {
        List<VirtualKeyItem> keys = new ArrayList<>();
        add(keys, 0, "`", KeyEvent.KEYCODE_GRAVE);
        // The loop runs 1..10 and maps 10 to 0, which gives the keyboard order 1-9 then 0.
        // KEYCODE_0 through KEYCODE_9 are consecutive, so KEYCODE_0 + digit gives each code; for
        // example, i=10 gives digit 0 and KEYCODE_0.
        for (int i = 1; i <= 10; i++) {
            int digit = i % 10;
            add(keys, 0, String.valueOf(digit), KeyEvent.KEYCODE_0 + digit);
        }
        add(keys, 0, "-", KeyEvent.KEYCODE_MINUS);
        add(keys, 0, "=", KeyEvent.KEYCODE_EQUALS);
        add(keys, 1, "[", KeyEvent.KEYCODE_LEFT_BRACKET);
        add(keys, 1, "]", KeyEvent.KEYCODE_RIGHT_BRACKET);
        add(keys, 1, "\\", KeyEvent.KEYCODE_BACKSLASH);
        add(keys, 1, ";", KeyEvent.KEYCODE_SEMICOLON);
        add(keys, 1, "'", KeyEvent.KEYCODE_APOSTROPHE);
        add(keys, 2, ",", KeyEvent.KEYCODE_COMMA);
        add(keys, 2, ".", KeyEvent.KEYCODE_PERIOD);
        add(keys, 2, "/", KeyEvent.KEYCODE_SLASH);
        add(keys, 2, "Del", KeyEvent.KEYCODE_DEL);
        add(keys, 2, "Enter", KeyEvent.KEYCODE_ENTER);
        return keys;
    }

    /** Function keys, the editing block and the arrows. */
    public static List<VirtualKeyItem> getThirdPageKeys() {
        List<VirtualKeyItem> keys = new ArrayList<>();
        // i / 6 puts F1-F6 in row 0 and F7-F12 in row 1; for example, i=6 gives row 1 and label
        // "F7". The addition relies on KEYCODE_F1..KEYCODE_F12 being consecutive.
        for (int i = 0; i < 12; i++) {
            add(keys, i / 6, "F" + (i + 1), KeyEvent.KEYCODE_F1 + i);
        }
        add(keys, 2, "Ins", KeyEvent.KEYCODE_INSERT);
        add(keys, 2, "Home", KeyEvent.KEYCODE_MOVE_HOME);
        add(keys, 2, "PgUp", KeyEvent.KEYCODE_PAGE_UP);
        add(keys, 2, "Up", KeyEvent.KEYCODE_DPAD_UP);
        add(keys, 3, "Fwd Del", KeyEvent.KEYCODE_FORWARD_DEL);
        add(keys, 3, "End", KeyEvent.KEYCODE_MOVE_END);
        add(keys, 3, "PgDn", KeyEvent.KEYCODE_PAGE_DOWN);
        add(keys, 3, "Left", KeyEvent.KEYCODE_DPAD_LEFT);
        add(keys, 3, "Down", KeyEvent.KEYCODE_DPAD_DOWN);
        add(keys, 3, "Right", KeyEvent.KEYCODE_DPAD_RIGHT);
        return keys;
    }

    /**
     * Expects uppercase A-Z only. The code is KEYCODE_A plus the letter's offset from 'A', so 'Q'
     * gives KEYCODE_A + 16. This works because KEYCODE_A..KEYCODE_Z are consecutive, and any other
     * character would map to an unrelated code.
     */
    private static void letters(List<VirtualKeyItem> keys, int row, String letters) {
        for (char c : letters.toCharArray()) {
            add(keys, row, String.valueOf(c), KeyEvent.KEYCODE_A + (c - 'A'));
        }
    }

    /**
     * The argument order here is row, label, keyCode, while VirtualKeyItem's constructor takes
     * label, keyCode, row.
     */
    private static void add(List<VirtualKeyItem> keys, int row, String label, int keyCode) {
        keys.add(new VirtualKeyItem(label, keyCode, row));
    }
}
