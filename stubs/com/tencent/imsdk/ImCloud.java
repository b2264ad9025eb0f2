/*
 * Stand-in for the IM service that the IM SDK (v4 API) talks to, which can't be had. It keeps in
 * this process what the service keeps: each account's profile, black list and one-to-one
 * conversations (messages and unread count), and the one login session of this process. A message
 * sent to an identifier lands in that identifier's conversation with the sender and raises its
 * unread count; when that identifier is the one logged in here, the message listeners get it on the
 * main thread. The TIM* classes of this package go through it. Its public members are what other
 * devices do to the accounts: send a message from elsewhere, log in elsewhere (the session here is
 * forced offline), let a user sig expire; reset(), which forgets everything; and the conversation
 * calls of ext.message.TIMConversationExt (another package).
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImCloud {
    public static final int ERR_NOT_INITIALIZED = 6013;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_USER_SIG_EXPIRED = 6206;
    public static final int ERR_IN_PEER_BLACKLIST = 20007;
    public static final int ERR_NOT_IN_BLACKLIST = 31704;

    static final String TAG_NICK = "Tag_Profile_IM_Nick";
    static final String TAG_IMAGE = "Tag_Profile_IM_Image";
    static final String TAG_CUSTOM_PREFIX = "Tag_Profile_Custom_";

    private static final ImCloud INSTANCE = new ImCloud();
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final class Account {
        String nickName = "";
        String faceUrl = "";
        final Map<String, byte[]> customInfo = new HashMap<>();
        final Set<String> blackList = new LinkedHashSet<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
    }

    private static final class Conversation {
        final List<TIMMessage> messages = new ArrayList<>();
        long unread;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Set<String> expiredSigs = new HashSet<>();
    private String sessionUser;
    private String sessionSig;
    private long nextSeq = 1;

    private ImCloud() {
    }

    public static ImCloud get() {
        return INSTANCE;
    }

    /** Forgets all accounts and messages and ends the session of this process (for tests). */
    public synchronized void reset() {
        accounts.clear();
        expiredSigs.clear();
        sessionUser = null;
        sessionSig = null;
    }

    /**
     * A message that {@code from} sends to {@code to} from another device: it lands as
     * TIMConversation.sendMessage would land it. Returns 0, or the error code the sender gets.
     */
    public int send(String from, String to, TIMMessage msg) {
        return deliver(from, to, msg);
    }

    /**
     * The identifier logs in on another device. When it is the one logged in here, this session
     * ends and its user status listener hears onForceOffline.
     */
    public void loginElsewhere(String identifier) {
        synchronized (this) {
            if (sessionUser == null || !sessionUser.equals(identifier)) {
                return;
            }
            sessionUser = null;
            sessionSig = null;
        }
        final TIMUserStatusListener listener = TIMManager.getInstance().userStatusListener();
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onForceOffline();
                }
            });
        }
    }

    /**
     * The user sig the identifier is logged in with here expires: the session ends, its user status
     * listener hears onUserSigExpired, and that sig can't log in again.
     */
    public void expireUserSig(String identifier) {
        synchronized (this) {
            if (sessionUser == null || !sessionUser.equals(identifier)) {
                return;
            }
            expiredSigs.add(sessionSig);
            sessionUser = null;
            sessionSig = null;
        }
        final TIMUserStatusListener listener = TIMManager.getInstance().userStatusListener();
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onUserSigExpired();
                }
            });
        }
    }

    // ---- for ext.message.TIMConversationExt ----

    public long unreadOf(TIMConversation conversation) {
        String owner = conversation.getOwner();
        return owner == null ? 0 : unread(owner, conversation.getPeer());
    }

    public void setReadOf(TIMConversation conversation, TIMMessage lastReadMsg, TIMCallBack cb) {
        String owner = conversation.getOwner();
        if (owner == null || !isSession(owner)) {
            postError(cb, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        setRead(owner, conversation.getPeer(), lastReadMsg);
        postSuccess(cb);
    }

    public void messagesOf(TIMConversation conversation, int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        String owner = conversation.getOwner();
        if (owner == null || !isSession(owner)) {
            postError(cb, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        postValue(cb, messages(owner, conversation.getPeer(), count, lastMsg));
    }

    // ---- used by the TIM* classes ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postError(final TIMCallBack cb, final int code, final String desc) {
        if (cb == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }

    static void postSuccess(final TIMCallBack cb) {
        if (cb == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    static <T> void postError(final TIMValueCallBack<T> cb, final int code, final String desc) {
        if (cb == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }

    static <T> void postValue(final TIMValueCallBack<T> cb, final T value) {
        if (cb == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(value);
            }
        });
    }

    private Account account(String identifier) {
        Account account = accounts.get(identifier);
        if (account == null) {
            account = new Account();
            accounts.put(identifier, account);
        }
        return account;
    }

    private Conversation conversation(String owner, String peer) {
        Account account = account(owner);
        Conversation conversation = account.conversations.get(peer);
        if (conversation == null) {
            conversation = new Conversation();
            account.conversations.put(peer, conversation);
        }
        return conversation;
    }

    /** Returns 0 or the error code. */
    synchronized int login(String identifier, String userSig) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            return ERR_INVALID_PARAMETERS;
        }
        if (expiredSigs.contains(userSig)) {
            return ERR_USER_SIG_EXPIRED;
        }
        account(identifier);
        sessionUser = identifier;
        sessionSig = userSig;
        return 0;
    }

    /** Returns false when no one was logged in. */
    synchronized boolean logout() {
        boolean was = sessionUser != null;
        sessionUser = null;
        sessionSig = null;
        return was;
    }

    synchronized String sessionUser() {
        return sessionUser;
    }

    synchronized boolean isSession(String identifier) {
        return identifier != null && identifier.equals(sessionUser);
    }

    int deliver(String from, String to, final TIMMessage msg) {
        synchronized (this) {
            if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to) || from.equals(to) || msg == null
                    || msg.getElementCount() == 0 || msg.getSender() != null) {
                return ERR_INVALID_PARAMETERS;
            }
            if (account(to).blackList.contains(from)) {
                return ERR_IN_PEER_BLACKLIST;
            }
            msg.sent(from, to, System.currentTimeMillis() / 1000, nextSeq++);
            conversation(from, to).messages.add(msg);
            // One TIMMessage object is stored in both conversations and passed to the listeners,
            // so a change to it shows on both sides; with the real service the receiver always
            // gets its own message object, built on its own device.
            Conversation received = conversation(to, from);
            received.messages.add(msg);
            received.unread++;
            if (!to.equals(sessionUser)) {
                return 0;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                TIMManager.getInstance().dispatchNewMessages(Collections.singletonList(msg));
            }
        });
        return 0;
    }

    /** The owner's conversation peers, the one with the latest message first. */
    synchronized List<String> peers(String owner) {
        List<String> peers = new ArrayList<>();
        List<Long> lastSeqs = new ArrayList<>();
        for (Map.Entry<String, Conversation> entry : account(owner).conversations.entrySet()) {
            List<TIMMessage> messages = entry.getValue().messages;
            if (messages.isEmpty()) {
                continue;
            }
            long seq = messages.get(messages.size() - 1).seq();
            int i = 0;
            while (i < lastSeqs.size() && lastSeqs.get(i) > seq) {
                i++;
            }
            peers.add(i, entry.getKey());
            lastSeqs.add(i, seq);
        }
        return peers;
    }

    synchronized long unread(String owner, String peer) {
        Account account = accounts.get(owner);
        Conversation conversation = account == null ? null : account.conversations.get(peer);
        return conversation == null ? 0 : conversation.unread;
    }

    /** Marks the conversation read up to and including msg, or wholly when msg is null. */
    synchronized void setRead(String owner, String peer, TIMMessage msg) {
        Conversation conversation = conversation(owner, peer);
        if (msg == null) {
            conversation.unread = 0;
            return;
        }
        int index = conversation.messages.indexOf(msg);
        long unread = 0;
        for (int i = index + 1; i < conversation.messages.size(); i++) {
            if (!owner.equals(conversation.messages.get(i).getSender())) {
                unread++;
            }
        }
        conversation.unread = Math.min(conversation.unread, unread);
    }

    /** Up to count messages older than last (or the newest when last is null), newest first. */
    synchronized List<TIMMessage> messages(String owner, String peer, int count, TIMMessage last) {
        List<TIMMessage> messages = conversation(owner, peer).messages;
        int end = last == null ? messages.size() : messages.indexOf(last);
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        return result;
    }

    synchronized TIMUserProfile profile(String identifier) {
        Account account = account(identifier);
        return new TIMUserProfile(identifier, account.nickName, account.faceUrl,
                new HashMap<>(account.customInfo));
    }

    /** Returns 0 or the error code; an unknown key or value type changes nothing. */
    synchronized int modifyProfile(String identifier, Map<String, Object> profile) {
        for (Map.Entry<String, Object> entry : profile.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            boolean known = TAG_NICK.equals(key) || TAG_IMAGE.equals(key)
                    || (key != null && key.startsWith(TAG_CUSTOM_PREFIX));
            if (!known || !(value instanceof String || value instanceof byte[])) {
                return ERR_INVALID_PARAMETERS;
            }
        }
        Account account = account(identifier);
        for (Map.Entry<String, Object> entry : profile.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String text = value instanceof String ? (String) value : new String((byte[]) value, UTF8);
            if (TAG_NICK.equals(key)) {
                account.nickName = text;
            } else if (TAG_IMAGE.equals(key)) {
                account.faceUrl = text;
            } else {
                account.customInfo.put(key, value instanceof byte[] ? (byte[]) value : text.getBytes(UTF8));
            }
        }
        return 0;
    }

    synchronized List<TIMFriendResult> addBlackList(String owner, List<String> identifiers) {
        List<TIMFriendResult> results = new ArrayList<>();
        Set<String> blackList = account(owner).blackList;
        for (String identifier : identifiers) {
            blackList.add(identifier);
            results.add(new TIMFriendResult(identifier, 0));
        }
        return results;
    }

    synchronized List<TIMFriendResult> deleteBlackList(String owner, List<String> identifiers) {
        List<TIMFriendResult> results = new ArrayList<>();
        Set<String> blackList = account(owner).blackList;
        for (String identifier : identifiers) {
            results.add(new TIMFriendResult(identifier, blackList.remove(identifier) ? 0 : ERR_NOT_IN_BLACKLIST));
        }
        return results;
    }
}
