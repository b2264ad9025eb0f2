/*
 * Keeps one process-wide IM client that forwards calls to the IM SDK and turns SDK events into app
 * notices. init must run before ImLogin, since it starts the SDK and registers this object as both
 * message listener and user status listener. Sending wraps a ChatMessageBean as JSON in a text
 * element; receiving parses that JSON back and passes the bean to the registered chat notifies, or
 * shows a system notification when none is registered. Login-ended events go to the registered
 * login status callbacks. Both listener lists live as long as the singleton, and the login status
 * list is emptied when a different Application is set.
 */
package cn.tellanor.mobile.imcore;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.tellanor.client.mobile.R;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.tellanor.IChatMsgNotify;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendResult;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's IM client over the IM SDK: start-up, login/logout with the user id as identifier, own
 * profile fields, black list, unread count, chat messages (a ChatMessageBean as JSON in a text
 * element) and the notices of received messages and of a login ended from outside. Callbacks and
 * notices come on the main thread.
 */
public class TellanorIM implements TIMMessageListener, TIMUserStatusListener {
    private static final String TAG = "TellanorIM";
    private static final String CHANNEL_ID = "im_message";

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot create two
     * clients.
     */
    private static TellanorIM instance;

    /**
     * Copy-on-write lists let a callback add or remove itself while a notice is being sent without
     * breaking the loop.
     */
    private final List<ITimLoginStatusCallback> loginStatusCallbacks = new CopyOnWriteArrayList<>();
    private final List<IChatMsgNotify> chatMsgNotifies = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private Application application;
    /**
     * 0 means not set, and then showNotification shows nothing.
     */
    private int appIconResId;

    private TellanorIM() {
    }

    public static synchronized TellanorIM getInstance() {
        if (instance == null) {
            instance = new TellanorIM();
        }
        return instance;
    }

    /** The small icon of the notification shown for a message that no registered notify takes. */
    public TellanorIM setAppIconResId(int appIconResId) {
        this.appIconResId = appIconResId;
        return this;
    }

    /**
     * A new Application (a new process; under Robolectric, a new test) starts without the login
     * status callbacks of the one before.
     */
    public TellanorIM setApplication(Application application) {
        // Only a different Application clears the callbacks; setting the same one again keeps
        // them. The chat notifies are never cleared here.
        if (this.application != application) {
            loginStatusCallbacks.clear();
        }
        this.application = application;
        return this;
    }

    public TellanorIM addLoginStatusCallBack(ITimLoginStatusCallback callback) {
        // Null and a callback already in the list are ignored, so each callback is told once per
        // event.
        if (callback != null && !loginStatusCallbacks.contains(callback)) {
            loginStatusCallbacks.add(callback);
        }
        return this;
    }

    /** Starts the SDK for the app id; called before each ImLogin. context may be null. */
    public void init(Context context, int sdkAppId, String accountType) {
        TIMManager manager = TIMManager.getInstance();
        // Falls back to the stored Application when no context is given, so setApplication must
        // have run in that case.
        manager.init(context != null ? context : application, new TIMSdkConfig(sdkAppId).setAccoutType(accountType));
        // Routes force-offline and user-sig-expired events to this object's methods below.
        manager.setUserConfig(new TIMUserConfig().setUserStatusListener(this));
        // Removing before adding keeps repeated init calls from registering this listener twice
        // and doubling every message.
        manager.removeMessageListener(this);
        manager.addMessageListener(this);
    }

    public void ImLogin(int userId, String userSig, TIMCallBack callback) {
        // The IM identifier is the decimal form of the user id, e.g. 42 logs in as "42".
        TIMManager.getInstance().login(String.valueOf(userId), userSig, callback);
    }

    public void ImLogout(TIMCallBack callback) {
        TIMManager.getInstance().logout(callback);
    }

    public boolean isLogin() {
        // Both null and "" count as not logged in.
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }

    /** The identifier logged in, or "" when none is. */
    public String getLoginUser() {
        return TIMManager.getInstance().getLoginUser();
    }

    /**
     * Sets the own profile fields ("Tag_Profile_IM_Nick", "Tag_Profile_IM_Image",
     * "Tag_Profile_Custom_*"); a null value is sent as "". The result is only logged.
     */
    public void ModifyMapProfile(Map<String, String> profile) {
        HashMap<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : profile.entrySet()) {
            // Example: {"Tag_Profile_IM_Nick": null} is sent as {"Tag_Profile_IM_Nick": ""}.
            fields.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        TIMFriendshipManager.getInstance().modifyProfile(fields, new LogCallBack("ModifyMapProfile"));
    }

    public void getUserProfile(boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback, String... identifiers) {
        // The identifiers are passed as a fixed-size list built from the varargs; forceUpdate is
        // handed to the SDK unchanged.
        TIMFriendshipManager.getInstance().getUsersProfile(Arrays.asList(identifiers), forceUpdate, callback);
    }

    /** Messages from a user in the black list no longer arrive. The result is only logged. */
    public void AddToBlackList(String identifier) {
        TIMFriendshipManager.getInstance().addBlackList(Collections.singletonList(identifier), new LogValueCallBack<List<TIMFriendResult>>("AddToBlackList"));
    }

    public void RemoveByBlackList(String identifier) {
        TIMFriendshipManager.getInstance().deleteBlackList(Collections.singletonList(identifier), new LogValueCallBack<List<TIMFriendResult>>("RemoveByBlackList"));
    }

