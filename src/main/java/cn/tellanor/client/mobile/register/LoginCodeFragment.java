/*
 * Logs in with a phone number and a code. A single handler serves both the get-code text and the
 * login button and tells them apart by the view clicked. Both requests share m=User, type=2 and
 * username=phone. Get-code adds a=get_verify_code, goes through requestVerifyCode, and is answered
 * in onRegisterResult. Login adds a=login and verify_code, goes through submitVerifyCode, and is
 * answered in onLoginResult. A successful login stores the user, notifies login listeners, and
 * replaces this screen with MainActivity.
 */
package cn.tellanor.client.mobile.register;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BindAccountInputBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.AppState;
import app.data.ImageUtils;
import app.data.ViewClickTracker;
import app.event.bus.LoginStateNotifier;

import java.util.HashMap;

/**
 * Dynamic-code login (RegisterActivity type 2): the phone, "get code" (type 2), the code, login.
 */
public class LoginCodeFragment extends BaseBindingFragment<BindAccountInputBinding> implements RegisterRequest.RegisterCallback {
    private final RegisterRequest presenter = new RegisterRequest();
    /**
     * Refreshed on every click, so the tip text shows the number from the latest click.
     */
    private String phone = "";

    public static LoginCodeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        LoginCodeFragment fragment = new LoginCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_form;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getArguments() != null ? getArguments().getString("title") : "");
        getBinding().accountLayout.getEdittext().setHint(R.string.register_input_phone_hint);
        // A phone keypad for the number and a digit keypad for the code.
        getBinding().accountLayout.getEdittext().setInputType(InputType.TYPE_CLASS_PHONE);
        getBinding().codeLayout.getEdittext().setHint(R.string.register_input_code_hint);
        getBinding().codeLayout.getEdittext().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Code login has no password, so that field is hidden.
        getBinding().pwdLayout.setVisibility(View.GONE);
        getBinding().sendtipsTv.setText(R.string.register_get_code);
        // The tip text also acts as the get-code control. It keeps this listener after its text
        // changes, so tapping it again requests another code.
        getBinding().sendtipsTv.setOnClickListener(new ClickListener(this));
        getBinding().loginBtn.setOnClickListener(new ClickListener(this));
    }

    void onClick(View v) {
        ViewClickTracker.trackClick(v);
        phone = getBinding().accountLayout.getText();
        // The phone number is checked for both actions, so a login with a bad number shows the
        // format error before the code is looked at.
        if (!ImageUtils.isValidPhone(phone)) {
            TSnackbar.make(getActivity(), getString(R.string.register_phone_format_error), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("type", "2");
        params.put("username", phone);
        // The views are compared by identity: any view other than the tip text is treated as the
        // login button.
        if (v == getBinding().sendtipsTv) {
            params.put("a", "get_verify_code");
            presenter.requestVerifyCode(params, this, getActivity());
        } else {
            String code = getBinding().codeLayout.getText();
            // The code is only checked for being non-empty; its format is left to the server.
            if (TextUtils.isEmpty(code)) {
                TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
                return;
            }
            params.put("a", "login");
            params.put("verify_code", code);
            presenter.submitVerifyCode(params, this, getActivity());
        }
    }

    @Override
    public void onRegisterResult(RegisterBean bean) {
        if (getActivity() == null) {
            return;
        }
        if (bean.getRet() == 0) {
            // On success the get-code text is replaced by a tip that names the phone number the
            // code went to.
            getBinding().sendtipsTv.setText(String.format(getString(R.string.login_input_code_to_phone_tips), phone));
        } else {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    @Override
    public void onLoginResult(UserLoginBean bean) {
        // A null result, or one that arrives after the fragment has been detached, is dropped.
        if (bean == null || getActivity() == null) {
            return;
        }
        if (bean.getRet() == 0) {
            // The user is saved before listeners are notified. Then MainActivity is started and
            // this activity finished, so going back does not return to the login form.
            AppState.getInstance(getActivity()).saveUserInfo(bean.getUser_info());
            LoginStateNotifier.getInstance().notifyChanged();
            MainActivity.start(getActivity());
            getActivity().finish();
        } else {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    /**
     * A static nested listener shared by both views, forwarding each click to the fragment's
     * handler.
     */
    static class ClickListener implements View.OnClickListener {
        final LoginCodeFragment fragment;

        ClickListener(LoginCodeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.onClick(v);
        }
    }
}
