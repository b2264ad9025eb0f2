/*
 * Handles the device-information reply that comes before a login. A ret of 0 turns into a
 * User/login request through LoginDeviceHelper, while any other ret or a network error cancels the
 * caller's login callback. The base context goes to NetCallback, and the second context builds the
 * request parameters and shows the error snackbar.
 */
package cn.tellanor.client.mobile.login;


import io.reactivex.annotations.NonNull;import android.content.Context;

import cn.tellanor.models.common.bean.init.DeviceInfomation;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.net.NetCallback;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

class DeviceInfoCallback extends NetCallback<DeviceInfomation> {
    final LoginDeviceHelper loginRequester;
    final Context context;
    final RegisterFragment.LoginCallback callback;

    DeviceInfoCallback(LoginDeviceHelper loginRequester, Context baseContext, Context context, RegisterFragment.LoginCallback callback) {
        super(baseContext);
        this.loginRequester = loginRequester;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onData(DeviceInfomation infomation) {
        if (infomation.getRet() == 0) {
            // The request starts from the shared common parameters and is tagged m=User and
            // a=login, with this device's type and id. logintoken is removed from that common set
            // before the request is sent.
            HashMap<String, String> params = AppSettings.getCommonParams(context);
            params.put("m", "User");
            params.put("a", "login");
            params.put("type", ImageUtils.getDeviceType());
            params.put("deviceid", ImageUtils.getDeviceId(context));
            params.remove("logintoken");
            loginRequester.requestLogin(context, params, callback);
        } else {
            // The callback is cancelled before the snackbar shows the server's msg with duration
            // 0, so the caller is released even if showing the snackbar fails.
            if (callback != null)
                callback.onCancel();
            TSnackbar.make(this.context, infomation.getMsg(), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }

    /**
     * Network errors show no message here but cancel the callback.
     */
    @Override
    public void onNetError() {
        if (callback != null)
            callback.onCancel();
    }

    @Override
    public void onError(@NonNull Throwable err) {
        super.onError(err);
    }
}
