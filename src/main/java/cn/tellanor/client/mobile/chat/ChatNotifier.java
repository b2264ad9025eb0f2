/*
 * Turns a received ChatMessageBean into a system notification. showNotification filters the
 * message and asks the IM layer for the sender's profile; post then creates the channel, the tap
 * intent and the notification itself. Only text and voice messages are shown, and a voice message
 * shows a fixed label instead of its content. The profile lookup is asynchronous, so post runs
 * later from the IM callback, with the sender id as the title when no nickname comes back.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.TellanorIM;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

import app.data.AppContext;

/**
 * Shows a received chat message as a notification titled with the sender's IM nickname; tapping it
 * opens the conversation with the sender (ChatActivity). One notification per sender: a newer
 * message replaces the older one.
 */
public class ChatNotifier {
    /**
     * One channel serves both loud and silent notices. Its id ties the builder in post to the
     * channel created there.
     */
    static final String CHANNEL_ID = "chat_message";

    private static ChatNotifier instance;

    /**
     * Created on first use. The method is synchronized so that two threads can't each create an
     * instance.
     */
    public static synchronized ChatNotifier shared() {
        if (instance == null) {
            instance = new ChatNotifier();
        }
        return instance;
    }

    /**
     * @param alert true: with sound and vibration, as a heads-up notice; false: silent.
     */
    public void showNotification(final ChatMessageBean bean, final boolean alert) {
        final Context context = AppContext.getContext();
        // Without a sender there is no id to open the chat with or to key the notification by, so
        // nothing is shown.
        if (context == null || bean == null || TextUtils.isEmpty(bean.getFrom())) {
            return;
        }
        final String text;
        if (ChatMessageBean.TYPE_TEXT.equals(bean.getType())) {
            text = bean.getText();
        } else if (ChatMessageBean.TYPE_VOICE.equals(bean.getType())) {
            text = context.getString(R.string.chat_voice_lab);
        } else {
            // Other message types show no notification.
            return;
        }
        // The false argument and the sender id are passed unchanged to the IM profile lookup, and
        // only the first profile returned is read.
        TellanorIM.getInstance().getUserProfile(false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // If the profile can't be read, the sender id becomes the title, so the notice is
                // still shown.
                post(context, bean.getFrom(), bean.getFrom(), text, alert);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                // An empty list or an empty nickname both fall back to the sender id as the title.
                String name = profiles.isEmpty() ? null : profiles.get(0).getNickName();
                post(context, bean.getFrom(), TextUtils.isEmpty(name) ? bean.getFrom() : name, text, alert);
            }
        }, bean.getFrom());
    }

    private void post(Context context, String from, String title, String text, boolean alert) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O on, a notification needs a channel. The channel is created on every post
        // instead of being tracked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.chat_notify_channel_name),
                    alert ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW));
        }
        int chatId;
        // The chat screen is opened by numeric user id. A sender id that isn't an integer, such as
        // "abc", gets no notification at all.
        try {
            chatId = Integer.parseInt(from);
        } catch (NumberFormatException e) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("data", chatId);
        // The activity is started from a non-activity context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the chat id, so each sender gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extras when that sender's notice is posted again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(alert ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_LOW)
                .setContentIntent(PendingIntent.getActivity(context, chatId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Sound, vibration and lights are added only to alerting notices, in line with the high
        // priority set above.
        if (alert) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        // Keying the notification by the sender's hash means a newer message from the same sender
        // replaces the older notice, while different senders stack.
        manager.notify(from.hashCode(), builder.build());
    }
}
