/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk), which no registry serves. It keeps the
 * app key and channel it is given; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;

    /**
     * appKey and channel are only written to the debug log when logging is on; they are not
     * stored, and context, deviceType and pushSecret are ignored, whereas Umeng's init starts its
     * SDK with these values.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.d("UMConfigure", "init appKey=" + appKey + " channel=" + channel);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
