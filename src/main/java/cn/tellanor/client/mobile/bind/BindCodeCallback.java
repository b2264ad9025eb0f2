/*
 * Handles the WeChat bind result from BindChooseFragment: an ok result returns to the main screen
 * through returnToLogin, otherwise the server message shows in a long toast. Cancel does nothing.
 */
package cn.tellanor.client.mobile.bind;

import android.widget.Toast;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

class BindCodeCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final BindChooseFragment chooseFragment;

    BindCodeCallback(BindChooseFragment chooseFragment) {
        this.chooseFragment = chooseFragment;
    }

    @Override
    public void onSuccess(UserLoginBean v) {
        if (v.isOk()) {
            chooseFragment.returnToLogin();
        } else {
            Toast.makeText(chooseFragment.getActivity(), v.getMsg(), Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onCancel() {

    }
}
