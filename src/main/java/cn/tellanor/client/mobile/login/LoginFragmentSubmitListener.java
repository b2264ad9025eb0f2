/*
 * Submits the password login form. It reads the account and password fields from LoginFragment's
 * binding and returns early if either is empty. It then builds the User/login request map with the
 * encrypted password and device, channel, version and hardware fields, and hands it to
 * ApiRequests.loginWithParams. Nothing is returned to the fragment; the request call owns what
 * happens next.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.PasswordEncryptor;
import app.data.ViewClickTracker;

import java.util.HashMap;

class LoginFragmentSubmitListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginFragmentSubmitListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        // Both fields are read on each click, so the latest contents are sent.
        String name = fragment.getBinding().accountInput.getText();
        String pass = fragment.getBinding().passwordInput.getText();
        // If either field is empty, nothing is sent. AccountInputWatcher also keeps the button
        // disabled in that case.
        if(name.isEmpty() || pass.isEmpty()) {
            return;
        }
        // This is a plain map, not buildCommonParams, so device, channel and version fields are
        // added by hand below.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("m", "User");
        paramMap.put("a", "login");
        // The account name is sent as typed, with no trimming; a name made only of spaces passes
        // the emptiness check above.
        paramMap.put("username", name);

        // The bytes use the platform default charset. Only the encrypted form goes into the map.
        String encryptBuf = PasswordEncryptor.encrypt(pass.getBytes());
        paramMap.put("password", encryptBuf);
        paramMap.put("deviceid", AppSettings.getUniqueDeviceId(fragment.getActivity()));
        paramMap.put("pid", AppSettings.getChannel(fragment.getActivity()));
        // The version code is sent as decimal text, e.g. 123 becomes "123".
        paramMap.put("version", String.valueOf(ImageUtils.getVersionCode(fragment.getActivity())));
        paramMap.put("type", ImageUtils.getDeviceType());
        paramMap.put("hwdeviceid", ImageUtils.getHardwareDeviceId(fragment.getActivity()));
        // A null callback leaves all result handling to loginWithParams.
        ApiRequests.getInstance().loginWithParams(fragment.getContext(), paramMap, true, true, null);

    }
}
