/*
 * Interface through which TellanorIM passes each received chat message, as a ChatMessageBean, to a
 * registered listener.
 */
package cn.tellanor.mobile.imcore.tellanor;

import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;

/**
 * Told by TellanorIM, on the main thread, of each chat message received while it is registered
 * (TellanorIM.AddChatMsgNotify / RemoveChatMsgNotify).
 */
public interface IChatMsgNotify {
    void OnChatMsgNotify(ChatMessageBean bean);
}
