/*
 * Phone entry screen for code login. The user types a number next to a fixed +86 label, and button
 * c stays disabled until PhoneTextWatcher finds the number valid. onSendCodeClick checks the input
 * and asks RegisterRequest for a verification code. The reply comes back to onRegisterResult,
 * which opens InputCodeFragment on success. In bind mode, a failure is retried once as an ordinary
 * type-2 request. setHandler hands this fragment to the binding.
 */
package cn.tellanor.client.mobile.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.PhoneCodeLoginBinding;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.ViewClickTracker;

import java.util.HashMap;

public class PhoneCodeLoginFragment extends BaseBindingFragment<PhoneCodeLoginBinding> implements RegisterRequest.RegisterCallback {
    /**
     * Shared by every send; its replies return through this fragment's RegisterCallback methods.
     */
    private RegisterRequest presenter = new RegisterRequest();
    /**
     * Number from the latest send click. onRegisterResult reuses it for InputCodeFragment and for
     * the retry.
     */
    private String phone = "";
    /**
     * Chooses code type "4" over "2". The constructor sets it, and a failed bind request clears
     * it.
     */
    private boolean isBindMode = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(false);

        getBinding().b.setOnClickListener(new PhoneCodeBackClickListener(PhoneCodeLoginFragment.this));

        getBinding().a.setLeftTv("+86");
        getBinding().setHandler(this);
        showSoftInput(getBinding().a.getEdittext());

        // Left icon size comes from the px_40 and px_61 dimension resources.
        getBinding().a.SetLeftIconSize(getResources().getDimensionPixelSize(R.dimen.px_40),
                getResources().getDimensionPixelSize(R.dimen.px_61));
        getBinding().a.getEdittext().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);

        // Makes the agreement and privacy labels in text view h tappable. ClickableTextHelper uses
        // each label as a regex.
        ClickableTextHelper clickableTextHelper = new ClickableTextHelper();
        clickableTextHelper.addSpan(ActivityNavigator.getAgreementText(getContext(), R.string.register_user_agreen_protol_lab),
                new AgreementSpan(PhoneCodeLoginFragment.this));
        clickableTextHelper.addSpan(ActivityNavigator.getAgreementText(getContext(), R.string.register_user_agreen_secret_lab),
                new PrivacyPolicySpan(PhoneCodeLoginFragment.this));
        clickableTextHelper.applyTo(getBinding().h, Html.fromHtml(getString(R.string.register_user_agreen_lab)));
        // Starts disabled; PhoneTextWatcher enables it once the typed text passes isValidPhone.
        getBinding().c.setEnabled(false);
        // Releasing Enter in the phone field clicks c.
        getBinding().a.getEdittext().setOnKeyListener(new PhoneEnterKeyListener(PhoneCodeLoginFragment.this));

        getBinding().a.getEdittext().addTextChangedListener(new PhoneTextWatcher(PhoneCodeLoginFragment.this));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_phonecode_login;
    }

    @Override
    public void onLoginResult(UserLoginBean result) {

    }

    public void onSendCodeClick(View v) {
        ViewClickTracker.track(v);
        phone = getBinding().a.getText();
        // Empty input shows input_empty_tips. Non-empty input that fails isValidPhone shows a
        // format error and stops before any request.
        if (TextUtils.isEmpty(phone)) {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
        } else {
            if (!ImageUtils.isValidPhone(phone)) {
                TSnackbar.make(getActivity(), getString(R.string.register_phone_format_error), 0).setStyle(SnackbarStyle.ERROR).show();
                return;
            }

            // Starts from the shared common parameters, then adds the User/get_verify_code action,
            // type and number.
            HashMap<String, String> pamas = AppSettings.buildCommonParams(getActivity());
            pamas.put("m", "User");
            pamas.put("a", "get_verify_code");
            // Example: a bind-mode screen sends "4"; a plain login screen sends "2".
            pamas.put("type", isBindMode ? "4" : "2");
            pamas.put("username", phone);
            presenter.requestVerifyCode(pamas, this, getActivity());
        }
    }

    public void onPasswordLoginClick(View v) {
        ViewClickTracker.track(v);
        // Opens the password screen and keeps the same bind mode.
        start(new LoginFragment(isBindMode));
    }


    @Override
    public void onRegisterResult(RegisterBean result) {
        // On ret 0, re-enables c and opens InputCodeFragment with the number, the server's
        // remain_time and the bind flag.
        if (result.getRet() == 0) {
            getBinding().c.setEnabled(true);
            int remain_time = result.getUser_info().getRemain_time();
            replaceFragment(new InputCodeFragment(phone, remain_time, isBindMode), true);
        } else {
            // isBindMode is cleared before the resend, so a second failure shows the server
            // message. Trace: type 4 fails, then type 2 is sent; if that fails too, a snackbar
            // appears and there is no third try.
            if (isBindMode) {
                HashMap<String, String> pamas = AppSettings.buildCommonParams(getActivity());
                pamas.put("m", "User");
                pamas.put("a", "get_verify_code");
                isBindMode = false;
                pamas.put("type", "2");
                pamas.put("username", phone);
                presenter.requestVerifyCode(pamas, this, getActivity());
                return;
            }
            TSnackbar.make(getActivity(), result.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Framework re-creation uses the no-argument constructor, which leaves isBindMode false.
     */
    @SuppressLint("ValidFragment")
    public PhoneCodeLoginFragment(boolean bindMode) {
        isBindMode = bindMode;
    }

    public PhoneCodeLoginFragment() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard opened by showSoftInput in initViews.
        hideSoftInput();
    }
}
