/*
 * Stand-in for the IM SDK (v4 API) callback of an operation without a result. The in-process
 * replacement in this package calls it on the main thread.
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
