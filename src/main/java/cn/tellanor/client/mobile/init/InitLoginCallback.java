/*
 * Links a login started by InitActivity.login back to startup. A success opens MainActivity
 * through navigateToMain with the retCode given at construction, and a cancellation falls back to
 * startLoginFlow.
 */
package cn.tellanor.client.mobile.init;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

class InitLoginCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final InitActivity activity;
    final int retCode;

    InitLoginCallback(InitActivity activity, int retCode) {
        this.activity = activity;
        this.retCode = retCode;
    }

    @Override
    public void onCancel() {
        activity.startLoginFlow();
    }

    @Override
    public void onSuccess(UserLoginBean userLoginBean) {
        activity.navigateToMain(retCode);
    }
}
