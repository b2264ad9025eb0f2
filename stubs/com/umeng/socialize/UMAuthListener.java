/*
 * Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves: the
 * result of a third-party sign-in (UMShareAPI.getPlatformInfo). action is UMShareAPI.ACTION_*.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
