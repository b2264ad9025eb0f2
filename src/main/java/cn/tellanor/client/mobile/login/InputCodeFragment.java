/*
 * Screen where the user types the verification code sent to a phone, for either login or account
 * binding. initViews starts a one-thread scheduled executor that runs CountdownRunnable every
 * second; that runnable reads and decrements remainSeconds off the main thread and posts label
 * updates through handler, so these fields are shared with it. A completed code goes through
 * RegisterRequest, which answers in onLoginResult; the resend path uses the same request object
 * and answers in onRegisterResult. onDestroy cancels the countdown and stops the executor.
 */
package cn.tellanor.client.mobile.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.client.mobile.binding.FragmentInputCodeBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.AppState;
import app.data.ViewClickTracker;
import app.event.bus.LoginStateNotifier;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("ValidFragment")
public class InputCodeFragment extends BaseBindingFragment<FragmentInputCodeBinding> implements RegisterRequest.RegisterCallback, VerificationCodeInput.InputCompleteListener {
    private RegisterRequest presenter = new RegisterRequest();
    /**
     * Handle of the fixed-rate countdown; cancelled on successful login and in onDestroy, then
     * nulled so a second cancel is skipped.
     */
    ScheduledFuture<?> countdownFuture;
    private ScheduledThreadPoolExecutor countdownExecutor;
    /**
     * Seconds left before resend; package-visible because the countdown runnables read it and
     * CountdownRunnable decrements it on the executor thread.
     */
    int remainSeconds = 60;
    private String phone = "";
    /**
     * Last submitted code, kept so the -404 path can pass it on together with the phone.
     */
    private String verifyCode = "";
    private int initialSeconds = 60;
    /**
     * Created with no looper argument, so it posts to the thread that builds the fragment, which
     * is where the countdown label updates then run.
     */
    Handler handler = new Handler();
    /**
     * Selects the bind flow: action bind and type 4 instead of login and type 2, and on success
     * the activity finishes instead of opening MainActivity.
     */
    private boolean isBind = false;

    public InputCodeFragment(String phone, int remainSeconds) {
        this.remainSeconds = remainSeconds;
        this.phone = phone;
    }

    public InputCodeFragment(String phone, int remainSeconds, boolean isBind) {
        this.remainSeconds = remainSeconds;
        this.phone = phone;
        this.isBind = isBind;
    }

    /**
     * 输入完验证码进行的操作
     *
     * @param code
     */
    @Override
    public void onComplete(String code) {
        verifyCode = code;
        HashMap<String, String> map = AppSettings.buildCommonParams(getActivity());
        map.put("m", "User");
        map.put("a", isBind ? "bind" : "login");
        // The type travels as text, 4 for bind and 2 for login.
        map.put("type", (isBind ? 4 : 2) + "");
        map.put("verify_code", code);
        map.put("username", phone);
        presenter.submitVerifyCode(map, this, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel with interrupt, then shutdownNow so the executor thread ends and no further tick
        // posts to this fragment's views.
        if (countdownFuture != null) {
            countdownFuture.cancel(true);
            countdownFuture = null;
        }
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    public void onResendClick(View view) {
        ViewClickTracker.trackClick(view);
        // Disabled before the phone check, so with an empty phone the method returns and the label
        // stays disabled.
        getBinding().resendCodeText.setEnabled(false);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        HashMap<String, String> map = AppSettings.buildCommonParams(getActivity());
        map.put("m", "User");
        map.put("a", "get_verify_code");
        map.put("type", (isBind ? 4 : 2) + "");
        map.put("username", phone);
        presenter.requestVerifyCode(map, this, getActivity());
    }

    @Override
    public void onRegisterResult(RegisterBean bean) {
        // Only ret 0 enables resend and takes the server's remain time as the new countdown value;
        // the still-running task picks it up, e.g. 60 shows as 59 on the next tick.
        if (bean.getRet() == 0) {
            getBinding().resendCodeText.setEnabled(true);
            remainSeconds = bean.getUser_info().getRemain_time();
            initialSeconds = remainSeconds;
        }
    }

    @Override
    public void onLoginResult(UserLoginBean bean) {
        if (bean == null) {
            return;
        }
        int ret = bean.getRet();
        // On success the countdown is stopped first so no tick touches the label after the screen
        // is left.
        if (ret == 0) {
            if (countdownFuture != null) {
                countdownFuture.cancel(true);
                countdownFuture = null;
            }
            // Both save the returned user info. The bind flow closes its own activity, plain login
            // opens MainActivity. Both notify the login state listeners.
            if (isBind){
                if (bean.getUser_info() != null) {
                    AppState.getInstance(getActivity()).saveUserInfo(bean.getUser_info());
                }
                LoginStateNotifier.getInstance().notifyChanged();
                if (getActivity()!=null){
                    getActivity().finish();
                }

            }else {
                AppState.getInstance(getActivity()).saveUserInfo(bean.getUser_info());
                MainActivity.start(getActivity());
                LoginStateNotifier.getInstance().notifyChanged();
            }
            // Runs after either success branch.
            GameCoreManager.getInstance().onLoginSuccess(getActivity());
        }else if(ret == -404){
            bean.setUserName(phone);
            bean.setVerifyCode(verifyCode);
            BindActivity.launchFromLogin(AppContext.get(), 0, bean);
        } else {
            // Any other result clears the code boxes, refocuses the first with the keyboard, shows
            // the server message as an error snackbar and re-enables input; exceptions here are
            // swallowed.
            try {
                getBinding().codeInput.reset();
                showSoftInput(getBinding().codeInput.requestEditFocus(0));
                TSnackbar.make(getActivity(),bean.getMsg(),0).setStyle(SnackbarStyle.ERROR).show();
                getBinding().codeInput.setEnabled(true);
            } catch (Exception e) {
                //不做操作
            }
        }
    }

    /**
     * 初始化界面并启动倒计时
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        getBinding().setFragment(this);
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(true);
        // Resend stays disabled until CodeResetRunnable enables it.
        getBinding().resendCodeText.setEnabled(false);
        showSoftInput(getBinding().codeInput.requestEditFocus(0));
        // The tips string is a format with the phone inserted, then parsed as HTML.
        getBinding().phoneTipsText.setText(Html.fromHtml(String.format(getString(R.string.login_input_code_to_phone_tips), phone)));
        getBinding().backButton.setOnClickListener(new InputCodeBackListener(this));
        // One-thread executor running CountdownRunnable at a fixed one-second rate from time 0:
        // with remainSeconds 60 the first run shows 59, the label reaches 1 at 58 seconds and the
        // reset posts at 59 seconds.
        countdownExecutor = new ScheduledThreadPoolExecutor(1);
        countdownFuture = countdownExecutor.scheduleAtFixedRate(new CountdownRunnable(this), 0L, 1L, TimeUnit.SECONDS);
        // The completion listener is attached last, after the input has focus and the countdown is
        // running.
        getBinding().codeInput.setOnCompleteListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_input_code;
    }
}
