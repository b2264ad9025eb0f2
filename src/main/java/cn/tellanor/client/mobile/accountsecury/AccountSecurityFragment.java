/*
 * Drives one screen that either sends a verification code or submits a code to bind an account,
 * depending on the protected flags, which must hold their final values by the time initViews reads
 * them. Clicks go through ClickListener to onClick, which picks sendCode or submit. Both build a
 * common parameter map and hand it to RegisterRequest, whose answers come back to onRegisterResult
 * or onLoginResult. A main-thread Handler runs the resend countdown, posting one CountdownTick per
 * second that calls tick; remainSeconds is the state they share.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.bind.BindCodeFragment;
import cn.tellanor.client.mobile.binding.AccountSecurityBinding;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.ViewClickTracker;

import java.util.HashMap;

/**
 * Binding a phone or email to the account. accountStep: the account is entered and a code
 * (type verifyType) sent to it, then the code step (BindCodeFragment) follows. Otherwise the code
 * step: the account (given, or typed), a resend with countdown, the code, and the bind
 * (m=User a=bind type verifyType; changeMode replaces the bound one), whose answer goes to
 * onLoginSuccess. Arguments: ARG_ACCOUNT, ARG_COUNTTIME (seconds before resend), ARG_ISMAIL.
 */
public abstract class AccountSecurityFragment extends BaseBindingFragment<AccountSecurityBinding> implements RegisterRequest.RegisterCallback {
    /**
     * Sent as the type parameter of both the get-code and bind requests. It is 4 unless a subclass
     * changes it.
     */
    protected int verifyType = 4;
    /**
     * When true, the bind request also carries change=1.
     */
    protected boolean changeMode = false;
    /**
     * True makes the screen the account-entry step. The code field and send button are hidden, the
     * submit button sends the code, and a successful send moves to BindCodeFragment instead of
     * starting a countdown.
     */
    protected boolean accountStep = false;
    protected String account = "";
    protected boolean isMail = false;
    private final RegisterRequest presenter = new RegisterRequest();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before a resend is allowed. It is seeded from ARG_COUNTTIME, then reset from
     * the send answer, and decremented once per tick.
     */
    int remainSeconds;

    /** The answer to a submitted bind (ret already checked by the subclass). */
    public abstract void onLoginSuccess(UserLoginBean userLoginBean);

