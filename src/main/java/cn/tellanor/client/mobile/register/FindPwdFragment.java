/*
 * Collects a phone number or email address, checks it on the device, and asks the server (m=User,
 * a=get_verify_code) to send a code. On success it gives RegisterActivity the countdown, the
 * address and whether it is an email, then switches the activity to the next step. The host's type
 * field decides both the code type sent and the next step. username is set on every press and read
 * again in onRegisterResult, so the result always uses the value from the latest press.
 */
package cn.tellanor.client.mobile.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BindAccountInputBinding;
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
 * The account step of RegisterActivity: the phone / email a code is sent to. For find password
 * (type 3) the code is for an existing account and step 7 (new password) follows; after an
 * unregistered QQ / WeChat sign-in (type 12) the code is for a new account and step 1 (register)
 * follows.
 */
public class FindPwdFragment extends BaseBindingFragment<BindAccountInputBinding> implements RegisterRequest.RegisterCallback {
    /**
     * One request helper per fragment, with this fragment as its callback for results.
     */
    private final RegisterRequest presenter = new RegisterRequest();
    /**
     * Empty until the button is first pressed.
     */
    private String username = "";

    public static FindPwdFragment newInstance(String title) {
        // The title goes into the argument bundle, which Android restores when the fragment is
        // recreated.
        Bundle args = new Bundle();
        args.putString("title", title);
        FindPwdFragment fragment = new FindPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_form;
    }

    private RegisterActivity host() {
        // The cast assumes the fragment is hosted in RegisterActivity; any other host throws
        // ClassCastException.
        return (RegisterActivity) getActivity();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getArguments() != null ? getArguments().getString("title") : "");
        getBinding().sendtipsTv.setText(R.string.register_find_account_tips);
        getBinding().accountLayout.getEdittext().setHint(R.string.register_input_phone_or_mail_hint);
        // Only the account field stays visible: the code and password inputs belong to later
        // steps.
        getBinding().codeLayout.setVisibility(View.GONE);
        getBinding().pwdLayout.setVisibility(View.GONE);
        getBinding().loginBtn.setText(R.string.register_get_code);
        getBinding().loginBtn.setOnClickListener(new GetCodeClickListener(this));
    }

    void requestCode(View v) {
        ViewClickTracker.trackClick(v);
        username = getBinding().accountLayout.getText();
        // Empty input is checked before format, so a blank field shows the empty-input message,
        // not the format error.
        if (TextUtils.isEmpty(username)) {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        if (!ImageUtils.isValidPhoneOrMail(username)) {
            TSnackbar.make(getActivity(), getString(R.string.register_phone_or_mail_format_error), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "get_verify_code");
        // Host type 12 sends code type 1; every other host type, for example 3, sends code type 3.
        params.put("type", host().type == 12 ? "1" : "3");
        params.put("username", username);
        presenter.requestVerifyCode(params, this, getActivity());
    }

    @Override
    public void onRegisterResult(RegisterBean bean) {
        // A result that arrives after the fragment has been detached is dropped.
        if (getActivity() == null) {
            return;
        }
        // On a non-zero ret the server's message is shown and the step stays in place.
        if (bean.getRet() != 0) {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        RegisterActivity host = host();
        // Assumes a successful answer carries user_info: the countdown comes from its remain_time.
        host.setCountdownTime(bean.getUser_info().getRemain_time());
        host.username = username;
        // The input already passed the phone-or-email check, so anything that is not a valid phone
        // number is treated as an email address.
        host.isMail = !ImageUtils.isValidPhone(username);
        // Type 12 goes to step 1 and every other type to step 7, with the address passed along.
        host.showStep(host.type == 12 ? 1 : 7, username);
    }

    @Override
    public void onLoginResult(UserLoginBean bean) {
    }

    /**
     * A static nested listener that holds the fragment and forwards each click to requestCode.
     */
    static class GetCodeClickListener implements View.OnClickListener {
        final FindPwdFragment fragment;

        GetCodeClickListener(FindPwdFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.requestCode(v);
        }
    }
}
