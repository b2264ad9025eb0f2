/*
 * Stand-in for the IM SDK (v4 API) listener of newly received messages. Called on the main thread;
 * returning true stops the message from reaching the listeners added after this one.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
