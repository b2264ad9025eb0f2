/*
 * Groups two unrelated helpers: seconds-to-text formatting with a pattern in the default locale,
 * and soft keyboard control through the view's InputMethodManager.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server times, and shows or hides the soft keyboard for a view.
 */
public class DateFormatter {

    /**
     * A server time in seconds (as text) in the given pattern; text that is not a number is
     * returned as it is.
     */
    public static String format(String seconds, String pattern) {
        // Null or empty input gives an empty string rather than a formatted epoch.
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            // Surrounding spaces are trimmed first, so " 60 " parses as 60.
            long value = Long.parseLong(seconds.trim());
            return format(value, pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String format(long seconds, String pattern) {
        // Seconds become milliseconds for Date, so 60 means one minute past the epoch, shown in
        // the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first because the input method only opens for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
