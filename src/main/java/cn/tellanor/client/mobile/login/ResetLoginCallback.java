package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.UserLoginBean;

/**
 * Passed by RegisterFragment.showAd to LoginActivity.requestLogin. onCancel restores the submit
 * button; onSuccess does nothing.
 */
class ResetLoginCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final RegisterFragment fragment;

    ResetLoginCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserLoginBean bean) {

    }

    @Override
    public void onCancel() {
        fragment.resetLoginButton();
    }
}
