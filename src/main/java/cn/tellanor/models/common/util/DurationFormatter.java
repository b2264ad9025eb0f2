/*
 * Static helpers: format turns seconds into clock text, and the keyboard methods ask the
 * InputMethodManager to show or hide input for a view.
 */
package cn.tellanor.models.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Formats a duration in seconds as mm:ss, or h:mm:ss from one hour; also shows and hides the soft
 * keyboard for an input view.
 */
public class DurationFormatter {

    public static String format(int seconds) {
        // Negative input is clamped, so -5 prints as "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        // For example, 75 gives m=1 and s=15, so "01:15"; 3725 gives h=1, m=2 and s=5, so
        // "1:02:05". Locale.US keeps the digits ASCII.
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first because the input method shows only for the focused view. A null view
        // or a missing service is ignored.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
