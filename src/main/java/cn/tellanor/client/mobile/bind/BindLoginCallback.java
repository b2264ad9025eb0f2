/*
 * Result handler for the one-key bind in BindChooseFragment: any success call returns to the main
 * screen through returnToLogin without inspecting the result, and cancel is ignored.
 */
package cn.tellanor.client.mobile.bind;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

/**
 * 快速登录回调
 */
class BindLoginCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final BindChooseFragment chooseFragment;

    BindLoginCallback(BindChooseFragment chooseFragment) {
        this.chooseFragment = chooseFragment;
    }

    @Override
    public void onSuccess(UserLoginBean v) {
        chooseFragment.returnToLogin();
    }

    @Override
    public void onCancel() {

    }
}
