/*
 * Registration and guest login screen inside LoginActivity. A click on d asks for a verification
 * code; type 4 is used when a stored login token exists, otherwise type 1. A successful code
 * request opens RegisterActivity. A click on submitButton starts guest login, at once if the field
 * is empty, or after a confirmation dialog if something was typed. Guest login shows a loading
 * state and calls LoginActivity.requestLogin, and ResetLoginCallback restores the button on
 * cancel. initViews also sets up the agreement links and the WeChat and QQ entries.
 */
package cn.tellanor.client.mobile.login;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.RegisterFragmentBinding;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.data.AppSettings;
import app.data.AppState;
import app.data.ImageUtils;
import app.data.Logger;
import app.data.ShareUtils;
import app.data.ViewClickTracker;

import java.util.HashMap;

/**
 * Clicks on d request a verification code. Clicks on submitButton go through the other branch of
 * onClick.
 */
public class RegisterFragment extends BaseBindingFragment<RegisterFragmentBinding> implements View.OnClickListener,
        RegisterRequest.RegisterCallback {
    private static final String TAG = "RegisterFragment";
    private RegisterRequest presenter = new RegisterRequest();
    /**
     * Refreshed at the start of every onClick; onRegisterResult passes it to RegisterActivity.
     */
    private String phone;
    /**
     * True only when stored login info holds a non-empty token. It chooses code type "4" over "1"
     * and RegisterActivity mode 4 over 1.
     */
    private boolean hasLoginToken = false;


    public RegisterFragment() {
    }

    public void showAd() {
        // Shows the loading title and progress view c, and disables submitButton so repeated taps
        // cannot send more requests. The host must be LoginActivity for the cast below.
        getBinding().submitButton.setText(R.string.register_login_loadding_title);
        getBinding().c.setVisibility(View.VISIBLE);
        getBinding().submitButton.setEnabled(false);
        ((LoginActivity) getActivity()).requestLogin(new ResetLoginCallback(this));
    }

    /**
     * Restores the idle state set by showAd. ResetLoginCallback.onCancel calls it; the success
     * callback does not.
     */
    public void resetLoginButton() {
        getBinding().submitButton.setText(R.string.visitor_login);
        getBinding().c.setVisibility(View.GONE);
        getBinding().submitButton.setEnabled(true);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        try {
            // Any null step in this chain throws, and the catch treats that the same as having no
            // token.
            hasLoginToken = !TextUtils.isEmpty(AppState.from(getActivity()).getLoginInfo().getDevice_info().getLogin_token());
        } catch (Exception ex) {
            hasLoginToken = false;
        }

        // Releasing Enter runs submitButton's click handler. Returning false keeps the field's default
        // Enter handling.
        getBinding().a.getEdittext().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    getBinding().submitButton.performClick();
                }
                return false;
            }
        });
        // Keyboard shows a send action for this field.
        getBinding().a.getEdittext().setImeOptions(EditorInfo.IME_ACTION_SEND);
        int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE;
        // On Google Play builds the field takes an email address with a mail hint instead of phone
        // digits, so phone may hold an email there.
        if (AppSettings.isGooglePlay(getActivity())) {
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        getBinding().a.setEdittextInputType(inputType);
        if (AppSettings.isGooglePlay(getActivity())) {
            getBinding().a.getEdittext().setHint(R.string.register_input_mail_hint);
        }

        // Both buttons share this fragment's onClick, which branches on which view was clicked.
        getBinding().submitButton.setOnClickListener(this);
        getBinding().d.setOnClickListener(this);

        /**
         * 用户协议文字点击
         */
        ClickableTextHelper clickableTextHelper = new ClickableTextHelper();
        // Same two agreement labels as the phone-code screen, here bound to
        // RegisterUserAgreementSpan and RegisterPrivacyPolicySpan.
        clickableTextHelper.addSpan(ActivityNavigator.getAgreementText(getContext(), R.string.register_user_agreen_protol_lab),
                new RegisterUserAgreementSpan(RegisterFragment.this));
        clickableTextHelper.addSpan(ActivityNavigator.getAgreementText(getContext(), R.string.register_user_agreen_secret_lab),
                new RegisterPrivacyPolicySpan(RegisterFragment.this));
        clickableTextHelper.applyTo(getBinding().g, Html.fromHtml(getString(R.string.register_user_agreen_lab)));

        // 微信登录
        if (ImageUtils.getScreenWidth(getContext()) > 320 && ShareListPopDialog.checkAppInstall(getContext(), "com.tencent.mm")) {
            getBinding().f.setVisibility(View.VISIBLE);
            getBinding().f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginWithWeChat();
                }
            });
        } else {
            getBinding().f.setVisibility(View.GONE);
        }


        // QQ引导登录
        if (ShareListPopDialog.checkAppInstall(getContext(), "com.tencent.mobileqq")) {
            getBinding().e.setVisibility(View.VISIBLE);
            getBinding().e.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickTracker.track(v);
                    QQLoginProxyActivity.startQQLogin(getContext(), true);
                }
            });
        } else {
            getBinding().e.setVisibility(View.GONE);
        }

    }

    public void loginWithWeChat() {
        // No auth listener is passed, so this fragment does not handle the authorization result.
        ShareUtils.authorize(getActivity(), SHARE_MEDIA.WEIXIN, null);
    }


    @Override
    public void onLoginResult(UserLoginBean result) {
    }

    @Override
    public void onRegisterResult(RegisterBean result) {
        Logger.debug("ZQ", result.toString());
        // On ret 0, opens RegisterActivity with mode 4 or 1, the server's remain_time and the
        // typed phone. On failure, the server message appears as an error on field a.
        if (result.getRet() == 0) {
            RegisterActivity.start(getContext(), hasLoginToken ? 4 : 1, result.getUser_info().getRemain_time(),
                    phone, false);
        } else {
            getBinding().a.SetErrorMessage(result.getMsg());
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loginactivity_register;
    }


    @Override
    public void onClick(View v) {
        // Read before branching, so both buttons and the later result see the current field text.
        phone = getBinding().a.getText();
        if (v == getBinding().d) {
            ViewClickTracker.track(v);
            // An empty field shows register_empty_tips on the field and sends nothing.
            if (TextUtils.isEmpty(phone)) {
                getBinding().a.SetErrorMessage(getString(R.string.register_empty_tips));
                return;
            }
            HashMap<String, String> pamas = AppSettings.buildCommonParams(getActivity());
            pamas.put("m", "User");
            pamas.put("a", "get_verify_code");
            // Example: a stored token sends "4", otherwise "1", matching the mode chosen in
            // onRegisterResult.
            pamas.put("type", hasLoginToken ? "4" : "1");
            pamas.put("username", phone);
            presenter.requestVerifyCode(pamas, this, getActivity());

        } else {
            // Submit branch: an empty field goes straight to guest login. Typed text first asks
            // the user to confirm, and only the confirm button calls showAd.
            if (TextUtils.isEmpty(phone)) {
                showAd();
            } else {
                ViewClickTracker.track(v);
                TellanorDialog tickDailog = new TellanorDialog(getActivity());
                tickDailog.BuildTwoBtnView(getString(R.string.use_visita_login_tips),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tickDailog.dismiss();
                            }
                        },
                        getString(R.string.cancel)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts guest login before closing the dialog; cancel only closes
                                // it.
                                showAd();
                                tickDailog.dismiss();
                            }
                        },
                        getString(R.string.ok));
                tickDailog.show();
            }
        }
    }

    /**
     * Result contract for LoginActivity.requestLogin. ResetLoginCallback uses onCancel to restore
     * the submit button.
     */
    public interface LoginCallback<T> {

        void onSuccess(T userInfoBean);

        void onCancel();
    }
}
