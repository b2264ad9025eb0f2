/*
 * Shows a notification for each incoming chat message, unless there is no current activity or
 * ChatActivity is in front.
 */
package cn.tellanor.client.mobile;

import cn.tellanor.client.mobile.chat.ChatActivity;
import cn.tellanor.client.mobile.chat.ChatNotifier;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.tellanor.IChatMsgNotify;

import app.data.AppContext;

class ChatMsgNotifier implements IChatMsgNotify {
    final TellanorApplication application;

    ChatMsgNotifier(TellanorApplication application) {
        this.application = application;
    }

    @Override
    public void OnChatMsgNotify(ChatMessageBean bean) {
        if (AppContext.getCurrentActivity() != null && !(AppContext.getCurrentActivity() instanceof ChatActivity)) {
            ChatNotifier.shared().showNotification(bean, true);
        }
    }
}
