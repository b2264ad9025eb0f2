/*
 * Stand-in for the IM SDK (v4 API) entry point: start-up, login/logout of one identifier,
 * conversations and message listeners. The data lives in ImCloud (the in-process stand-in for the
 * IM service); callbacks and listeners are called on the main thread.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile TIMUserConfig userConfig;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only checks that context and config are non-null and then sets the flag; the app id and
     * account type in config are never read here, whereas the IM SDK starts up with that app id.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null) {
            return false;
        }
        initialized = true;
        return true;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (!initialized) {
            ImCloud.postError(cb, ImCloud.ERR_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        int code = ImCloud.get().login(identifier, userSig);
        if (code == ImCloud.ERR_USER_SIG_EXPIRED) {
            ImCloud.postError(cb, code, "user sig expired");
        } else if (code != 0) {
            ImCloud.postError(cb, code, "invalid identifier or user sig");
        } else {
            ImCloud.postSuccess(cb);
        }
    }

    public void logout(TIMCallBack cb) {
        if (ImCloud.get().logout()) {
            ImCloud.postSuccess(cb);
        } else {
            ImCloud.postError(cb, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
        }
    }

    /** The identifier logged in, or "" when none is. */
    public String getLoginUser() {
        String user = ImCloud.get().sessionUser();
        return user == null ? "" : user;
    }

    /** A conversation of the identifier logged in now (none when no one is). */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer, ImCloud.get().sessionUser());
    }

    /** The one-to-one conversations of the identifier logged in, the latest first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        String owner = ImCloud.get().sessionUser();
        if (TextUtils.isEmpty(owner)) {
            return list;
        }
        for (String peer : ImCloud.get().peers(owner)) {
            list.add(new TIMConversation(TIMConversationType.C2C, peer, owner));
        }
        return list;
    }

    TIMUserStatusListener userStatusListener() {
        TIMUserConfig config = userConfig;
        return config == null ? null : config.getUserStatusListener();
    }

    /** Main thread: each listener in turn until one returns true. */
    void dispatchNewMessages(List<TIMMessage> msgs) {
        for (TIMMessageListener listener : messageListeners) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
    }
}