    /** The one-to-one conversations of the identifier logged in, the latest first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            // Group and other conversation types are dropped; the order of the SDK's list is kept.
            if (conversation.getType() == TIMConversationType.C2C) {
                list.add(conversation);
            }
        }
        return list;
    }

    /** The unread messages of all one-to-one conversations. */
    public long getUnReadMsgCount() {
        long count = 0;
        for (TIMConversation conversation : getConversationList()) {
            // Sums the unread counts of the one-to-one conversations only, so group messages never
            // add to the total.
            count += new TIMConversationExt(conversation).getUnreadMessageNum();
        }
        return count;
    }

    /** Sends the bean to the peer's identifier; from and to of the bean are set here. */
    public void SendChatMessage(String peer, ChatMessageBean bean, TIMValueCallBack<TIMMessage> callback) {
        // The caller's bean is changed in place: from becomes the identifier logged in, "" when
        // none is.
        bean.setFrom(getLoginUser());
        bean.setTo(peer);
        TIMTextElem elem = new TIMTextElem();
        // Message.getSummary on the receiving side joins the text elements back into this JSON.
        elem.setText(gson.toJson(bean));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).sendMessage(message, callback);
    }

    /** Up to count of the latest messages with the peer, newest first. */
    public void GetMessages(String peer, int count, final TIMValueCallBack<List<Message>> callback) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        // null is passed as the last message to start from; each SDK message is wrapped in a
        // Message in the order received.
        new TIMConversationExt(conversation).getMessage(count, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                List<Message> messages = new ArrayList<>();
                for (TIMMessage timMessage : timMessages) {
                    messages.add(new Message(timMessage));
                }
                callback.onSuccess(messages);
            }
        });
    }

    public void AddChatMsgNotify(IChatMsgNotify notify) {
        if (notify != null && !chatMsgNotifies.contains(notify)) {
            chatMsgNotifies.add(notify);
        }
    }

    public void RemoveChatMsgNotify(IChatMsgNotify notify) {
        chatMsgNotifies.remove(notify);
    }

    /**
     * Each received one-to-one chat message goes to the registered notifies; when none is
     * registered (no screen in front), it is shown as a notification. Other messages are left to
     * the next listener.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            TIMConversation conversation = msg.getConversation();
            // Own messages, messages without a conversation and non-C2C messages are skipped and
            // notify no one.
            if (msg.isSelf() || conversation == null || conversation.getType() != TIMConversationType.C2C) {
                continue;
            }
            ChatMessageBean bean;
            try {
                // Text that is not valid JSON throws and is skipped with a warning; a null result
                // is skipped below.
                bean = gson.fromJson(new Message(msg).getSummary(), ChatMessageBean.class);
            } catch (JsonParseException e) {
                Log.w(TAG, "not a chat message: " + e.getMessage());
                continue;
            }
            if (bean == null) {
                continue;
            }
            // The SDK's sender replaces whatever from the JSON carried, so from always names the
            // real sender.
            bean.setFrom(msg.getSender());
            // Checked before the loop, so a notification is shown only when no notify at all is
            // registered; then the loop below does nothing.
            if (chatMsgNotifies.isEmpty()) {
                showNotification(bean);
            }
            for (IChatMsgNotify notify : chatMsgNotifies) {
                notify.OnChatMsgNotify(bean);
            }
        }
        // Returns false for the whole batch, so listeners after this one still receive every
        // message.
        return false;
    }

    @Override
    public void onForceOffline() {
        // Every registered callback is told, in the order they were added.
        for (ITimLoginStatusCallback callback : loginStatusCallbacks) {
            callback.OnForceOffline();
        }
    }

    @Override
    public void onUserSigExpired() {
        for (ITimLoginStatusCallback callback : loginStatusCallbacks) {
            callback.OnUserSigExpired();
        }
    }

    private void showNotification(ChatMessageBean bean) {
        // Without an Application or an icon the message is dropped silently.
        if (application == null || appIconResId == 0) {
            return;
        }
        String text;
        // Text shows the words, Voice shows a fixed label, and any other type shows nothing.
        if (ChatMessageBean.TYPE_TEXT.equals(bean.getType())) {
            text = bean.getText();
        } else if (ChatMessageBean.TYPE_VOICE.equals(bean.getType())) {
            text = application.getString(R.string.chat_voice_lab);
        } else {
            return;
        }
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence title = application.getApplicationInfo().loadLabel(application.getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8; creating the same channel id again does not add a
            // second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(appIconResId)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        // An app with no launch activity gets a notification that does nothing on tap.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(application, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        // The id comes from the sender, so a newer message from the same sender replaces the older
        // notification; String.valueOf turns a null sender into "null" rather than failing.
        manager.notify(String.valueOf(bean.getFrom()).hashCode(), notification);
    }

    /**
     * Used for calls whose outcome no caller waits for: the label names the call in the log line.
     */
    private static class LogCallBack implements TIMCallBack {
        private final String what;

        LogCallBack(String what) {
            this.what = what;
        }

        @Override
        public void onError(int code, String desc) {
            Log.w(TAG, what + " failed: " + code + " " + desc);
        }

        @Override
        public void onSuccess() {
            Log.i(TAG, what + " done");
        }
    }

    /**
     * Same as LogCallBack for calls that return a value; the value itself is ignored.
     */
    private static class LogValueCallBack<T> implements TIMValueCallBack<T> {
        private final String what;

        LogValueCallBack(String what) {
            this.what = what;
        }

        @Override
        public void onError(int code, String desc) {
            Log.w(TAG, what + " failed: " + code + " " + desc);
        }

        @Override
        public void onSuccess(T t) {
            Log.i(TAG, what + " done");
        }
    }
}
