/*
 * Holds one account's online state, copied field by field from the core's state object at
 * construction so that later changes there don't show, and turns it into yes/no checks and a
 * status line for chat screens. Every check reads the one state code; only isMultiOnline also
 * reads the device count.
 */
package cn.tellanor.client.mobile.chat;

import android.content.Context;

import cn.tellanor.client.mobile.R;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;

/**
 * A user's online state as the game core reports it (GameCoreManager.queryUserStates answers
 * with one per account): online, gaming, watching a game, signed in on more than one device, or
 * offline.
 */
public class ChatUserState {

    private final int accountId;
    private final int state;
    private final int deviceCount;
    private final int gameId;

    public ChatUserState(GlsNotify.GlsUserState userState) {
        this.accountId = userState.s_AccountID;
        this.state = userState.s_State;
        this.deviceCount = userState.s_DeviceCount;
        this.gameId = userState.s_GameID;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getGameId() {
        return gameId;
    }

    /** Online and not in a game; waiting in a queue counts as online. */
    public boolean isTimOnline() {
        return state == GlsNotify.GlsUserState.ONLINE || state == GlsNotify.GlsUserState.QUEUEING;
    }

    public boolean isGaming() {
        return state == GlsNotify.GlsUserState.GAMING;
    }

    public boolean isObserving() {
        return state == GlsNotify.GlsUserState.OBSERVING;
    }

    /** Signed in on more than one device. */
    public boolean isMultiOnline() {
        // Any state but offline counts, so a gaming or queueing user signed in on 2 devices is
        // multi-online as well.
        return state != GlsNotify.GlsUserState.OFFLINE && deviceCount > 1;
    }

    /**
     * The checks run in a fixed order and the first true one picks the text: gaming on 3 devices
     * reads as gaming, queueing on 3 devices as multi-online with 3, and a state none of the
     * checks covers reads as not online.
     */
    public String getStatusText() {
        Context context = AppContext.getContext();
        if (isGaming()) {
            return context.getString(R.string.chat_user_state_gaming);
        } else if (isObserving()) {
            return context.getString(R.string.chat_user_state_observing);
        } else if (isMultiOnline()) {
            return context.getString(R.string.chat_user_state_multi_online, deviceCount);
        } else if (isTimOnline()) {
            return context.getString(R.string.chat_user_state_online);
        }
        return context.getString(R.string.friend_is_not_online);
    }
}
