/*
 * Receives share outcomes. Start and success record the platform in ShareUtils' static field, and
 * success then triggers the server report. Errors and cancels are only logged.
 */
package app.data;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Result of a share started by ShareUtils: a finished share is reported to the server with the
 * platform it went to.
 */
final class ShareListenerImpl implements UMShareListener {
    final ShareUtils owner;

    ShareListenerImpl(ShareUtils owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        // Stored in the static ShareUtils.platform, shared by every share.
        ShareUtils.platform = platform;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Set again before sendShareCallback, so the value is in place for the report of this
        // share.
        ShareUtils.platform = platform;
        ShareUtils.sendShareCallback();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // A failed share is logged and never reported to the server.
        Logger.e("ShareUtils", "share to " + platform + " failed: " + t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Logger.d("ShareUtils", "share to " + platform + " cancelled");
    }
}
