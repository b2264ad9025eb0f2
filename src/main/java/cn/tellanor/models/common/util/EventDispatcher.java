/*
 * Process-wide holder of the friend lists and the block-state listeners. dispatchStateChanged
 * rebuilds both lists first and then calls the listeners, so listeners see lists that already
 * match the state. The lists are replaced with new copies, never edited, so a list taken earlier
 * from a getter stays unchanged.
 */
package cn.tellanor.models.common.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.tellanor.models.common.bean.friend.FriendUserInfo;

/**
 * The user's friend relations as the chat screens share them: the mutual-follow and follow lists,
 * and the listeners told when the relation to a user changes (states: 0 stranger, 1 following,
 * 2 blocked, 4 mutual follow; -1 is ignored by listeners).
 */
public class EventDispatcher {
    private static EventDispatcher sInstance;

    /**
     * Copy-on-write, so a listener may add or remove listeners during dispatch; the change applies
     * from the next dispatch.
     */
    private final List<BlockStateListener> listeners = new CopyOnWriteArrayList<>();
    private List<FriendUserInfo> mutualFollowList = new ArrayList<>();
    private List<FriendUserInfo> followList = new ArrayList<>();

    public interface BlockStateListener {
        void onStateChanged(int userId, int state);
    }

    /**
     * The context is unused; the first call creates the single instance under the class lock.
     */
    public static synchronized EventDispatcher getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EventDispatcher();
        }
        return sInstance;
    }

    public void addBlockStateListener(BlockStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBlockStateListener(BlockStateListener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener that the relation to userId is now state; the follow lists take it first. */
    public void dispatchStateChanged(int userId, int state) {
        // State 4 keeps the user in both lists and 1 keeps them only in follows; any other state
        // removes them from both. -1 leaves the lists untouched but is still passed to the
        // listeners.
        if (state != -1) {
            mutualFollowList = withUser(mutualFollowList, userId, state == 4);
            followList = withUser(followList, userId, state == 1 || state == 4);
        }
        for (BlockStateListener listener : listeners) {
            listener.onStateChanged(userId, state);
        }
    }

    /** A copy of list that holds the user (the known entry, or a new one with the id) only when kept. */
    private static List<FriendUserInfo> withUser(List<FriendUserInfo> list, int userId, boolean kept) {
        List<FriendUserInfo> copy = new ArrayList<>();
        FriendUserInfo user = new FriendUserInfo();
        user.setId(userId);
        // For example, with list [7, 5] and userId 7, kept false gives [5] and kept true gives [5,
        // 7], with the known entry moved to the end. For an unknown id, kept true appends a new
        // entry holding just the id.
        for (FriendUserInfo known : list) {
            if (known.getId() == userId) {
                user = known;
            } else {
                copy.add(known);
            }
        }
        if (kept) {
            copy.add(user);
        }
        return copy;
    }

    public List<FriendUserInfo> getMutualFollowList() {
        return mutualFollowList;
    }

    public void setMutualFollowList(List<FriendUserInfo> list) {
        // Null becomes an empty list; any other list is stored as given.
        mutualFollowList = list == null ? new ArrayList<FriendUserInfo>() : list;
    }

    public List<FriendUserInfo> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FriendUserInfo> list) {
        followList = list == null ? new ArrayList<FriendUserInfo>() : list;
    }
}
