/*
 * Creates the tab fragment of the user's own chosen videos: a UserVideoFragment for the account,
 * with otherUser set to false.
 */
package cn.tellanor.client.mobile.videohelper;

import android.support.v4.app.Fragment;

/**
 * The "chosen" tab of My Videos: the videos the user shows to others.
 */
public class MyVideoFragmentFactory {

    public static Fragment create(int accountId) {
        return UserVideoFragment.newInstance(accountId, false);
    }
}
