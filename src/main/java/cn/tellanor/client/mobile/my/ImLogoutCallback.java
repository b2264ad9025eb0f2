/*
 * Receives the IM SDK's logout result. Only a failure leaves a trace, as a log line with its code
 * and description.
 */
package cn.tellanor.client.mobile.my;

import com.tencent.imsdk.TIMCallBack;

import app.data.Logger;

/**
 * Result of the IM logout started by the exit dialog; logout goes on either way.
 */
class ImLogoutCallback implements TIMCallBack {
    final ExitConfirmListener owner;

    ImLogoutCallback(ExitConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String desc) {
        Logger.e("IM logout failed " + code + " " + desc);
    }

    @Override
    public void onSuccess() {
    }
}
