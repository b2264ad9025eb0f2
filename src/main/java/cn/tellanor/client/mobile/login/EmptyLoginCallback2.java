package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.UserLoginBean;

/**
 * Both methods do nothing, so requestLogin runs with no reaction to its outcome here.
 */
class EmptyLoginCallback2 implements RegisterFragment.LoginCallback<UserLoginBean> {
    final SecondaryLoginClickListener owner;

    EmptyLoginCallback2(SecondaryLoginClickListener secondaryLoginClickListener) {
        this.owner = secondaryLoginClickListener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(UserLoginBean mData) {

    }
}
