/*
 * Shows the identity-check screen for an account-security change and runs two requests through
 * RegisterRequest, with this fragment as the callback. When the code input reports a full code,
 * onComplete sends it with type 5 for the username from the arguments. The resend link asks for a
 * new code for the same username. A reply with ret 0 closes the whole activity, any other reply
 * clears the input and shows the server message, and a failed request (null) changes nothing.
 */
package cn.tellanor.client.mobile.register;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.AbstractResetPasswordBinding;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.ViewClickTracker;

import java.util.HashMap;

/**
 * Identity check before an account-security change: the code sent (type 5) to the bound phone or
 * email. A right code marks the account verified (m=User a=verify_code) and the screen closes; the
 * security step opened again then goes straight on.
 */
public class VerifyCodeFragment extends BaseBindingFragment<AbstractResetPasswordBinding> implements RegisterRequest.RegisterCallback, VerificationCodeInput.InputCompleteListener {
    /**
     * The fragment keeps one RegisterRequest for its whole life; it has no fields of its own, so
     * resends and submits do not interfere.
     */
    private final RegisterRequest presenter = new RegisterRequest();
    /**
     * Read from the arguments in initViews; onComplete and resend send it as the username, and
     * resend does nothing while it is null or empty.
     */
    private String username;

    public static VerifyCodeFragment newInstance(String username, int countdownTime, boolean isMail) {
        Bundle args = new Bundle();
        args.putString("username", username);
        args.putInt("countdown", countdownTime);
        args.putBoolean("ismail", isMail);
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reset_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments; the empty Bundle then leaves
        // username null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        username = args.getString("username");
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getString(R.string.account_secury_verify_title));
        getBinding().tvPwdTitle.setText(R.string.account_secury_verify_title);
        // The username is formatted into the tip string and the result is parsed as HTML, so the
        // tip string may carry markup around its placeholder.
        getBinding().tvTip.setText(Html.fromHtml(String.format(getString(R.string.login_input_code_to_phone_tips), username)));
        getBinding().tvForgetPwd.setText(R.string.login_re_get_code_lab);
        getBinding().tvForgetPwd.setOnClickListener(new ResendClickListener(this));
        getBinding().verificationCodeInput.setOnCompleteListener(this);
    }

    @Override
    public void onComplete(String code) {
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "verify_code");
        params.put("type", "5");
        params.put("username", username);
        params.put("verify_code", code);
        // The reply arrives in onLoginResult because submitVerifyCode uses LoginCallback.
        presenter.submitVerifyCode(params, this, getActivity());
    }

    void resend(View v) {
        ViewClickTracker.trackClick(v);
        if (TextUtils.isEmpty(username)) {
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "get_verify_code");
        params.put("type", "5");
        params.put("username", username);
        presenter.requestVerifyCode(params, this, getActivity());
    }

    @Override
    public void onRegisterResult(RegisterBean bean) {
        // Only failures are shown; a sent code (ret 0) gives no message. The activity check covers
        // a reply that arrives after the fragment has left its activity.
        if (getActivity() != null && bean.getRet() != 0) {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    @Override
    public void onLoginResult(UserLoginBean bean) {
        if (bean == null || getActivity() == null) {
            return;
        }
        if (bean.getRet() == 0) {
            Toast.makeText(getActivity(), R.string.account_secury_verify_success, Toast.LENGTH_LONG).show();
            getActivity().finish();
        } else {
            // Clearing the input lets the user type a fresh code without first deleting the wrong
            // one.
            getBinding().verificationCodeInput.reset();
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    static class ResendClickListener implements View.OnClickListener {
        final VerifyCodeFragment fragment;

        ResendClickListener(VerifyCodeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.resend(v);
        }
    }
}
