/*
 * Broadcast receiver that turns game-service notifications into float and cached-state updates.
 * onReceive only posts a StatusActionRunnable to the main looper. For a running-games result, that
 * runnable hands a new GameStatusListener to GameCoreManager, which calls back one method per game
 * state. Each callback writes the state to gameStateSink, mirrors it on floatViewManager and
 * attaches a click listener built for that state. Game details come from
 * GameStatusService.gameCache; on a miss they are fetched with AppSettings.requestGameInfo,
 * cached, and applied when the callback arrives.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;
import app.data.AppSettings;

public class AccountStatusChangeReciver extends BroadcastReceiver {
    /**
     * Bound to the main looper, so each action runs on the UI thread as a separate message,
     * whatever thread delivered the broadcast.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    FloatViewManager floatViewManager;
    GameStatusCacheService gameStateSink;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        mainHandler.post(new StatusActionRunnable(this, intent, context));
    }

    /**
     * The only constructor takes arguments, so this receiver cannot be declared in the manifest
     * and must be registered from code.
     */
    public AccountStatusChangeReciver(FloatViewManager floatViewManager, GameStatusCacheService gameStateSink) {
        this.floatViewManager = floatViewManager;
        this.gameStateSink = gameStateSink;
    }

    /**
     * Created once per running-games result; context is the one the broadcast arrived with.
     */
    class GameStatusListener implements GameCoreManager.RunningGameListener {

        Context context;

        // Enclosing receiver, used by the callbacks declared outside this class
        final AccountStatusChangeReciver outer = AccountStatusChangeReciver.this;

        public GameStatusListener(Context context) {
            this.context = context;
        }

        @Override
        public void onGameStopping() {

            // The end title is stored in the cache and also shown as the float's game name, with
            // the same stop listener on both.
            String gameEndTitle = getContext().getString(R.string.gls_game_stoping);
            View.OnClickListener clickListener = new StopGameClickListener(this);

            gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_ENDED)
                    .setGameEndTitle(gameEndTitle)
                    .setClickListener(clickListener);
            floatViewManager.showFloatView();
            floatViewManager.updateGameName(gameEndTitle);
            floatViewManager.setClickListener(clickListener);
        }

        @Override
        public void onConnectGs(boolean b, GlsNotify.GlsConnectGSInfo info) {
            // A connect-server event is handled exactly like a running game.
            onGameRunning(b, info);
        }

        public Context getContext() {
            return context;
        }

        @Override
        public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] connGsInfo) {
            Log.i("ZQ", "onExclusiveQueue.....");
            // The top activity is preferred as context; with none, the application instance is
            // used for the game-info request and the label strings.
            Activity activity = AppContext.getTopActivity();
            ContextWrapper mContext;
            if(activity != null) {
                mContext = activity;
            }else{
                mContext = TellanorApplication.getInstance();
            }

            View.OnClickListener clickListener = new QueueRetryClickListener(this, mContext, queueGameInfo);

            // Only the first queue entry is used, so connGsInfo must hold at least one element.
            GlsNotify.GlsUserQueueInfo.QueueInfo info = connGsInfo[0];

            gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_QUEUE)
                    .setQueueName(info.s_RegionName)
                    .setQueuePosition(info.s_Position + 1)
                    .setClickListener(clickListener);
            floatViewManager.showFloatView();
            floatViewManager.setClickListener(clickListener);
            floatViewManager.updateNameAndPosition(info.s_RegionName, info.s_Position + 1);

            if (GameStatusService.gameCache.containsKey(queueGameInfo.s_GameID)) {
                // On a cache hit, the vertical title picture is stored as the game name and passed
                // as the float's picture. The label is the queue string followed by the position,
                // for example the label plus "5" for s_Position 4.
                gameStateSink.setGameMode(queueGameInfo.s_GameID).setGameName(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic());
                floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic(),
                        ActivityNavigator.getString(mContext, R.string.new_start_mode_queue_lab) + (info.s_Position + 1));
            } else {
                try {
                    // Copied to a final local because the anonymous callback captures it.
                    final int position = info.s_Position;
                    AppSettings.requestGameInfo(mContext, queueGameInfo.s_GameID, new AppSettings.GameInfoCallback() {
                        @Override
                        public void onGameInfo(GameBean bean) {
                            // The fetched bean is cached first, then read back for the labels and
                            // the cached state.
                            GameStatusService.gameCache.put(queueGameInfo.s_GameID, bean);
                            floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic(),
                                    ActivityNavigator.getString(mContext, R.string.new_start_mode_queue_lab) + (position + 1));
                            gameStateSink.setGameMode(queueGameInfo.s_GameID).setGameName(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic());
                        }
                    });
                } catch (Exception r) {
                    // A failed request is only logged; the float keeps the region name and
                    // position already set, without game labels.
                    r.printStackTrace();
                }
            }
        }

        @Override
        public void onGameRunning(final boolean b, GlsNotify.GlsConnectGSInfo connGsInfo) {
            Log.i("ZQ", "onGaming.....");
            // A new listener is built per event and carries connGsInfo for later clicks.
            View.OnClickListener clickListener = new FloatClickListener(this, connGsInfo);
            if (GameStatusService.gameCache.containsKey(connGsInfo.s_GameID)) {
                // Cache hit: the short game name becomes both the float title and the cached
                // gaming title.
                gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_PLAYING)
                        .setGamingTitle(GameStatusService.gameCache.get(connGsInfo.s_GameID).getShort_game_name())
                        .setClickListener(clickListener)
                        .setGameMode(connGsInfo.s_GameID)
                        .setGameName(GameStatusService.gameCache.get(connGsInfo.s_GameID).getVertical_title_pic());
                floatViewManager.showFloatView();
                floatViewManager.updateGameName(GameStatusService.gameCache.get(connGsInfo.s_GameID).getShort_game_name());
                // The singleton's visibility picks the labels. When it is not visible, the click
                // listener, the game picture and the in-game label are set. When it is visible, an
                // empty picture and the ready label are used and the listener is left unchanged.
                if (!FloatViewManager.getInstance().isVisible()) {
                    floatViewManager.setClickListener(clickListener);
                    floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(connGsInfo.s_GameID).getVertical_title_pic(), ActivityNavigator.getString(AppContext.context, R.string.new_start_mode_gameing_lab));
                } else {

                    FloatViewManager.getInstance().updateFloatLabels("", ActivityNavigator.getString(AppContext.context, R.string.new_start_mode_gameready_lab));
                }
                // The cached state is written again with the same values after the float update.
                gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_PLAYING)
                        .setGamingTitle(GameStatusService.gameCache.get(connGsInfo.s_GameID).getShort_game_name())
                        .setClickListener(clickListener)
                        .setGameMode(connGsInfo.s_GameID)
                        .setGameName(GameStatusService.gameCache.get(connGsInfo.s_GameID).getVertical_title_pic());
            } else {
                try {
                    // Cache miss: GameStartedCallback repeats the cache-hit branch once details
                    // arrive, and until then the float is not touched.
                    AppSettings.requestGameInfo(AppContext.getTopActivity(), connGsInfo.s_GameID, new GameStartedCallback(this, connGsInfo, clickListener));
                } catch (Exception r) {
                    r.printStackTrace();
                }

            }
        }

        @Override
        public void onIdle() {
            // Clears the cached state and hides the float; onError does the same.
            gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_NONE);
            floatViewManager.hideFloat();
        }

        @Override
        public void onNormalQueue(final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] connGsInfo) {

            Log.i("ZQ", "onNormalQueue.....");
            Activity activity = AppContext.getTopActivity();
            ContextWrapper mContext;
            if(activity != null) {
                mContext = activity;
            }else{
                mContext = TellanorApplication.getInstance();
            }
            // Same flow as onExclusiveQueue but with the join listener. Here the float is shown
            // and positioned only after the labels are set or the request is started.
            View.OnClickListener clickListener = new QueueJoinClickListener(this,mContext,queueGameInfo);
            // Needs at least one queue entry, as in onExclusiveQueue.
            GlsNotify.GlsUserQueueInfo.QueueInfo info = connGsInfo[0];
            gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_QUEUE)
                    .setQueueName(info.s_RegionName)
                    .setQueuePosition(info.s_Position + 1)
                    .setClickListener(clickListener);

            if (GameStatusService.gameCache.containsKey(queueGameInfo.s_GameID)) {
                gameStateSink.setGameMode(queueGameInfo.s_GameID).setGameName(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic());
                floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic(), ActivityNavigator.getString(mContext, R.string.new_start_mode_queue_lab) + (info.s_Position + 1));
            } else {

                try {
                    final int position = info.s_Position;
                    AppSettings.requestGameInfo(mContext, queueGameInfo.s_GameID, new AppSettings.GameInfoCallback() {
                        @Override
                        public void onGameInfo(GameBean bean) {

                            GameStatusService.gameCache.put(queueGameInfo.s_GameID, bean);
                            floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic(), ActivityNavigator.getString(mContext, R.string.new_start_mode_queue_lab) + (position + 1));
                            gameStateSink.setGameMode(queueGameInfo.s_GameID).setGameName(GameStatusService.gameCache.get(queueGameInfo.s_GameID).getVertical_title_pic());
                        }
                    });
                } catch (Exception r) {
                    r.printStackTrace();
                }


            }

            floatViewManager.showFloatView();
            floatViewManager.setClickListener(clickListener);
            floatViewManager.updateNameAndPosition(info.s_RegionName, info.s_Position + 1);


        }

        @Override
        public void onError(int errorCode) {
            // errorCode is not inspected; every error resets the state the same way.
            gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_NONE);
            floatViewManager.hideFloat();
        }
    }


}
