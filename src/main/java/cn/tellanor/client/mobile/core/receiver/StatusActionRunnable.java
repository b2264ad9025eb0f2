/*
 * Main-thread handler for one broadcast, dispatching on the intent's action string. Some actions
 * only ask the float to show again, while several clear the cached state and hide the float. The
 * running-games result goes to GameCoreManager with a fresh GameStatusListener. Unknown or null
 * actions do nothing.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;

import com.tellanor.clientcore.GlsNotify;

class StatusActionRunnable implements Runnable {
    final AccountStatusChangeReciver receiver;
    final Intent intent;
    final Context context;

    StatusActionRunnable(AccountStatusChangeReciver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;

    }

    @Override
    public void run() {
        // Any Throwable from a branch is swallowed, so one bad broadcast does not propagate out of
        // this main-thread message.
        try {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("ACCOUNT_STATUS_CHANGE")) {
                    receiver.floatViewManager.postShowFloat();
                } else if (action.equals("QUERY_RUNNING_GAME_RESULT")) {
                    // The data extra must be a GlsRunningGames; any other type fails the cast and
                    // is swallowed below.
                    GameCoreManager.handleRunningGames((GlsNotify.GlsRunningGames)
                            intent.getSerializableExtra("data"), receiver.new GameStatusListener(context));
                } else if (action.equals("DEVICE_CHANGE_NOTIFY")) {
                    // Device change, abandon, leave-queue and disconnect all reset the state to
                    // STATE_NONE and hide the float; disconnect hides first.
                    receiver.gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_NONE);
                    receiver.floatViewManager.hideFloat();
                } else if (action.equals(GlsNotify.MSG_DATA_TYPE.ABANDON_GAME_RESULT.name())) {
                    receiver.gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_NONE);
                    receiver.floatViewManager.hideFloat();
                } else if (action.equals(GlsNotify.MSG_DATA_TYPE.LEAVE_QUEUE_RESULT.name())) {
                    receiver.gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_NONE);
                    receiver.floatViewManager.hideFloat();
                } else if (action.equals("4")) {
                    receiver.floatViewManager.postShowFloat();
                } else if (action.equals("6")) {
                    // For this action, the singleton is marked visible again only if its float is
                    // already showing, before the show is posted.
                    if (FloatViewManager.getInstance().isFloatShowing()) {
                        FloatViewManager.getInstance().setVisible(true);
                    }
                    receiver.floatViewManager.postShowFloat();
                } else if (action.equals(GlsNotify.MSG_DATA_TYPE.START_RESULT.name())) {
                    receiver.floatViewManager.postShowFloat();
                } else if (action.equals(GlsNotify.MSG_DATA_TYPE.IO_DISCONNECT.name())) {
                    receiver.floatViewManager.hideFloat();
                    receiver.gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_NONE);
                } else if (action.equals("SAVE_UPLOAD_SUCCESS_ACTION")) {
                    receiver.floatViewManager.postShowFloat();
                } else if (action.equals(GlsNotify.MSG_DATA_TYPE.NOTIFY_KICKED.name())) {
                    receiver.floatViewManager.postShowFloat();
                } else if (action.equals(GlsNotify.MSG_DATA_TYPE.NOTIFY_USER_QUEUE_CHANGED.name())) {
                    receiver.floatViewManager.postShowFloat();
                }
            }
        } catch (Throwable w) {

        }
    }
}
