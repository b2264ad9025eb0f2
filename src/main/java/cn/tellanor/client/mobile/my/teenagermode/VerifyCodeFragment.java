/*
 * Code-entry step of the teenager-mode phone check. initViews reads the phone, the starting
 * seconds and the type from the arguments, then starts a one-thread scheduled executor that runs
 * CountdownTask every second. That task edits remainSeconds and posts CountdownTickRunnable or
 * CountdownResetRunnable to handler, which update the resend label. A completed code goes with the
 * phone to verifyTeenagerCode, and VerifyCodeCallback takes over from there. Resends go through
 * RegisterRequest and land in onRegisterResult, and onDestroy cancels the future and shuts the
 * executor down.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.data.AppSettings;
import app.data.AppState;
import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentInputCodeBinding;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <b>验证码输入页面 Fragment。</b>
 *
 * <p>用户在上一步 {@link VerifyPhoneFragment} 中请求验证码后，
 * 此 Fragment 用于输入验证码完成身份验证。</p>
 *
 * <p>页面内容：
 * <ul>
 *   <li>提示文字（嵌入手机号）</li>
 *   <li>重发验证码按钮（带倒计时）</li>
 *   <li>验证码输入框，输入完成后自动触发校验</li>
 * </ul>
 * </p>
 *
 * <p>校验成功后携带验证码以模式 2 跳转到 {@link InputPwdActivity}。</p>
 */
