/*
 * Routes the server's reply to a WeChat token login by its ret code, using whichever activity is
 * current when the reply arrives.
 */
package cn.tellanor.client.mobile.login;

import android.text.TextUtils;
import android.util.Log;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.register.data.UnionIdHolder;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;

final class LoginResultCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
	final String code;

	LoginResultCallback(String token) {
		this.code = token;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onSuccess(UserLoginBean mData) {
		// A reply that arrives with no current activity is dropped, since every branch needs one.
		if (AppContext.getCurrentActivity() == null) {
			return;
		}
		Log.i("ZQ", mData.toString());
		int ret = mData.getRet();
		// With ret 0, the WeChat unionid is stored, MainActivity opens with true when no phone is
		// bound, and the current activity finishes. With -404, the token is attached and the bind
		// screen opens. With -120, the unionid is stored and registration opens. Any other code
		// shows the server message as an error snackbar.
		if(ret == 0) {
			UnionIdHolder.getInstance().setValue(mData.getUser_info().getWechat_unionid());
			MainActivity.launch(AppContext.getCurrentActivity(), TextUtils.isEmpty(mData.getUser_info().getBind_phone()));
			AppContext.getCurrentActivity().finish();
		} else if(ret == -404){
			mData.setCode(code);
			BindActivity.launchFromLogin(AppContext.getCurrentActivity(), 3, mData);
			return;
		} else if(ret == -120) {
			// 未注册
			UnionIdHolder.getInstance().setValue(mData.getUnionid());
			RegisterActivity.start(AppContext.getCurrentActivity(), 12, 60,"",false);
		} else {
			TSnackbar.make(AppContext.getCurrentActivity(),mData.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
		}
	}
}
