/*
 * Stand-in for the IM SDK (v4 API) callback of an operation with a result. The in-process
 * replacement in this package calls it on the main thread.
 */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
