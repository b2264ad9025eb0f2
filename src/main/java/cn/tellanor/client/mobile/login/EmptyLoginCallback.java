/*
 * Ignores both the success and the cancel outcome of a UserLoginBean login, so code that passes it
 * gets no follow-up from this callback.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.UserLoginBean;

class EmptyLoginCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final NoSimLoginClickListener stage;

    EmptyLoginCallback(NoSimLoginClickListener stage) {
        this.stage = stage;
    }

    @Override
    public void onSuccess(UserLoginBean info) {

    }

    @Override
    public void onCancel() {

    }
}
