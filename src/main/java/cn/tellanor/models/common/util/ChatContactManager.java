/*
 * Looks a user up among the follow lists held by the shared EventDispatcher, checking mutual
 * follows first.
 */
package cn.tellanor.models.common.util;

import android.content.Context;

import cn.tellanor.models.common.bean.friend.FriendUserInfo;

/**
 * The user's chat contacts: the users in the friend lists of EventDispatcher (mutual follows and
 * follows).
 */
public class ChatContactManager {
    private final Context context;

    private ChatContactManager(Context context) {
        this.context = context;
    }

    /**
     * Makes a new manager on every call; it holds nothing but the context, so instances are
     * interchangeable.
     */
    public static ChatContactManager from(Context context) {
        return new ChatContactManager(context);
    }

    /** The contact with this user id, or null when the user is not a contact. */
    public FriendUserInfo findContact(long userId) {
        EventDispatcher dispatcher = EventDispatcher.getInstance(context);
        // A mutual follower sits in both lists, so this first loop returns that entry. An unknown
        // id scans both lists and yields null.
        for (FriendUserInfo user : dispatcher.getMutualFollowList()) {
            if (user.getId() == userId) {
                return user;
            }
        }
        for (FriendUserInfo user : dispatcher.getFollowList()) {
            if (user.getId() == userId) {
                return user;
            }
        }
        return null;
    }
}
