// Stand-in for com.tellanor.clientcore.util.MyLog, the client core's debug log switch (the core
// itself can't be had). Hands on to android.util.Log while enabled.
package com.tellanor.clientcore.util;

import android.util.Log;

public class MyLog {

    private static final String TAG = "ClientCore";
    private static volatile boolean enabled;

    public static void setEnable(boolean enable) {
        enabled = enable;
    }

    public static void i(String message) {
        if (enabled) {
            Log.i(TAG, String.valueOf(message));
        }
    }
}
