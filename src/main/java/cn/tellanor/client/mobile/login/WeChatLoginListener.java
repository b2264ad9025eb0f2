package cn.tellanor.client.mobile.login;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.data.ShareUtils;
import app.data.ViewClickTracker;

/**
 * Records the click and starts WeChat authorization through ShareUtils with no result listener.
 * PasswordLoginFragment attaches it only when WeChat is installed and the width check passes.
 */
class WeChatLoginListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    WeChatLoginListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.track(view);
        ShareUtils.authorize(fragment.getActivity(), SHARE_MEDIA.WEIXIN, null);
    }
}
