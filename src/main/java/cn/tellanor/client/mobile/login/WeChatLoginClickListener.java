/*
 * Starts WeChat authorization from NoSimLoginFragment. It records the click, builds a WeChat API
 * handle with the app id from ImageUtils, and authorizes only when the WeChat app is installed;
 * otherwise it shows a long toast.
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

class WeChatLoginClickListener implements View.OnClickListener {
    final NoSimLoginFragment fragment;

    WeChatLoginClickListener(NoSimLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(fragment.getActivity(), ImageUtils.getWxAppId(fragment.getActivity()), false);
        if (wxApi.isWXAppInstalled()) {
            // No auth listener is passed, so the outcome of the authorization is not handled in
            // this class.
            ShareUtils.authorize(fragment.getActivity(), SHARE_MEDIA.WEIXIN, null);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.wx_uninstall_tips, Toast.LENGTH_LONG).show();
        }
    }
}
