/*
 * Starts WeChat authorization through ShareUtils when the WeChat button on the password login
 * screen is tapped. A WechatAuthListener is passed to receive the result.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.data.ShareUtils;
import app.data.ViewClickTracker;

class WechatAuthClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    WechatAuthClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        ShareUtils.authorize(fragment.getActivity(), SHARE_MEDIA.WEIXIN,new WechatAuthListener(this));
    }
}
