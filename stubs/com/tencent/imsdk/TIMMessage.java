/*
 * Stand-in for the IM SDK (v4 API) message: a list of elements, plus sender, receiver and time once
 * it has been sent through ImCloud (the in-process stand-in for the IM service).
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private volatile String sender;
    private volatile String receiver;
    private volatile long timestamp;
    private volatile long seq;

    /** Returns 0, or 1 when the element is null or the message was already sent. */
    public int addElement(TIMElem elem) {
        if (elem == null || sender != null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    /** Seconds since the epoch when sent; before that, now. */
    public long timestamp() {
        return sender == null ? System.currentTimeMillis() / 1000 : timestamp;
    }

    /** The sending identifier, null until sent. */
    public String getSender() {
        return sender;
    }

    /** Sent by the identifier logged in now. */
    public boolean isSelf() {
        return sender != null && ImCloud.get().isSession(sender);
    }

    /** The conversation it belongs to, for the identifier logged in now (null before sending). */
    public TIMConversation getConversation() {
        if (sender == null) {
            return null;
        }
        String owner = ImCloud.get().sessionUser();
        String peer = sender.equals(owner) ? receiver : sender;
        return new TIMConversation(TIMConversationType.C2C, peer, owner);
    }

    void sent(String sender, String receiver, long timestamp, long seq) {
        this.timestamp = timestamp;
        this.seq = seq;
        this.receiver = receiver;
        this.sender = sender;
    }

    long seq() {
        return seq;
    }
}
