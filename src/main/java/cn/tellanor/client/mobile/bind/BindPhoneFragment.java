/*
 * Asks for a phone number, requests a verify code for it, and on success moves on to
 * InputCodeFragment. The layout reaches sendVerifyCode through the presenter binding set in
 * initViews. sendVerifyCode checks the input and sends a get_verify_code request with type 4
 * through the shared RegisterRequest. The answer arrives in onRegisterResult, which either opens
 * the code screen with the server's remaining countdown or shows the error.
 */
package cn.tellanor.client.mobile.bind;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BindPhoneBinding;
import cn.tellanor.client.mobile.login.InputCodeFragment;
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
 * 绑定手机号
 */
public class BindPhoneFragment extends BaseBindingFragment<BindPhoneBinding> implements RegisterRequest.RegisterCallback {
    private RegisterRequest registerRequest = new RegisterRequest();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(true);
        // Lets the layout call sendVerifyCode on this fragment.
        getBinding().setPresenter(this);
        getBinding().phoneInput.setLeftTv("+86");
        getBinding().phoneInput.getEdittext().setInputType(InputType.TYPE_CLASS_PHONE);
        getBinding().backButton.setOnClickListener(new BindPhoneBackListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bindphone;
    }

    /**
     * Kept from the last send so onRegisterResult hands the same number to the code screen.
     */
    private String phoneNumber = "";

    public void sendVerifyCode(View view) {
        ViewClickTracker.track(view);
        phoneNumber = getBinding().phoneInput.getText();
        // Empty input is dropped with no message; a non-empty value failing isValidPhoneOrMail
        // marks the field and shows an error snackbar.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        if (!ImageUtils.isValidPhoneOrMail(phoneNumber)) {
            getBinding().phoneInput.SetErrorMessage(getString(R.string.register_phone_or_mail_format_error));
            TSnackbar.make(getActivity(), getString(R.string.register_phone_or_mail_format_error), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        } else {
            HashMap<String, String> param = AppSettings.buildCommonParams(getActivity());
            param.put("m", "User");
            param.put("a", "get_verify_code");
            param.put("type", "4");
            param.put("username", phoneNumber);
            registerRequest.requestVerifyCode(param, this, getActivity());
        }
    }

    @Override
    public void onLoginResult(UserLoginBean userLoginBean) {

    }

    @Override
    public void onRegisterResult(RegisterBean callbackResult) {
        // On ret 0 the response must carry user info, since its remain_time becomes the countdown
        // passed to InputCodeFragment; any other ret shows the server message.
        if (callbackResult.getRet() == 0) {
            getBinding().sendCodeButton.setEnabled(true);
            int code_countdown = callbackResult.getUser_info().getRemain_time();
            replaceFragment(new InputCodeFragment(phoneNumber, code_countdown, true), true);
        } else {
            TSnackbar.make(getActivity(), callbackResult.getMsg(), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }
}
