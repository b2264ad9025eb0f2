/*
 * Wraps two calls to the TellanorIM singleton in static methods that keep no state of their own.
 * sendMessage packs text into a text-type ChatMessageBean and sends it to the user id as a string
 * peer. loadRecords asks for a peer's messages and turns them into a JSON array for a listener.
 * Both return at once: results come only through the IM callbacks, and a failed send is only
 * logged.
 */
package cn.tellanor.client.mobile.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.Message;
import cn.tellanor.mobile.imcore.TellanorIM;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Chat actions other screens use without opening the chat: sending a text message to a user and
 * reading the latest messages with a user (the evidence a report carries).
 */
public class ChatHelper {
    private static final String TAG = "ChatHelper";

    public interface OnRecordsLoadedListener {
        /** The records oldest first; empty when none could be read. */
        void onRecordsLoaded(@NonNull JSONArray messages);
    }

    /** Sends text as a chat message from the user logged in to the user with this id. */
    public static void sendMessage(Context context, int userId, String text) {
        ChatMessageBean bean = new ChatMessageBean();
        bean.setType(ChatMessageBean.TYPE_TEXT);
        bean.setText(text);
        // The IM layer addresses peers by string id, so the int id is converted: user 42 is sent
        // to peer "42".
        TellanorIM.getInstance().SendChatMessage(String.valueOf(userId), bean, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "send to " + userId + " failed: " + code + " " + desc);
            }

            // Nothing is done on success, so callers get no confirmation either way.
            @Override
            public void onSuccess(TIMMessage message) {
            }
        });
    }

    /**
     * Up to count of the latest messages with the peer, oldest first; each record holds the sender
     * ("from"), the time in seconds ("time") and the chat message itself ("message", the JSON the
     * app sends).
     */
    public static void loadRecords(String peer, int count, final OnRecordsLoadedListener listener) {
        TellanorIM.getInstance().GetMessages(peer, count, new TIMValueCallBack<List<Message>>() {
            @Override
            public void onError(int code, String desc) {
                // A failed read still calls the listener, with an empty array, so a caller waiting
                // on it is answered on failure too.
                listener.onRecordsLoaded(new JSONArray());
            }

            @Override
            public void onSuccess(List<Message> messages) {
                JSONArray records = new JSONArray();
                // Walks the list from its end, reversing the order the IM layer returns it in. The
                // oldest-first order the listener promises holds only if that list comes newest
                // first. For three messages at indexes 0 to 2, the record for index 2 goes in
                // first.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message message = messages.get(i);
                    try {
                        JSONObject record = new JSONObject();
                        record.put("from", message.getMessage().getSender());
                        record.put("time", message.getMessage().timestamp());
                        record.put("message", message.getSummary());
                        records.put(record);
                    } catch (JSONException e) {
                        Log.w(TAG, "record skipped: " + e.getMessage());
                    }
                }
                listener.onRecordsLoaded(records);
            }
        });
    }
}
