/*
 * Sends a device-information request to the User API and hands the reply to a DeviceInfoCallback.
 * It also forwards login parameters to ApiRequests, and starts WeChat authorization only after
 * checking that the WeChat app is installed. The bind flag given at construction is stored in
 * settings under "bind" before authorization starts.
 */
package cn.tellanor.client.mobile.login;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.ShareUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class LoginDeviceHelper {
	private boolean bind;

	public LoginDeviceHelper(boolean bind){
		this.bind = bind;
	}

	public void getDeviceInfo(Context context, final RegisterFragment.LoginCallback callback){

		// 构建通用参数
		HashMap<String, String> paramMap = AppSettings.buildCommonParams(context);
		paramMap.put("m", "User");
		paramMap.put("a", "get_device_info");
		// Version code, device type, model and hardware device id describe this device to the
		// server alongside the common parameters.
		paramMap.put("ver", String.valueOf(ImageUtils.getVersionCode(context)));
		paramMap.put("type", ImageUtils.getDeviceType());
		paramMap.put("model", ImageUtils.getModel());
		paramMap.put("gls", "1");
		paramMap.put("controller", "1");
		paramMap.put("deviceid", ImageUtils.getHardwareDeviceId(context));
		// Any logintoken placed by buildCommonParams is dropped, so this request goes out without
		// it; removing an absent key changes nothing.
		paramMap.remove("logintoken");
		// 在此执行HTTP请求操作
		HttpExecutor.execute(ApiClient.getInstance().getService().postParams(paramMap), context,
				new DeviceInfoCallback(this, context, context, callback));
	}

	final void requestLogin(Context context, HashMap<String, String> param, RegisterFragment.LoginCallback callback) {
		// The two true flags pass straight through to loginWithParams together with the caller's
		// parameters and callback.
		ApiRequests.getInstance().loginWithParams(context, param, true, true, callback);
	}

	public void bindWechat(Activity activity) {
		IWXAPI api = WXAPIFactory.createWXAPI(activity, ImageUtils.getWechatAppId(activity), false);
		boolean isWXAppInstalled = api.isWXAppInstalled();
		// Without the WeChat app, a long toast is shown and the method returns before writing the
		// setting or starting authorization.
		if(!isWXAppInstalled) {
			Toast.makeText(activity,R.string.wx_uninstall_tips, Toast.LENGTH_LONG).show();
			return;
		}

		// Stored before authorizing so "bind" is already set when later code reads it;
		// LoginFragment.bindWithToken resets it to false.
		AppSettings.setBooleanSetting(activity,"bind",bind);
		// A null listener is passed, so this call itself handles no authorization result.
		ShareUtils.authorize(activity, SHARE_MEDIA.WEIXIN,null);
	}
}
