package cn.tellanor.client.mobile.bind;

import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppState;

/**
 * 普通帐号和试用帐号选择回调
 */
class BindChooseCallback implements RegisterRequest.RegisterCallback {
    final BindChooseFragment chooseFragment;

    BindChooseCallback(BindChooseFragment chooseFragment) {
        this.chooseFragment = chooseFragment;
    }

    /**
     * Ignored; the choose page only reacts to bind results.
     */
    @Override
    public void onRegisterResult(RegisterBean registerBean) {

    }

    @Override
    public void onLoginResult(UserLoginBean userLoginBean) {
        // A null result is dropped. Ret 0 saves the kept account's user info; without user info it
        // does nothing. A nonzero ret shows the server message as an error snackbar.
        if(userLoginBean == null){
            return;
        }
        if (userLoginBean.getRet() == 0) {
            if (userLoginBean.getUser_info() != null) {
                AppState.getInstance(chooseFragment.getActivity()).saveUserInfo(userLoginBean.getUser_info());
                chooseFragment.returnToLogin();
            }
        } else {
            TSnackbar.make(chooseFragment.getActivity(), userLoginBean.getMsg(), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }
}
