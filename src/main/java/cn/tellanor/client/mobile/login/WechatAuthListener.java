/*
 * Receives the WeChat authorization results requested by WechatAuthClickListener, logging success
 * and failure.
 */
package cn.tellanor.client.mobile.login;

import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WechatAuthListener implements UMAuthListener {
    final WechatAuthClickListener owner;

    WechatAuthListener(WechatAuthClickListener wechatAuthClickListener) {
        this.owner = wechatAuthClickListener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Success only logs the returned map; no login request is made from here.
        Log.i("微信登录成功 umeng ", "map: " + map);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // Errors are only logged with the throwable's message; the start and cancel callbacks do
        // nothing.
        Log.i("微信登录失败 umeng ", "err: " + throwable.getMessage());

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
