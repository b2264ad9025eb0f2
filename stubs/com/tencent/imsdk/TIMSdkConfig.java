/*
 * Stand-in for the IM SDK (v4 API) start-up configuration (app id and account type).
 */
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;
    private String accountType;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public TIMSdkConfig setAccoutType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getAccountType() {
        return accountType;
    }
}
