/*
 * Handles the server reply to the password login sent by PasswordLoginFragment.doLogin. A ret of 0
 * stores the returned user info, initializes GameCoreManager and opens MainActivity. The codes
 * -107 and -106 show fixed resource messages, and any other code shows the server's own message.
 * onNetError does nothing, and onError only forwards to NetCallback.
 */
package cn.tellanor.client.mobile.login;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppState;
import app.net.NetCallback;

class LoginResponseCallback extends NetCallback<UserLoginBean> {
    final PasswordLoginFragment fragment;

    LoginResponseCallback(PasswordLoginFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(UserLoginBean bean) {
        // Logs the whole bean under the tag "ZQ".
        Log.i("ZQ", bean.toString());
        switch (bean.getRet()) {
            // Success path: the user info is stored first, then the game core is initialized, then
            // the main screen opens.
            case 0:
                AppState.from(fragment.getActivity()).setUserInfo(bean.getUser_info());
                GameCoreManager.getInstance().init(fragment.getActivity());
                MainActivity.start(fragment.getActivity());
                break;
            // Shows the pwd_error string rather than the server text.
            case -107:
                TSnackbar.make(fragment.getActivity(), fragment.getString(R.string.pwd_error), 0).setStyle(SnackbarStyle.ERROR).show();
                break;
            // Shows the account_error string rather than the server text.
            case -106:
                TSnackbar.make(fragment.getActivity(), fragment.getString(R.string.account_error), 0).setStyle(SnackbarStyle.ERROR).show();
                break;
            default:
                // Every other code, for example -1, shows bean.getMsg() as an error snackbar.
                TSnackbar.make(fragment.getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
                break;
        }
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        super.onError(ex);
    }
}
