/*
 * Click listener that calls host.doSign with the context of the owning SignAllInfoCallback,
 * reading both from the owner at click time.
 */
package cn.tellanor.client.mobile.webview;

import android.view.View;

/**
 * 连签弹窗的续签按钮监听，委托给外部入口执行签到。
 */
class SignRenewListener implements View.OnClickListener {

    final SignAllInfoCallback owner;

    SignRenewListener(SignAllInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.host.doSign(owner.context);
    }
}
