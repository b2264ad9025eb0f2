/*
 * Sets up the login entry screen. initViews hides the title bar, passes the fragment to its
 * binding, makes the agreement and privacy labels in the agreement text open their pages, and
 * gives the WeChat, QQ and secondary login buttons listener objects that each hold this fragment.
 * The public handlers take the clicked View and record it with ViewClickTracker. For registration
 * or password reset they then push another fragment with start(), so navigation stays within this
 * fragment stack.
 */
package cn.tellanor.client.mobile.login;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentLoginBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;

import app.data.ViewClickTracker;

import cn.tellanor.models.common.base.BaseBindingFragment;

/**
 * 登录/注册账号
 */
@Deprecated
public class LoginEntryFragment extends BaseBindingFragment<FragmentLoginBinding> {


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        // Passes this fragment to the binding so the layout's bound expressions can reach it.
        getBinding().setFragment(this);
        // The agreement sentence is parsed from HTML first; each helper span then makes its
        // matching label inside that text clickable, opening the user agreement or the privacy
        // policy.
        ClickableTextHelper helper = new ClickableTextHelper();
        helper.addSpan(ActivityNavigator.getResString(getContext(), R.string.register_user_agreen_protol_lab), new LoginEntryUserAgreementSpan(this));
        helper.addSpan(ActivityNavigator.getResString(getContext(), R.string.register_user_agreen_secret_lab), new LoginEntryPrivacyPolicySpan(this));
        // Html.fromHtml lets the resource string carry markup; the spans are applied to the parsed
        // text, not to the raw string.
        helper.applyTo(getBinding().agreementText, Html.fromHtml(getString(R.string.register_user_agreen_lab)));

        // Each third-party entry point gets its own listener holding this fragment, so the click
        // can reach fragment state.
        getBinding().thirdPartyLogin.wechatLogin.setOnClickListener(new LoginEntryWechatLoginClickListener(this));
        getBinding().thirdPartyLogin.qqLogin.setOnClickListener(new LoginEntryQqLoginClickListener(this));
        getBinding().thirdPartyLogin.secondaryLogin.setOnClickListener(new SecondaryLoginClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    public void onRegisterClick(View view) {
        // Recording comes first, before start() changes the screen.
        ViewClickTracker.trackClick(view);
        // Registration pushes LoginFragment onto this fragment stack rather than starting a new
        // activity.
        start(new LoginFragment());
    }

    public void onAgreementClick(View view) {
        ViewClickTracker.trackClick(view);
        boolean fromLoginActivity = getActivity() instanceof LoginActivity;
    }

    public void onResetPasswordClick(View view) {
        ViewClickTracker.trackClick(view);
        // Password reset is routed to PhoneCodeLoginFragment.
        start(new PhoneCodeLoginFragment());
    }

}
