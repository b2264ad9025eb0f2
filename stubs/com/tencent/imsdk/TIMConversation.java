/*
 * Stand-in for the IM SDK (v4 API) conversation: the one-to-one conversation between the account it
 * was got for (the owner) and a peer identifier. Sending goes through ImCloud, the in-process
 * stand-in for the IM service; the callback runs on the main thread.
 */
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final String owner;

    TIMConversation(TIMConversationType type, String peer, String owner) {
        this.type = type;
        this.peer = peer;
        this.owner = owner;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    String getOwner() {
        return owner;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (!ImCloud.get().isSession(owner)) {
            ImCloud.postError(cb, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Unlike the SDK, which also sends messages in group conversations, this stub refuses
        // every type but C2C with ERR_INVALID_PARAMETERS.
        if (type != TIMConversationType.C2C) {
            ImCloud.postError(cb, ImCloud.ERR_INVALID_PARAMETERS, "only C2C conversations are kept");
            return;
        }
        int code = ImCloud.get().deliver(owner, peer, msg);
        if (code == 0) {
            ImCloud.postValue(cb, msg);
        } else if (code == ImCloud.ERR_IN_PEER_BLACKLIST) {
            ImCloud.postError(cb, code, "sender is in the peer's black list");
        } else {
            ImCloud.postError(cb, code, "invalid message or peer");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TIMConversation)) {
            return false;
        }
        TIMConversation other = (TIMConversation) o;
        return type == other.type && eq(peer, other.peer) && eq(owner, other.owner);
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + (peer == null ? 0 : peer.hashCode())) * 31
                + (owner == null ? 0 : owner.hashCode());
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
