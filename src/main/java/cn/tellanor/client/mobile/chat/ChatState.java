/*
 * A single volatile flag, read and written from any thread without locking.
 */
package cn.tellanor.client.mobile.chat;

/**
 * Whether a chat screen (ChatFragment, in its activity or as the in-game dialog) is open; while it
 * is, the in-game notices of new messages are not shown.
 */
public class ChatState {

    public static volatile boolean isChatOpen = false;
}
