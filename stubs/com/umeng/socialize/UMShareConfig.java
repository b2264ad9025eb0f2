/*
 * Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves: options
 * for sign-in; with isNeedAuthOnGetUserInfo(true) getPlatformInfo authorizes again each time.
 */
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
