/*
 * Handles the server's reply to a third-party login started from QQLoginProxyActivity, branching
 * on ret. The unionid and access token given at construction are attached to the reply only when
 * the server answers -404.
 */
package cn.tellanor.client.mobile.login;

import android.text.TextUtils;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.register.data.UnionIdHolder;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;

class ThirdPartyLoginCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
	final String unionid;
	final String accessToken;
	final QQLoginProxyActivity.ShareAuthListener owner;

	ThirdPartyLoginCallback(QQLoginProxyActivity.ShareAuthListener authListener,String unionid,String accessToken) {
		owner = authListener;
		this.unionid = unionid;
		this.accessToken = accessToken;
	}

	@Override
	public void onCancel() {
		// Cancelling closes the proxy activity right away.
		owner.activity.releaseAndFinish();
	}

	@Override
	public void onSuccess(UserLoginBean mData) {
		int ret = mData.getRet();
		// With ret 0, MainActivity opens with true when no phone is bound. With -120, the unionid
		// is stored and registration opens. Both branches then close the proxy.
		if(ret == 0) {
			UnionIdHolder.getInstance().setValue(mData.getUser_info().getWechat_unionid());
			MainActivity.launch(owner.activity, TextUtils.isEmpty(mData.getUser_info().getBind_phone()));

			owner.activity.releaseAndFinish();
		} else if(ret == -120) {
			UnionIdHolder.getInstance().setValue(mData.getUnionid());
			RegisterActivity.start(owner.activity, 12, 60,"",false);
			owner.activity.releaseAndFinish();
		} else if(ret == -404) {
			mData.setUnionid(unionid);
			mData.setAccess_token(accessToken);
			BindActivity.launchFromLogin(AppContext.getCurrentActivity(), 2, mData);
		} else {
			// For any other code, the proxy closes only when the error snackbar is dismissed,
			// through SnackbarDismissCallback.
			TSnackbar.make(AppContext.getCurrentActivity(),mData.getMsg(), 0)
					.setStyle(SnackbarStyle.ERROR).setCallback(new SnackbarDismissCallback(this)).show();
		}
	}
}
