/*
 * Click handler for WeChat login on the login entry screen. It records the click, then creates a
 * WeChat API object with the app's WeChat id to ask whether WeChat is installed. It either shows a
 * toast and stops, or starts authorization through ShareUtils with the WEIXIN platform.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;
import android.widget.Toast;

import cn.tellanor.client.mobile.R;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.data.ImageUtils;
import app.data.ShareUtils;
import app.data.ViewClickTracker;

class LoginEntryWechatLoginClickListener implements View.OnClickListener {
    final LoginEntryFragment fragment;

    LoginEntryWechatLoginClickListener(LoginEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        // The third argument is the SDK's checkSignature flag, here false. The api object is built
        // anew on every click and serves here only for the install check.
        IWXAPI api = WXAPIFactory.createWXAPI(fragment.getActivity(), ImageUtils.getWechatAppId(fragment.getActivity()), false);
        // Checks that WeChat is installed before authorizing. If it is not, a long toast is shown
        // and authorization does not start.
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if(!isWXAppInstalled) {
            Toast.makeText(fragment.getActivity(),R.string.wx_uninstall_tips, Toast.LENGTH_LONG).show();
            return;
        }
        // No listener is passed, and unlike LoginDeviceHelper.bindWechat no "bind" flag is stored
        // first.
        ShareUtils.authorize(fragment.getActivity(), SHARE_MEDIA.WEIXIN,null);
    }
}
