/*
 * Callers set the peer identifier and attach the loaded profile through the setters, then read the
 * summary, unread count, time, type and name through abstract methods that a subclass implements.
 * Only identify and userProfile have setters here; type and name are protected so a subclass fills
 * them. toString reports all four fields.
 */
package cn.tellanor.models.common.bean.im;

import android.content.Context;

import cn.tellanor.models.common.bean.friend.FriendUserInfo;

import com.tencent.imsdk.TIMConversationType;

/**
 * One conversation of the chat list: the peer's identifier and the profile loaded for it. The
 * subclass supplies the live parts (summary, unread count, time) from the IM conversation.
 */
public abstract class ConversationBean {

    /**
     * Protected so a subclass can assign them; this class only reads them, in toString.
     */
    protected TIMConversationType type;
    protected String identify;
    protected String name;
    private FriendUserInfo userProfile;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    /**
     * The peer's profile; null until it has been loaded.
     */
    public FriendUserInfo getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(FriendUserInfo userProfile) {
        this.userProfile = userProfile;
    }

    public abstract void navToDetail(Context context);

    public abstract String getLastMessageSummary();

    public abstract String getName();

    public abstract long getUnreadNum();

    public abstract void readAllMessage();

    public abstract long getLastMessageTime();

    public abstract TIMConversationType getType();

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null instead of throwing, so this
        // works before the profile has been loaded.
        return "ConversationBean{type=" + type + ", identify='" + identify + "', name='" + name
                + "', userProfile=" + userProfile + '}';
    }
}
