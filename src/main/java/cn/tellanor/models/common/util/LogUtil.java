/*
 * Forwards the module's log calls to app.data.Logger, each in one static line. The variants differ
 * only in which Logger method they reach and whether they pass the caller's tag or TAG. Object
 * messages go through String.valueOf first, so a null message is logged as the text null rather
 * than failing.
 */
package cn.tellanor.models.common.util;

import app.data.Logger;

/**
 * The models module's log calls; they all go to app.data.Logger, so one debug switch governs
 * them. Without a tag the default tag is used.
 */
public class LogUtil {
    /**
     * Tag passed by every variant that takes no tag of its own, except log(Object) and print,
     * which pass no tag at all.
     */
    private static final String TAG = "Tellanor";

    public static void log(Object msg) {
        Logger.log(String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void logValue(Object value) {
        Logger.d(TAG, String.valueOf(value));
    }

    public static void debug(Object msg) {
        Logger.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void debugMessage(String msg) {
        Logger.d(TAG, msg);
    }

    public static void i(String msg) {
        Logger.info(TAG, msg);
    }

    public static void info(String msg) {
        Logger.info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void infoMessage(String msg) {
        Logger.info(TAG, msg);
    }

    public static void print(String msg) {
        Logger.print(msg);
    }

    public static void show(String msg) {
        Logger.d(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Logger.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Logger.error(tag, msg);
    }
}
