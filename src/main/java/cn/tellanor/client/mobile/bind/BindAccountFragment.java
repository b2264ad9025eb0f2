/*
 * Sets up the shared account-security screen for binding an email or phone, not for changing one.
 * It sets the verify flags before the parent initializes, then adjusts the hint, input length and
 * title. A login result with ret 0 and user info stores that info and closes the activity, and the
 * send countdown is switched off.
 */
package cn.tellanor.client.mobile.bind;

import android.os.Bundle;
import android.text.TextUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.accountsecury.AccountSecurityFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.data.AppState;

/** 绑定邮箱和绑定手机共用 */
public class BindAccountFragment extends AccountSecurityFragment {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These are set before calling super.initViews, so they are already in place while the
        // parent initializes.
        verifyType = 4;
        changeMode = false;
        accountStep = true;

        super.initViews(savedInstanceState);

        // The hint asks for a phone number only when neither email nor phone is bound and the
        // server config returns 0 for email registration.
        if(TextUtils.isEmpty(AppState.getInstance(getActivity()).getUserInfo().getBind_email())
            && TextUtils.isEmpty(AppState.getInstance(getActivity()).getUserInfo().getBind_phone())
            && AppState.getInstance(getActivity()).getServerConfig().getCan_register_by_email() == 0) {
            getBinding().hintEdit.setHint(getString(R.string.register_input_phone_hint));
        }

        getBinding().accountInput.setEditTextLength(16);
        getBinding().titleText.setText(getText(R.string.account_secury_bind));
    }

    @Override
    public void onLoginSuccess(UserLoginBean userLoginBean) {
        // Anything other than a non-null result with ret 0 and user info is ignored without a
        // message.
        if (userLoginBean != null && userLoginBean.getRet() == 0 && userLoginBean.getUser_info() != null) {
            AppState.getInstance(getActivity()).saveUserInfo(userLoginBean.getUser_info());
            getActivity().finish();
        }
    }

    @Override
    public boolean isCountdownEnabled() {
        return false;
    }
}
