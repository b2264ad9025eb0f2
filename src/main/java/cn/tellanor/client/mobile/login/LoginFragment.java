/*
 * Builds the password login screen: account and password fields, a login button enabled only when
 * both hold text, and buttons for SMS code login, registration, WeChat and QQ. Each control is
 * wired to a small listener class that holds this fragment and reads its binding, so the views
 * must be set up in initViews before any listener fires. bindMode, set by the one-argument
 * constructor, is passed on by the SMS and QQ listeners. The static bindWithToken logs in with a
 * WeChat token and routes the reply through LoginResultCallback.
 */
package cn.tellanor.client.mobile.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.LoginFragmentBinding;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.base.BaseBindingFragment;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.ImageUtils;

@SuppressLint("ValidFragment")
public class LoginFragment extends BaseBindingFragment<LoginFragmentBinding> {
	boolean bindMode = false;

	public LoginFragment() {
	}

	public LoginFragment(boolean bind) {
		this.bindMode = bind;
	}

	public static void bindWithToken(String token) {
		// Returns without a request when no activity is current, since every later call uses it as
		// context.
		if (AppContext.getCurrentActivity() == null) {
			return;
		}
		AppSettings.getBooleanSetting(AppContext.getCurrentActivity(), "bind", false);
		// The stored bind flag is reset to false before the WeChat login request goes out.
		AppSettings.setBooleanSetting(AppContext.getCurrentActivity(), "bind", false);

        // LoginResultCallback keeps the token and attaches it to the reply if the server answers
        // -404.
        ApiRequests.getInstance().loginWithWechat(AppContext.getCurrentActivity(),"",token,new LoginResultCallback(token));
	}


	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_loginactivity_login;
	}


	@Override
	protected void initViews(Bundle savedInstanceState) {
		setTitleBarVisibility(View.GONE);
		setSwipeBackEnable(false);

		getBinding().backButton.setOnClickListener(new LoginFragmentBackListener(this));
		// Starts disabled; the account and password watchers enable it once both fields are
		// non-empty.
		getBinding().loginButton.setEnabled(false);
		getBinding().loginButton.setOnClickListener(new LoginFragmentSubmitListener(LoginFragment.this));
		getBinding().smsLoginButton.setOnClickListener(new OpenSmsLoginListener(this));
		// SMS login is hidden when AppSettings.isGooglePlay reports true.
		getBinding().smsLoginButton.setVisibility(AppSettings.isGooglePlay(getActivity())?View.GONE: View.VISIBLE);
		getBinding().registerButton.setOnClickListener( new LoginFragmentRegisterClickListener(this));

		getBinding().accountInput.SetLeftIconSize(getResources().getDimensionPixelSize(R.dimen.px_50)
				,getResources().getDimensionPixelSize(R.dimen.px_50));
		getBinding().passwordInput.SetLeftIconSize(getResources().getDimensionPixelSize(R.dimen.px_50)
				,getResources().getDimensionPixelSize(R.dimen.px_50));
		getBinding().passwordInput.getEdittext().setOnKeyListener(new EnterKeyListener(this));
		getBinding().accountInput.getEdittext().addTextChangedListener(new AccountInputWatcher(this));
		getBinding().passwordInput.getEdittext().addTextChangedListener(new PasswordInputWatcher(this));
		// Passes 16 as the length limit for the password field.
		getBinding().passwordInput.setEditTextLength(16);
		getBinding().passwordInput.getEdittext().setImeOptions(EditorInfo.IME_ACTION_SEND);
		// WeChat login appears only when the screen width exceeds 320 and the com.tencent.mm
		// package is installed; otherwise it is hidden and gets no click listener.
		if(ImageUtils.getScreenWidth(getContext()) > 320 && ShareListPopDialog.checkAppInstall(getContext(),"com.tencent.mm")) {
			getBinding().wechatLoginButton.setVisibility(View.VISIBLE);
			getBinding().wechatLoginButton.setOnClickListener(new WechatAuthClickListener(this));
		} else {
			getBinding().wechatLoginButton.setVisibility(View.GONE);
		}
		// QQ login depends only on the com.tencent.mobileqq package being installed.
		if(ShareListPopDialog.checkAppInstall(getContext(),"com.tencent.mobileqq")) {
            getBinding().qqLoginButton.setVisibility(View.VISIBLE);
			getBinding().qqLoginButton.setOnClickListener(new QqBindLoginClickListener(LoginFragment.this));
		} else {
			getBinding().qqLoginButton.setVisibility(View.GONE);
		}
	}

}
