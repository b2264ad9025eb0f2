/*
 * Builds a paged verification screen with one register.VerifyCodeFragment page for each contact
 * the stored user has bound, phone first and then email. newInstance packs type and ismail into
 * the arguments. The pager is told about its pages once, after all of them are added.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.CheckVerifyBindingBase;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import app.data.AppState;

/**
 * Identity check when the account has several ways to be reached: one page per bound phone /
 * email, each a code (register.VerifyCodeFragment, "get code" first). type is the step the check
 * is for (4 bind, 8 change bind, 10 security question, 11 password); once verified that step opens
 * without this check.
 */
public class VerifyCodeFragment extends BaseBindingFragment<CheckVerifyBindingBase> {

    /**
     * Stores type and ismail in the arguments bundle under those keys.
     */
    public static VerifyCodeFragment newInstance(int type, boolean isMail) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("ismail", isMail);
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.check_verify_page;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getString(R.string.account_secury_verify_title));
        UserInfoBean user = AppState.getInstance(getActivity()).getUserInfo();
        // The pages are nested inside this fragment, so they belong to its child fragment manager.
        getBinding().checkVerifyPageview.setFragmentManager(getChildFragmentManager());
        // A page appears only for a non-empty bound value, so a user with just an email gets a
        // single email page. Title and fragment are added in pairs to keep them aligned.
        if (!TextUtils.isEmpty(user.getBind_phone())) {
            getBinding().checkVerifyPageview.addTitle(getString(R.string.account_secury_verify_phone));
            getBinding().checkVerifyPageview.addFragment(cn.tellanor.client.mobile.register.VerifyCodeFragment.newInstance(user.getBind_phone(), 0, false));
        }
        if (!TextUtils.isEmpty(user.getBind_email())) {
            getBinding().checkVerifyPageview.addTitle(getString(R.string.account_secury_verify_email));
            // The email page differs from the phone page only in the contact passed and the final
            // flag, true instead of false.
            getBinding().checkVerifyPageview.addFragment(cn.tellanor.client.mobile.register.VerifyCodeFragment.newInstance(user.getBind_email(), 0, true));
        }
        // Called once after both optional pages are added, so the pager rebuilds with the final
        // set. With neither contact bound, it has no pages.
        getBinding().checkVerifyPageview.notifyFragmentChanged();
    }
}
