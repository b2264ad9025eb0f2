/*
 * All static calls funnel into d, info or e. d and info check one shared flag, and e never does.
 */
package app.data;

import android.util.Log;

/**
 * Log output. Debug-level lines (d, debug, info, log, print) are written only while debug output
 * is enabled (the debug switch setting, applied at start-up); e and error are always written.
 */
public class Logger {

    private static final String DEFAULT_TAG = "Tellanor";
    private static final Logger INSTANCE = new Logger();
    /**
     * Volatile, so a change made through setDebugEnabled on one thread is seen by logging on every
     * thread. It starts false, so debug lines are dropped until it is switched on.
     */
    private static volatile boolean debugEnabled = false;

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void d(String tag, String msg) {
        if (debugEnabled) {
            // String.valueOf turns a null message into "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(Object msg) {
        d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void print(Object msg) {
        d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
