/*
 * Stand-in for the IM SDK (v4 API) per-identifier result of a black-list operation (0 = done).
 */
package com.tencent.imsdk;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }
}
