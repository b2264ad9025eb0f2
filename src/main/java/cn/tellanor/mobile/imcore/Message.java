/*
 * Wraps one SDK message and reads its text content.
 */
package cn.tellanor.mobile.imcore;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * An IM message of a chat. Its summary is the text of its text elements, which for the app's own
 * messages is the JSON of a ChatMessageBean.
 */
public class Message {
    private final TIMMessage message;

    public Message(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public String getSummary() {
        StringBuilder summary = new StringBuilder();
        // Non-text elements are skipped and several text elements are joined in order; a message
        // with none gives an empty string.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                summary.append(((TIMTextElem) elem).getText());
            }
        }
        return summary.toString();
    }
}
