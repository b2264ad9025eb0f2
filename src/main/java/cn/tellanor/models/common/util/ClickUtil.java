/*
 * Gives click handlers many method names for one action. Each forwards the view to
 * ViewClickTracker.record, and throttle passes its interval on to ViewClickTracker.throttle.
 */
package cn.tellanor.models.common.util;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * Click analytics hook called at the start of click handlers: each form records the clicked
 * view with app.data.ViewClickTracker. It never blocks the click.
 */
public class ClickUtil {

    public static void onClick(View v) {
        ViewClickTracker.record(v);
    }

    public static void onViewClick(View v) {
        ViewClickTracker.record(v);
    }

    public static void onViewClicked(View v) {
        ViewClickTracker.record(v);
    }

    public static void handleClick(View v) {
        ViewClickTracker.record(v);
    }

    public static void check(View v) {
        ViewClickTracker.record(v);
    }

    /**
     * Whatever the name, this makes the same single record call as onClick and adds no timing
     * check of its own.
     */
    public static void checkDoubleClick(View v) {
        ViewClickTracker.record(v);
    }

    public static void guard(View v) {
        ViewClickTracker.record(v);
    }

    public static void markClicked(View v) {
        ViewClickTracker.record(v);
    }

    public static void preventRepeat(View v) {
        ViewClickTracker.record(v);
    }

    public static void preventDoubleClick(View v) {
        ViewClickTracker.record(v);
    }

    /**
     * The only form that takes an interval; what the interval means is decided by
     * ViewClickTracker.throttle.
     */
    public static void throttle(View v, long interval) {
        ViewClickTracker.throttle(v, interval);
    }
}
