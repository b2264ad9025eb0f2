/*
 * Every outcome of the logout request, whether data, network error, timeout or server error, ends
 * in showLogin.
 */
package cn.tellanor.client.mobile.my;

import android.content.Intent;

import cn.tellanor.client.mobile.login.LoginActivity;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * Answer to the logout request (m=User a=logout). The local login data is already cleared, so
 * whatever the server says the screens of the account are closed and the login screen opens.
 */
class LogoutCallback extends NetCallback<BaseResponse> {
    final ExitConfirmListener owner;

    LogoutCallback(ExitConfirmListener owner) {
        this.owner = owner;
    }

    private void showLogin() {
        // NEW_TASK together with CLEAR_TASK empties the existing task, so no account screen stays
        // on the back stack. NEW_TASK also lets a non-activity context start the screen.
        LoginActivity.startLoginWithFlags(owner.dialog.mContext, true,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void onData(BaseResponse data) {
        showLogin();
    }

    @Override
    public void onNetError() {
        // Failures also lead to the login screen, because the local login data is already gone.
        showLogin();
    }

    @Override
    public void OnTimeOut() {
        showLogin();
    }

    @Override
    public void onServerError() {
        showLogin();
    }
}
