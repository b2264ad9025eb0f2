/*
 * Keeps, in two static fields, the id of the last view handed in and the time of that call; every
 * public method funnels into the private record.
 */
package app.data;

import android.view.View;

/**
 * Records the last clicked view and when it was clicked (click analytics hook). The named forms
 * are one operation; the throttle forms take the caller's interval as well.
 */
public class ViewClickTracker {

    private static volatile int lastViewId = View.NO_ID;
    private static volatile long lastClickTime = 0L;

    public static void track(View view) {
        record(view, 0L);
    }

    public static void trackClick(View view) {
        record(view, 0L);
    }

    public static void record(View view) {
        record(view, 0L);
    }

    public static void recordClick(View view) {
        record(view, 0L);
    }

    public static void trackClickWithInterval(View view, long interval) {
        record(view, interval);
    }

    public static void throttleClick(View view, long interval) {
        record(view, interval);
    }

    public static void throttle(View view, long interval) {
        record(view, interval);
    }

    private static void record(View view, long interval) {
        // A null view is stored as View.NO_ID; the time is wall-clock milliseconds, so it shifts
        // if the device clock is changed.
        lastViewId = view == null ? View.NO_ID : view.getId();
        lastClickTime = System.currentTimeMillis();
    }
}
