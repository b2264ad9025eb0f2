/*
 * Drives the phone-number screen: the user enters a number, taps to send a verification code, and
 * on success moves to InputCodeFragment with the number and remaining countdown. It also wires the
 * agreement and privacy links, the WeChat, QQ and no-SIM buttons, and password login. The layout's
 * handler is bound to this fragment, which is how onSendCodeClick and onLoginClick are reached.
 * Requests go through RegisterRequest, which answers via onRegisterResult.
 */
package cn.tellanor.client.mobile.login;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.NoSimLoginBinding;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.ViewClickTracker;

import java.util.HashMap;

public class NoSimLoginFragment extends BaseBindingFragment<NoSimLoginBinding> implements RegisterRequest.RegisterCallback {
    private RegisterRequest presenter = new RegisterRequest();
	boolean bindMode = false;
	/**
	 * Set by onSendCodeClick and read again in onRegisterResult, so it holds the number the
	 * pending reply belongs to.
	 */
	private String phone="";

	/**
	 * 创建碎片
	 * @param bind
	 * @return  碎片
	 */
	public static NoSimLoginFragment newInstance(boolean bind) {
		// The bind flag travels in the arguments so initViews can read it back.
		Bundle args = new Bundle();
		args.putBoolean("bind",bind);
		NoSimLoginFragment fragment = new NoSimLoginFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void onLoginClick(View view) {
		ViewClickTracker.recordClick(view);
		// Opens password login in the same bind mode as this screen.
		start(new LoginFragment(bindMode));
	}

	@Override
	public void onLoginResult(UserLoginBean bean) {

	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_no_sim_login;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		setTitleBarVisibility(View.GONE);
		setSwipeBackEnable(true);

		// Without arguments, bindMode keeps its default of false.
		if(getArguments()!=null) {
			bindMode = getArguments().getBoolean("bind");
		}
		// The back button is visible only in bind mode.
		getBinding().backButton.setVisibility(bindMode?View.VISIBLE:View.GONE);
        getBinding().backButton.setOnClickListener(new BackClickListener(this));

        getBinding().setHandler(this);

		// Submit starts disabled; PhoneInputWatcher is attached just below to react to typing in
		// the number field.
		getBinding().submitButton.setEnabled(false);
		getBinding().phoneInput.setLeftTv("+86");
		getBinding().phoneInput.getEdittext().addTextChangedListener(new PhoneInputWatcher(this));

            // Registers one span for each of the two link labels, then applies them to the
            // agreement text built from HTML.
            ClickableTextHelper helper = new ClickableTextHelper();
            helper.addSpan(ActivityNavigator.getResString(getContext(), R.string.register_user_agreen_protol_lab)
                    , new UserAgreementSpan(this));
            helper.addSpan(ActivityNavigator.getResString(getContext(), R.string.register_user_agreen_secret_lab)
                    , new NoSimPrivacyPolicySpan(this));
            helper.applyTo(getBinding().agreementText, Html.fromHtml(getString(R.string.register_user_agreen_lab)));


        getBinding().phoneInput.SetLeftIconSize(getResources().getDimensionPixelSize(R.dimen.px_40)
                , getResources().getDimensionPixelSize(R.dimen.px_61));

        getBinding().phoneInput.getEdittext().setInputType(InputType.TYPE_CLASS_PHONE);

            getBinding().thirdParty.wechatButton.setOnClickListener(new WeChatLoginClickListener(this));

        getBinding().thirdParty.qqButton.setOnClickListener(new QQLoginClickListener(this));

        getBinding().thirdParty.noSimButton.setOnClickListener(new NoSimLoginClickListener(this));
	}

	/**
	 * 发送验证码
	 */
	public void onSendCodeClick(final View view) {
		ViewClickTracker.recordClick(view);
		phone = getBinding().phoneInput.getText();

		// 做些判空处理....
		if (!TextUtils.isEmpty(phone)) {
			if(!ImageUtils.isValidPhone(phone)) {
				TSnackbar.make(getActivity(), getString(R.string.register_phone_format_error), 0).setStyle(SnackbarStyle.ERROR).show();
				return;
			}

			// 构建通用参数
			HashMap<String, String> paramMap = AppSettings.buildCommonParams(getActivity());
			paramMap.put("m", "User");
			paramMap.put("a", "get_verify_code");
			// Asks for type 4 in bind mode and type 2 otherwise; onRegisterResult falls back to
			// type 2.
			paramMap.put("type", bindMode ? "4" : "2");
			paramMap.put("username", phone);
			presenter.requestVerifyCode(paramMap, NoSimLoginFragment.this, getActivity());
		} else {
			TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
		}
	}

	@Override
	public void onRegisterResult(RegisterBean bean) {
		int ret = bean.getRet();
		// With ret 0, this screen is replaced with code entry, passing the number, the server's
		// remain_time and the current bindMode.
		if(ret == 0) {
			int remainTime = bean.getUser_info().getRemain_time();
			replaceFragment(new InputCodeFragment(phone,remainTime,bindMode), true);
		}else if(bindMode) {
			bindMode = false;

			// 构建通用参数
			HashMap<String, String> paramMap = AppSettings.buildCommonParams(getActivity());
			paramMap.put("m", "User");
			paramMap.put("a", "get_verify_code");
			paramMap.put("type", "2");
			paramMap.put("username", phone);
			presenter.requestVerifyCode(paramMap, NoSimLoginFragment.this, getActivity());
		} else {
			TSnackbar.make(getActivity(),bean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
		}
	}
}
