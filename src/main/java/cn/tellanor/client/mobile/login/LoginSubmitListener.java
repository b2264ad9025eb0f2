/*
 * Click handler for the password screen's login button. It reads the account and password fields,
 * builds the User/login request map with device and app details, and passes it to
 * PasswordLoginFragment.doLogin.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.AppSettings;
import app.data.CryptoUtils;
import app.data.ImageUtils;

import java.util.HashMap;

class LoginSubmitListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    LoginSubmitListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String username = fragment.getBinding().accountInput.getText();
        String password = fragment.getBinding().passwordInput.getText();
        // If either field is empty, nothing is sent and no message is shown.
        if (!username.isEmpty() && !password.isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("m", "User");
            params.put("a", "login");
            params.put("username", username);
            // Only the output of CryptoUtils.encrypt is sent. The bytes come from String.getBytes,
            // which uses the platform default charset.
            params.put("password", CryptoUtils.encrypt(password.getBytes()));
            params.put("deviceid", AppSettings.getUniqueDeviceId(fragment.getActivity()));
            params.put("pid", AppSettings.getChannel(fragment.getActivity()));
            // The version code is sent as its decimal string.
            params.put("version", String.valueOf(ImageUtils.getAppVersionCode(fragment.getActivity())));
            params.put("type", ImageUtils.getDeviceType());
            params.put("hwdeviceid", ImageUtils.getHardwareDeviceId(fragment.getActivity()));
            fragment.doLogin(params);
        }
    }
}
