/*
 * Network callback for a device-information request that, on success, starts a login. It builds
 * the common request parameters, marks them as a User/login call with this device's type and id,
 * drops any login token, and hands them to LoginRepository.loginWithParams together with the
 * caller's LoginCallback. A non-zero result or a network error cancels the LoginCallback when one
 * is present. Only the non-zero result also shows the server message as an error snackbar.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.init.DeviceInfomation;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.snack.SnackbarStyle;

import app.data.AppSettings;
import app.data.ImageUtils;

import app.net.NetCallback;

import java.util.HashMap;

class DeviceInfoCallback extends NetCallback<DeviceInfomation> {
    final LoginRepository loginRepo;
    final Context context;
    final RegisterFragment.LoginCallback callback;

    DeviceInfoCallback(LoginRepository loginRepository, Context context, RegisterFragment.LoginCallback callback) {
        this.loginRepo = loginRepository;

        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onData(DeviceInfomation data) {

        // A ret of 0 is the only success value; every other value, positive or negative, takes the
        // failure branch.
        if (data.getRet() == 0) {


            HashMap<String, String> params = AppSettings.buildCommonParams(this.context);
            params.put("m", "User");
            params.put("a", "login");

            params.put("type", ImageUtils.getDeviceType());
            params.put("deviceid", ImageUtils.getDeviceId(context));

            // Any logintoken that buildCommonParams put in the map is removed, so it is not sent
            // with this login.
            params.remove("logintoken");
            loginRepo.loginWithParams(this.context, params, true, true, callback);

        } else {

            if (callback != null) {
                callback.onCancel();
            }
            TSnackbar.make(this.context, data.getMsg(), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }

    }

    /**
     * Network errors show no message here but cancel the callback.
     */
    @Override
    public void onNetError() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }
}
