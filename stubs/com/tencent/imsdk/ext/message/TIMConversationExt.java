/*
 * Stand-in for the IM SDK (v4 API) conversation extension: unread count, marking read and reading
 * the stored messages of a conversation kept by ImCloud (the in-process stand-in for the IM
 * service). Callbacks run on the main thread.
 */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public long getUnreadMessageNum() {
        return ImCloud.get().unreadOf(conversation);
    }

    /** Marks read up to and including lastReadMsg, or every message when it is null. */
    public void setReadMessage(TIMMessage lastReadMsg, TIMCallBack cb) {
        ImCloud.get().setReadOf(conversation, lastReadMsg, cb);
    }

    /** Up to count messages older than lastMsg (the newest when it is null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        ImCloud.get().messagesOf(conversation, count, lastMsg, cb);
    }
}
