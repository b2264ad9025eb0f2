/*
 * Click listener that signs in through owner.host.doSign with owner.context, the same call
 * SignRenewListener makes.
 */
package cn.tellanor.client.mobile.webview;

import android.view.View;

/**
 * 今日领取按钮监听，直接执行签到。
 */
class SignTodayListener implements View.OnClickListener {

    final SignAllInfoCallback owner;

    SignTodayListener(SignAllInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.host.doSign(owner.context);
    }
}
