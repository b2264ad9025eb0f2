/*
 * Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves. Sign-in
 * and sharing are outside services, so this is a plain stand-in that lets the app's code run:
 *
 * - getPlatformInfo (third-party sign-in) calls onStart at once, then, on the main looper, onComplete
 *   with a copy of the account data set for that platform through setPlatformAccount (keys as the
 *   platform answers them, e.g. "uid", "openid", "unionid", "access_token", "name", "iconurl"), or
 *   onError when no account is set for it (nobody is signed in to that platform on this device).
 * - ShareAction.share() calls onStart at once, then, on the main looper, onResult (or onCancel after
 *   setShareCompletes(false)), or onError when the action has no media. The last share is kept for
 *   getLastShare().
 * - release() drops the results not yet delivered.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_GET_PROFILE = 2;
    public static final int ACTION_SHARE = 3;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new EnumMap<>(SHARE_MEDIA.class);
    private static boolean shareCompletes = true;
    private static ShareAction lastShare;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Setting: the account the user is signed in with on platform (null: none). */
    public static synchronized void setPlatformAccount(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            accounts.remove(platform);
        } else {
            accounts.put(platform, new HashMap<>(data));
        }
    }

    /** Setting: whether shares complete (true, the default) or the user cancels them. */
    public static synchronized void setShareCompletes(boolean completes) {
        shareCompletes = completes;
    }

    public static synchronized ShareAction getLastShare() {
        return lastShare;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> account;
        synchronized (UMShareAPI.class) {
            account = accounts.containsKey(platform) ? new HashMap<>(accounts.get(platform)) : null;
        }
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException("no " + platform.getName() + " account on this device"));
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, account);
                }
            }
        });
    }

    void share(final ShareAction action) {
        final boolean completes;
        synchronized (UMShareAPI.class) {
            lastShare = action;
            completes = shareCompletes;
        }
        final UMShareListener listener = action.getCallback();
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA platform = action.getPlatform();
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (platform == null || (action.getWeb() == null && action.getImage() == null)) {
                    listener.onError(platform, new IllegalArgumentException("nothing to share"));
                } else if (completes) {
                    listener.onResult(platform);
                } else {
                    listener.onCancel(platform);
                }
            }
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
