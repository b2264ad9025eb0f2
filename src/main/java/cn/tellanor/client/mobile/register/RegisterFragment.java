/*
 * The step after a code has been sent. It reads title, username, countdown and type from its
 * arguments, shows the code field and, except for type 9, the password field. On submit it posts
 * one request whose action follows type: reset_password for 7, bind for 9, register for any other
 * type. The answer always arrives in onLoginResult, and the button stays disabled from submit
 * until then. Success stores any returned user, notifies login listeners and closes the activity.
 * Type 7 only shows a toast and closes; type 1 also clears the held unionid and opens
 * MainActivity.
 */
package cn.tellanor.client.mobile.register;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BaseRegisterFormBinding;
import cn.tellanor.client.mobile.register.data.UnionIdHolder;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.AppState;
import app.data.PasswordEncryptor;
import app.data.ViewClickTracker;
import app.event.bus.LoginStateNotifier;

import java.util.HashMap;

/**
 * The step after a code was sent to username: the code and a password. type 1 registers a new
 * account, 4 registers the visitor account that is logged in, 7 sets a new password (find
 * password), 9 binds username in place of the current phone / email (change bind, no password).
 */
public class RegisterFragment extends BaseBindingFragment<BaseRegisterFormBinding> implements RegisterRequest.RegisterCallback {
    private final RegisterRequest presenter = new RegisterRequest();
    private String title;
    private String username;
    /**
     * Taken from the arguments, or 60 when absent.
     */
    private int countdownTime;
    /**
     * Taken from the arguments, or 1 (register) when absent.
     */
    private int type;

    public static RegisterFragment newInstance(String title, String username, int countdownTime, int type) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("username", username);
        args.putInt("countdown", countdownTime);
        args.putInt("type", type);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.register_form;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments count as an empty bundle: title and username become null, the
        // countdown 60 and the type 1.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        title = args.getString("title");
        username = args.getString("username");
        countdownTime = args.getInt("countdown", 60);
        type = args.getInt("type", 1);
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(title);
        // The tip is built with Html.fromHtml, so markup in the format string is rendered rather
        // than shown as text.
        getBinding().sendtipsTv.setText(Html.fromHtml(String.format(getString(R.string.login_input_code_to_phone_tips), username)));
        getBinding().codeLayout.getEdittext().setHint(R.string.register_input_code_hint);
        getBinding().codeLayout.getEdittext().setInputType(InputType.TYPE_CLASS_NUMBER);
        getBinding().pwdLayout.getEdittext().setHint(R.string.register_input_pwd_hint);
        getBinding().pwdLayout.getEdittext().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Passwords are limited to 16 characters.
        getBinding().pwdLayout.setEditTextLength(16);
        // Type 9 hides the password field, and submit neither requires nor sends a password for
        // that type.
        getBinding().pwdLayout.setVisibility(type == 9 ? View.GONE : View.VISIBLE);
        getBinding().registerBtn.setText(title);
        getBinding().registerBtn.setOnClickListener(new SubmitClickListener(this));
    }

    void submit(View v) {
        ViewClickTracker.trackClick(v);
        String code = getBinding().codeLayout.getText();
        String password = getBinding().pwdLayout.getText();
        // A code is always required; a password is required for every type except 9.
        if (TextUtils.isEmpty(code) || (type != 9 && TextUtils.isEmpty(password))) {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        // For example, type 4 sends a=register with type "4", and type 9 sends a=bind with type
        // "9".
        params.put("a", type == 7 ? "reset_password" : type == 9 ? "bind" : "register");
        params.put("type", String.valueOf(type));
        params.put("username", username);
        params.put("verify_code", code);
        if (type != 9) {
            // The password is encrypted from its bytes in the platform's default charset before it
            // is sent.
            params.put("password", PasswordEncryptor.encrypt(password.getBytes()));
        }
        // A unionid is sent only when registering a new account (type 1) and only when one is
        // held.
        if (type == 1 && !TextUtils.isEmpty(UnionIdHolder.getInstance().getValue())) {
            params.put("unionid", UnionIdHolder.getInstance().getValue());
        }
        // Disabled to block a second submit. Only onLoginResult enables it again, and only while
        // the fragment is still attached.
        getBinding().registerBtn.setEnabled(false);
        presenter.submitVerifyCode(params, this, getActivity());
    }

    @Override
    public void onRegisterResult(RegisterBean bean) {
    }

    @Override
    public void onLoginResult(UserLoginBean bean) {
        if (getActivity() == null) {
            return;
        }
        // Enabled again for any answer, including a failed or null one, before the answer is
        // checked.
        getBinding().registerBtn.setEnabled(true);
        if (bean == null) {
            return;
        }
        if (bean.getRet() != 0) {
            TSnackbar.make(getActivity(), bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        if (type == 7) {
            // The new password is set; the user logs in with it on the login screen.
            Toast.makeText(getActivity(), R.string.register_reset_pwd_success, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        // When no user_info is returned, nothing is stored, but login listeners are still
        // notified.
        if (bean.getUser_info() != null) {
            AppState.getInstance(getActivity()).saveUserInfo(bean.getUser_info());
        }
        LoginStateNotifier.getInstance().notifyChanged();
        if (type == 1) {
            // The held unionid is cleared so a later registration does not send it again. Types 4
            // and 9 skip this and only finish the activity.
            UnionIdHolder.getInstance().setValue(null);
            MainActivity.start(getActivity());
        }
        getActivity().finish();
    }

    static class SubmitClickListener implements View.OnClickListener {
        final RegisterFragment fragment;

        SubmitClickListener(RegisterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Forwards each click to the fragment's submit handler.
            fragment.submit(v);
        }
    }
}
