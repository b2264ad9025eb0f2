/*
 * A RegisterFragment.LoginCallback for UserLoginBean whose onCancel and onSuccess have empty
 * bodies. It keeps the SecondaryLoginClickListener that built it as its only state.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.UserLoginBean;

/**
 * Both methods do nothing, so requestLogin runs with no reaction to its outcome here.
 */
class SecondaryLoginEmptyCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final SecondaryLoginClickListener owner;

    SecondaryLoginEmptyCallback(SecondaryLoginClickListener secondaryLoginClickListener) {
        this.owner = secondaryLoginClickListener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(UserLoginBean mData) {

    }
}
