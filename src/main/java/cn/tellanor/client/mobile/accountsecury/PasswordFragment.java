/*
 * Collects an old and a new password and sends them in one change_password request through
 * HttpExecutor. ChangePwdCallback routes the answer back to onChanged. The submit button stays
 * disabled from sending until the answer arrives. Success shows a toast and closes the host
 * activity; failure shows the server message and re-enables the button.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentSetPwdBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.PasswordEncryptor;
import app.data.ViewClickTracker;
import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;

import java.util.HashMap;

/**
 * Change password (m=User a=change_password): the old password (old_pwd_layout, left empty by an
 * account that has none yet) and the new one, both sent through the password encryptor.
 */
public class PasswordFragment extends BaseBindingFragment<FragmentSetPwdBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setpwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getString(R.string.account_secury_change_pwd));
        getBinding().titleText.setText(R.string.account_secury_change_pwd_tips);
        // The layout's old_pwd_layout is the binding's confirmEdit, new_pwd_layout its passwordEdit.
        getBinding().confirmEdit.getEdittext().setHint(R.string.account_secury_old_pwd_hint);
        getBinding().passwordEdit.getEdittext().setHint(R.string.account_secury_new_pwd_hint);
        // Both fields use the password variation, so what is typed is masked.
        getBinding().confirmEdit.getEdittext().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getBinding().passwordEdit.getEdittext().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getBinding().confirmEdit.setEditTextLength(16);
        getBinding().passwordEdit.setEditTextLength(16);
        getBinding().submitButton.setText(R.string.account_secury_change_pwd);
        getBinding().submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    void submit(View v) {
        ViewClickTracker.trackClick(v);
        String oldPwd = getBinding().confirmEdit.getText();
        String newPwd = getBinding().passwordEdit.getText();
        // Only the new password is required. An empty old one is allowed and simply omitted from
        // the request.
        if (TextUtils.isEmpty(newPwd)) {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "change_password");
        // old_password is sent only when something was typed, so the key is absent for an account
        // without a password.
        if (!TextUtils.isEmpty(oldPwd)) {
            params.put("old_password", PasswordEncryptor.encrypt(oldPwd.getBytes()));
        }
        // Both passwords pass through PasswordEncryptor.encrypt before being placed in the map.
        params.put("password", PasswordEncryptor.encrypt(newPwd.getBytes()));
        // The button is disabled before the request so repeated taps cannot send it twice;
        // onChanged re-enables it.
        getBinding().submitButton.setEnabled(false);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), getActivity(), new ChangePwdCallback(this));
    }

    void onChanged(BaseResponse response) {
        // If the fragment has left its activity, the answer is ignored and the button is not
        // re-enabled.
        if (getActivity() == null) {
            return;
        }
        getBinding().submitButton.setEnabled(true);
        if (response.isOk()) {
            Toast.makeText(getActivity(), R.string.account_secury_change_pwd_success, Toast.LENGTH_LONG).show();
            // This closes the whole host activity, not just this fragment.
            getActivity().finish();
        } else {
            TSnackbar.make(getActivity(), response.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    /**
     * Forwards the click, with its view, to submit.
     */
    static class SubmitClickListener implements View.OnClickListener {
        final PasswordFragment fragment;

        SubmitClickListener(PasswordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.submit(v);
        }
    }

    /**
     * onChanged runs only when NetCallback delivers data through onData.
     */
    static class ChangePwdCallback extends NetCallback<BaseResponse> {
        final PasswordFragment fragment;

        ChangePwdCallback(PasswordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onData(BaseResponse data) {
            fragment.onChanged(data);
        }
    }
}
