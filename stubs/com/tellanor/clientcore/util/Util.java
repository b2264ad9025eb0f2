// Stand-in for com.tellanor.clientcore.util.Util, helpers of the client core (the core itself
// can't be had). SetAvcWhiteList keeps the device models whose H.264 hardware decoder the core may
// use; StartGameUtils picks the decoder for Common.VideoDecodeType.Auto from it.
package com.tellanor.clientcore.util;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Util {

    private static volatile List<String> avcWhiteList = Collections.emptyList();

    /** Comma-separated device models. */
    public static void SetAvcWhiteList(String models) {
        avcWhiteList = models == null || models.trim().isEmpty()
                ? Collections.<String>emptyList() : Arrays.asList(models.trim().split("\\s*,\\s*"));
    }

    static boolean isAvcWhiteListed() {
        return avcWhiteList.contains(Build.MODEL);
    }
}
