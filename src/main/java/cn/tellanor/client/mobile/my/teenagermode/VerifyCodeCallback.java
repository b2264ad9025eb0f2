/*
 * Handles the server's answer to a submitted teenager-mode code. On ok it reads the cached run
 * mode and opens InputPwdActivity in mode 2, passing whether protection is open (open == 1) and
 * the entered code, then finishes the current activity. On failure it shows the server message.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import app.data.AppState;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * 验证码校验的回调。
 *
 * 校验通过后读取当前模式，以模式 2 打开 {@link InputPwdActivity}，携带输入的验证码。
 */
class VerifyCodeCallback extends NetCallback<BaseResponse> {
    final VerifyCodeFragment fragment;
    /**
     * Receives the code that was passed to onComplete.
     */
    final String password;

    VerifyCodeCallback(VerifyCodeFragment fragment, String password) {
        this.fragment = fragment;
        this.password = password;
    }

    @Override
    public void onData(BaseResponse bean) {
        if (bean.isOk()) {
            // A detached fragment has no activity to start from, so an ok reply that arrives after
            // leaving the page is dropped.
            if (fragment.getActivity() == null) {
                return;
            }
            GameRunModeBean mode = AppState.getInstance(fragment.getActivity()).getGameRunMode();
            // If no run mode or no data is cached, nothing is launched and the page stays open.
            if (mode != null && mode.getData() != null) {
                InputPwdActivity.startWithVerifyCode(
                        fragment.getActivity(),
                        2,
                        mode.getData().getProtect_teenagers_open() == 1,
                        password);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            }
        } else {
            TSnackbar.make(fragment.getActivity(), bean.getMsg(), -1)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }
}
