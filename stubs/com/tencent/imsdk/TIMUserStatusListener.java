/*
 * Stand-in for the IM SDK (v4 API) listener of the login state: the account logged in on another
 * device, or the user sig it logged in with expired. Called on the main thread.
 */
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
