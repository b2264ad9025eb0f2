/*
 * Stand-in for the video player module's helper (com.lwh.mediaplayer), which no registry serves. A
 * video is in full-screen mode when its activity has been turned to a landscape orientation, which
 * is how the player goes full screen (and back to portrait when it leaves).
 */
package com.lwh.mediaplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class VideoUtils {

    public static boolean isFullScreenMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        switch (activity.getRequestedOrientation()) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                return false;
        }
    }
}
