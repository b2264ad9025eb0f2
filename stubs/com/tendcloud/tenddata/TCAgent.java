/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which no registry serves.
 * Analytics only: nothing is recorded or sent.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static boolean LOG_ON = true;

    /**
     * Only writes a debug log line when LOG_ON is set; context is not read and no session starts,
     * whereas TalkingData's init starts its analytics session here.
     */
    public static void init(Context context) {
        if (LOG_ON) {
            Log.d("TCAgent", "init");
        }
    }
}
