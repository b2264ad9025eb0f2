/*
 * Verify-code step of the shared account-security screen, set up for binding rather than changing
 * an account. newInstance packs the account, whether it is mail, and a 60-second countdown into
 * the arguments. initViews sets the bind flags before the parent initializes, then shows the title
 * bar. A login result with ret 0 and user info stores that info and finishes the activity.
 */
package cn.tellanor.client.mobile.bind;

import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.accountsecury.AccountSecurityFragment;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.data.AppState;

/**
 * 验证码输入界面
 */
public class BindCodeFragment extends AccountSecurityFragment {

    public static BindCodeFragment newInstance(String account, boolean isMail) {
        BindCodeFragment fragment = new BindCodeFragment();
        Bundle args = BundleBuilder.builder().put("ARG_COUNTTIME", 60).put("ARG_ACCOUNT", account).put("ARG_ISMAIL", isMail).build();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoginSuccess(UserLoginBean userLoginBean) {
        if (userLoginBean != null && userLoginBean.getRet() == 0 && userLoginBean.getUser_info() != null) {
            AppState.getInstance(getActivity()).saveUserInfo(userLoginBean.getUser_info());
            getActivity().finish();
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        verifyType = 4;
        changeMode = false;
        accountStep = false;

        super.initViews(savedInstanceState);

        setTitle2(getString(R.string.register_bind_accout));
        setTitleBarVisibility(View.VISIBLE);
    }
}
