/*
 * Wraps a caller's Umeng login listener: it logs each event with the platform name and forwards it
 * to the wrapped listener, which may be null. Exceptions from the wrapped listener are caught and
 * logged. After a successful completion it also clears the platform's saved auth data.
 */
package app.data;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登录回调
 */
final class ShareAuthCallback implements UMAuthListener {
    /**
     * Used only for the log messages; the events themselves pass on the share_media that Umeng
     * supplies.
     */
    final SHARE_MEDIA platform;
    final UMAuthListener listener;
    final Activity activity;

    ShareAuthCallback(SHARE_MEDIA platform, UMAuthListener listener, Activity activity) {
        this.platform = platform;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.i("第三方登录 umeng start", "name: "+platform.getName());
        try {
            if (listener != null) listener.onStart(share_media);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Log.i("第三方登录 umeng onComplete", "name: "+platform.getName());
        try {
            if (listener != null) listener.onComplete(share_media, i, map);
            // Runs after the wrapped listener, so the cache is cleared only if onComplete did not
            // throw.
            ShareUtils.clearAuthCache(activity, share_media);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Log.i("第三方登录 umeng onError", "name: "+platform.getName());
        try {
            if (listener != null) listener.onError(share_media, i, throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Log.i("第三方登录 umeng onCancel", "name: "+platform.getName());
        try {
            if (listener != null) listener.onCancel(share_media, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
