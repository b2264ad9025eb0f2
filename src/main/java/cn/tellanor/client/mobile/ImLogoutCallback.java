/*
 * Callback for the IM logout started on exit; both methods are empty, so neither success nor error
 * has any effect.
 */
package cn.tellanor.client.mobile;

import com.tencent.imsdk.TIMCallBack;

class ImLogoutCallback implements TIMCallBack {
    final ExitClickListener owner;

    ImLogoutCallback(ExitClickListener exitClickListener) {
        this.owner = exitClickListener;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess() {
    }
}
