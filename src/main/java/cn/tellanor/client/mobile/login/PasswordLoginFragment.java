/*
 * Deprecated password login screen. initViews wires the login, register, SMS, WeChat, QQ and
 * Enter-key actions to the listener classes in this package. Those listeners call back into the
 * fragment through its binding or doLogin. doLogin sends the map built by LoginSubmitListener
 * through ApiClient, and LoginResponseCallback handles the reply.
 */
package cn.tellanor.client.mobile.login;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.LoginFragmentBinding;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.base.BaseBindingFragment;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.net.ApiClient;

import java.util.HashMap;

@Deprecated
public class PasswordLoginFragment extends BaseBindingFragment<LoginFragmentBinding> {

    /**
     * Package-private; LoginSubmitListener calls it once both fields are filled. The reply goes to
     * LoginResponseCallback, which reads this fragment's activity.
     */
    void doLogin(HashMap<String, String> params) {
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), getActivity(),
                new LoginResponseCallback(this, getActivity()));

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        // Swipe-back is allowed here, unlike the phone-code screen.
        setSwipeBackEnable(true);
        getBinding().loginButton.setOnClickListener(new LoginSubmitListener(this));
        getBinding().registerButton.setOnClickListener(new RegisterClickListener(this));
        // The register entry is hidden on Google Play builds. smsLoginButton stays visible.
        getBinding().registerButton.setVisibility(AppSettings.isGooglePlay(getActivity()) ? View.GONE : View.VISIBLE);
        // Despite its name, this button opens RegisterActivity through RegisterGuestClickListener,
        // passing 3 as the first argument.
        getBinding().smsLoginButton.setOnClickListener(new RegisterGuestClickListener(this));
        // Enter in the password field runs the login button's click handler, matching the IME
        // send action set below.
        getBinding().passwordInput.getEdittext().setOnKeyListener(new PasswordEnterKeyListener(this));
        // Caps the password at 16 characters.
        getBinding().passwordInput.setEditTextLength(16);
        getBinding().passwordInput.getEdittext().setImeOptions(EditorInfo.IME_ACTION_SEND);

        // The WeChat button shows only when both checks pass: ImageUtils reports a screen width
        // above 320 and the com.tencent.mm package is installed. Otherwise it is hidden and gets
        // no listener.
        if (ImageUtils.getScreenWidth(getContext()) > 320 && ShareListPopDialog.checkAppInstall(getContext(), "com.tencent.mm")) {
            getBinding().wechatLoginButton.setVisibility(View.VISIBLE);
            getBinding().wechatLoginButton.setOnClickListener(new WeChatLoginListener(this));
        } else {
            getBinding().wechatLoginButton.setVisibility(View.GONE);
        }


        // Unlike WeChat, QQ has no width check; only the com.tencent.mobileqq package must be
        // installed.
        if (ShareListPopDialog.checkAppInstall(getContext(), "com.tencent.mobileqq")) {
            getBinding().qqLoginButton.setVisibility(View.VISIBLE);
            getBinding().qqLoginButton.setOnClickListener(new QQLoginListener(this));
        } else {
            getBinding().qqLoginButton.setVisibility(View.GONE);
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loginactivity_login;
    }
}