    /**
     * Hook for subclasses. Returning false skips the countdown both on entry and after a
     * successful send.
     */
    public boolean isCountdownEnabled() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_security;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        Bundle args = getArguments();
        // Missing arguments keep the field defaults: an empty account, no countdown, and the
        // phone-or-mail hint.
        if (args != null) {
            account = args.getString("ARG_ACCOUNT", "");
            remainSeconds = args.getInt("ARG_COUNTTIME", 0);
            isMail = args.getBoolean("ARG_ISMAIL", false);
        }
        getBinding().titleText.setText(accountStep ? R.string.account_secury_bind : R.string.register_input_code_hint);
        getBinding().hintEdit.setText(account);
        getBinding().hintEdit.setHint(isMail ? R.string.register_input_mail_hint : R.string.register_input_phone_or_mail_hint);
        getBinding().accountInput.getEdittext().setHint(R.string.register_input_code_hint);
        getBinding().accountInput.getEdittext().setInputType(InputType.TYPE_CLASS_NUMBER);
        getBinding().accountInput.setVisibility(accountStep ? View.GONE : View.VISIBLE);
        getBinding().sendCodeButton.setVisibility(accountStep ? View.GONE : View.VISIBLE);
        getBinding().sendCodeButton.setText(R.string.register_get_code);
        getBinding().sendCodeButton.setOnClickListener(new ClickListener(this));
        getBinding().submitButton.setText(accountStep ? R.string.register_get_code : R.string.account_secury_bind);
        getBinding().submitButton.setOnClickListener(new ClickListener(this));
        // The countdown resumes on entry only for the code step with a known account and time
        // left. For example, ARG_COUNTTIME 45 shows the resend button disabled at (45).
        if (!accountStep && isCountdownEnabled() && remainSeconds > 0 && !TextUtils.isEmpty(account)) {
            startCountdown(remainSeconds);
        }
    }

    void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // On the account step every click sends a code, since only the submit button is visible
        // there.
        if (accountStep || v == getBinding().sendCodeButton) {
            sendCode();
        } else {
            submit();
        }
    }

    private void sendCode() {
        // The account is re-read from the field on each send, so an edited account is the one
        // sent. An invalid one stops with an error and no request.
        account = getBinding().hintEdit.getText().toString().trim();
        if (!ImageUtils.isValidPhoneOrMail(account)) {
            TSnackbar.make(getActivity(), getString(R.string.register_phone_or_mail_format_error), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        // Anything that passed the phone-or-mail check but is not a phone is treated as mail. This
        // flag is later passed to BindCodeFragment.
        isMail = !ImageUtils.isValidPhone(account);
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "get_verify_code");
        params.put("type", String.valueOf(verifyType));
        params.put("username", account);
        presenter.requestVerifyCode(params, this, getActivity());
    }

    private void submit() {
        account = getBinding().hintEdit.getText().toString().trim();
        String code = getBinding().accountInput.getText();
        // Both the account and the code must be non-empty, or an error shows and nothing is sent.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "bind");
        params.put("type", String.valueOf(verifyType));
        params.put("username", account);
        params.put("verify_code", code);
        // The change key is only present in changeMode; otherwise it is absent from the request.
        if (changeMode) {
            params.put("change", "1");
        }
        presenter.submitVerifyCode(params, this, getActivity());
    }

    @Override
    public void onRegisterResult(RegisterBean bean) {
        // A result arriving after the fragment has left its activity is dropped.
        if (getActivity() == null) {
            return;
        }
        if (bean.getRet() != 0) {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        } else if (accountStep) {
            // Success on the account step opens the code step with the account just validated and
            // its isMail flag.
            start(BindCodeFragment.newInstance(account, isMail));
        } else if (isCountdownEnabled()) {
            // On the code step, the server's remaining time restarts the countdown.
            startCountdown(bean.getUser_info().getRemain_time());
        }
    }

    @Override
    public void onLoginResult(UserLoginBean bean) {
        if (bean == null || getActivity() == null) {
            return;
        }
        // An error ret shows the server message; onLoginSuccess then receives the bean whatever
        // its ret.
        if (bean.getRet() != 0) {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
        onLoginSuccess(bean);
    }

    private void startCountdown(int seconds) {
        remainSeconds = seconds;
        // Clearing pending ticks first keeps a single chain running. A new send during a countdown
        // therefore restarts it instead of making it tick twice as fast.
        handler.removeCallbacksAndMessages(null);
        handler.post(new CountdownTick(this));
    }

    void tick() {
        // A tick after detach ends the chain without touching any views.
        if (getContext() == null) {
            return;
        }
        // Starting from 3, the button shows (3), (2) and (1) a second apart, then is re-enabled
        // with its plain label on the fourth tick. A value of 0 or less re-enables it at once.
        if (remainSeconds > 0) {
            getBinding().sendCodeButton.setEnabled(false);
            getBinding().sendCodeButton.setText(getString(R.string.login_re_get_code_lab) + "(" + remainSeconds + ")");
            remainSeconds--;
            handler.postDelayed(new CountdownTick(this), 1000);
        } else {
            getBinding().sendCodeButton.setEnabled(true);
            getBinding().sendCodeButton.setText(R.string.login_re_get_code_lab);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any queued tick so none runs after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runnable holding the fragment; a new instance is posted for every tick.
     */
    static class CountdownTick implements Runnable {
        final AccountSecurityFragment fragment;

        CountdownTick(AccountSecurityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            fragment.tick();
        }
    }

    /**
     * Shared by the send and submit buttons; onClick tells them apart by view identity.
     */
    static class ClickListener implements View.OnClickListener {
        final AccountSecurityFragment fragment;

        ClickListener(AccountSecurityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.onClick(v);
        }
    }
}
