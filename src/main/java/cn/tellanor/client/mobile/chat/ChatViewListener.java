/*
 * Callbacks a chat screen implements so its input bar can drive voice recording, the recording
 * tip, typing and sending text.
 */
package cn.tellanor.client.mobile.chat;

/**
 * The chat screen as ChatInput drives it: the hold-to-talk steps, the tip shown while recording,
 * typing in the text field and the send button.
 */
public interface ChatViewListener {

    void showVoiceTip(String tip);

    void startSendVoice();

    void cancelSendVoice();

    void endSendVoice();

    void onTyping();

    void sendText();
}