public class VerifyCodeFragment extends BaseBindingFragment<FragmentInputCodeBinding> implements
        RegisterRequest.RegisterCallback, VerificationCodeInput.InputCompleteListener {

    /**
     * 业务类型，由上一个 Fragment 传入，用于重发验证码时使用。
     */
    private int type;

    /**
     * Request helper for resending; this fragment is passed as its RegisterCallback, so replies
     * come back to onRegisterResult or onLoginResult.
     */
    private RegisterRequest registerPresenter = new RegisterRequest();

    /**
     * 验证码剩余秒数，默认 60 秒，每秒递减。
     */
    int remainSeconds = 60;
    /**
     * 手机号（由上一个 Fragment 传入）。
     */
    private String username = "";

    /**
     * Handler 用于将倒计时更新切到主线程执行。
     */
    Handler handler = new Handler();
    /**
     * 定时任务的 Future 引用，Fragment 销毁时取消。
     */
    ScheduledFuture<?> countdownFuture;
    /**
     * Single-thread executor that owns the countdown; it is created in initViews and shut down and
     * cleared in onDestroy.
     */
    private ScheduledThreadPoolExecutor countdownExecutor;

    /**
     * <b>验证码输入完成后回调。</b>
     *
     * <p>调用 {@link ApiRequests#verifyTeenagerCode} 提交验证码到服务端校验。</p>
     */
    @Override
    public void onComplete(String pwd) {
        // A detached fragment sends nothing, since the request needs an activity context.
        if (getActivity() != null) {
            ApiRequests.getInstance().verifyTeenagerCode(getActivity(), username, pwd, new VerifyCodeCallback(this, pwd));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The future is cancelled before the executor is shut down, and both are nulled so a
        // repeated onDestroy does no further work.
        if (countdownFuture != null) {
            countdownFuture.cancel(true);
            countdownFuture = null;
        }
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
    }

    /**
     * 页面隐藏时收起键盘。
     */
    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    /**
     * 静态工厂，传入手机号、剩余秒数和业务类型。
     */
    public static VerifyCodeFragment newInstance(String username, int date, int type) {
        // The keys "username", "data" and "type" must match the ones read in initViews; the
        // seconds argument is stored under "data".
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putInt("data", date);
        bundle.putInt("type", type);
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle bundle) {
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(true);

        // Without arguments the fields keep their defaults: an empty username, 60 seconds and type
        // 0.
        if (getArguments() != null) {
            username = getArguments().getString("username");
            remainSeconds = getArguments().getInt("data");
            type = getArguments().getInt("type");
        }

        // 重发按钮初始禁用，等倒计时归零后启用
        getBinding().resendCodeText.setEnabled(false);
        showSoftInput(getBinding().codeInput.requestEditFocus(0));
        // 提示文字中嵌入手机号
        getBinding().phoneTipsText.setText(Html.fromHtml(
                String.format(getString(R.string.login_input_code_to_phone_tips), username)));
        // 返回按钮：返回上一页（或退出 Activity）
        getBinding().backButton.setOnClickListener(new VerifyCodeBackListener(this));
        // 重发按钮：重新请求验证码
        getBinding().resendCodeText.setOnClickListener(new ResendCodeClickListener(this));

        // 启动倒计时定时器（每秒一次）
        countdownExecutor = new ScheduledThreadPoolExecutor(1);
        // With an initial delay of 0 the first run happens at once: with 60 passed in, the label
        // shows 59 immediately, 58 a second later, and so on.
        countdownFuture = countdownExecutor.scheduleAtFixedRate(new CountdownTask(this),
                0, 1, TimeUnit.SECONDS);

        getBinding().codeInput.setOnCompleteListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_input_code;
    }

    /**
     * <b>重发按钮的点击处理。</b>
     *
     * <ol>
     *   <li>禁用按钮，等待请求结果</li>
     *   <li>通过 {@link AppSettings#buildCommonParams} 组装请求参数</li>
     *   <li>调用 {@link RegisterRequest#requestVerifyCode} 发送验证码</li>
     * </ol>
     */
    public void onResendClick(View v) {
        ViewClickTracker.recordClick(v);

        // The button is disabled before the username check, so with an empty username it stays
        // disabled and nothing is sent.
        getBinding().resendCodeText.setEnabled(false);
        if (!TextUtils.isEmpty(username)) {
            HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
            params.put("m", "User");
            params.put("a", "get_verify_code");
            // Same parameter set as the phone page's first request, with the type from the
            // arguments and the phone sent as username.
            params.put("type", type + "");
            params.put("username", username);
            registerPresenter.requestVerifyCode(params, this, getActivity());
        }
    }

    /**
     * 验证码重发请求结果回调。
     *
     * <p>成功后启用按钮并重置倒计时秒数。</p>
     */
    @Override
    public void onRegisterResult(RegisterBean data) {
        // Only ret 0 is handled; any other result leaves the button disabled and shows nothing.
        if (data.getRet() == 0) {
            getBinding().resendCodeText.setEnabled(true);
            // The scheduled task keeps running after reaching 1, so raising remainSeconds here
            // restarts the count: remain_time 60 makes the next run show 59 and keep counting
            // down.
            remainSeconds = data.getUser_info().getRemain_time();
        }
    }

    /**
     * 登录结果回调。
     *
     * <p>成功时：</p>
     * <ol>
     *   <li>取消倒计时定时器</li>
     *   <li>将用户信息存入 {@link AppState}</li>
     *   <li>设置 RESULT_OK 并 finish Activity</li>
     * </ol>
     * <p>失败时重置输入框并提示错误。</p>
     */
    @Override
    public void onLoginResult(UserLoginBean data) {
        // A null result is dropped without touching the views.
        if (data == null) return;

        if (data.getRet() == 0) {
            // Stopping the timer first keeps it from posting further label updates while the
            // activity finishes.
            if (countdownFuture != null) {
                countdownFuture.cancel(true);
                countdownFuture = null;
            }
            AppState.getInstance(getActivity()).setUserInfo(data.getUser_info());
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            // Any exception from resetting the input, refocusing or showing the snackbar is
            // printed and swallowed, so this failure branch does not crash.
            try {
                getBinding().codeInput.reset();
                showSoftInput(getBinding().codeInput.requestEditFocus(0));
                TSnackbar.make(getActivity(), data.getMsg(), 0)
                        .setStyle(SnackbarStyle.ERROR)
                        .show();
                getBinding().codeInput.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
