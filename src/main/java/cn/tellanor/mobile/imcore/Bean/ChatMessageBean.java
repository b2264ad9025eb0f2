/*
 * Acts as a plain holder that Gson turns into and out of the JSON of a chat message, keyed by its
 * field names from, to, type and text, so renaming a field changes the message format.
 */
package cn.tellanor.mobile.imcore.Bean;

/**
 * One chat message as the app sends it: the JSON text of an IM text element. type is "Text" (text
 * holds the words) or "Voice". from and to are IM identifiers (the user ids); TellanorIM sets both
 * when sending, and sets from to the IM sender when receiving.
 */
public class ChatMessageBean {
    /**
     * Compared with equals in TellanorIM's notification code; a message of any other type gets no
     * notification.
     */
    public static final String TYPE_TEXT = "Text";
    public static final String TYPE_VOICE = "Voice";

    private String from;
    private String to;
    private String type;
    private String text;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
