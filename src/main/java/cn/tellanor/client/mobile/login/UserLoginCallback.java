/*
 * Handles the server reply to a one-key token login. ret 0 stores the user and opens the main
 * screen, ret -404 sends the reply to the bind screen, and any other ret shows the server's
 * message in a long toast.
 */
package cn.tellanor.client.mobile.login;

import android.text.TextUtils;
import android.widget.Toast;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.data.AppContext;
import app.data.AppState;
import app.data.Logger;

class UserLoginCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final OneKeyLoginController owner;
    final boolean finishOnSuccess;
    final String flashLoginResult;

    UserLoginCallback(OneKeyLoginController owner, boolean finishOnSuccess, String flashLoginResult) {
        this.owner = owner;
        this.finishOnSuccess = finishOnSuccess;
        this.flashLoginResult = flashLoginResult;
    }

    @Override
    public void onSuccess(UserLoginBean info) {
        Logger.d("ZQ", info.toString());
        if (0 == info.getRet()) {
            AppState.getInstance(owner.context).setUserInfo(info.getUser_info());

            if (finishOnSuccess)
                owner.finishActivity();
            // The activity is finished before MainActivity starts, and the flag passed to
            // MainActivity is true when the user has no bound phone.
            MainActivity.launch(owner.context, TextUtils.isEmpty(info.getUser_info().getBind_phone()));

        } else if (-404 == info.getRet()) {
            // The one-key token is attached to the reply before it goes to BindActivity, which is
            // launched from the application context with 1.
            info.setFlash_login_result(flashLoginResult);
            BindActivity.launchFromLogin(AppContext.getContext(), 1, info);
        } else {
            Toast.makeText(owner.context, info.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCancel() {

    }
}
