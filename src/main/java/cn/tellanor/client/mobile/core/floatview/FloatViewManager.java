/*
 * Process-wide singleton front for the game float window. init must run before any method that
 * uses floatView. It seeds the cached window position at x 250, y 0, builds a MirroredFloatView
 * over that cache and registers the view's lifecycle dispatcher with the application. Most other
 * methods simply delegate to that view. registerStatusReceiver connects an
 * AccountStatusChangeReciver, given this manager and the status cache, to in-process broadcasts.
 */
package cn.tellanor.client.mobile.core.floatview;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import app.data.AppContext;
import cn.tellanor.client.mobile.core.overlay.BaseFloatView;
import cn.tellanor.client.mobile.core.overlay.MirroredFloatView;
import cn.tellanor.client.mobile.core.receiver.AccountStatusChangeReciver;

import com.tellanor.clientcore.GlsNotify;

public class FloatViewManager {
    /**
     * Created eagerly when the class loads; floatView stays null until init runs.
     */
    private static FloatViewManager instance = new FloatViewManager();
    BaseFloatView floatView;
    private boolean visible = false;
    /**
     * Bound to the main looper, so the message from postShowFloat is handled on the UI thread
     * whatever thread posts it.
     */
    Handler handler = new FloatHandler(this, Looper.getMainLooper());
    private boolean floatShowing = false;

    public static FloatViewManager getInstance() {
        return instance;
    }

    /**
     * The cache position is written before the view is built because the view's controllers take
     * this cache as their position source.
     */
    public void init(Context context) {
        GameStatusCacheService gameStatusCacheService = GameStatusCacheService.getInstance();
        gameStatusCacheService.setY(0);
        gameStatusCacheService.setX(250);
        floatView = new MirroredFloatView(gameStatusCacheService);
        AppContext.application.registerActivityLifecycleCallbacks(floatView.getLifecycleDispatcher());
    }

    public void hideFloat() {
        floatView.hideFloat2();
    }

    /**
     * Returns false both when the dispatcher reports foreground and when the lookup throws, for
     * example before init, while floatView is still null.
     */
    public boolean isAppInBackground() {
        try {
            return floatView.getLifecycleDispatcher().isInBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A plain stored flag; unlike floatShowing it is not pushed into the view.
     */
    public boolean isVisible() {
        return visible;
    }

    public boolean isFloatShowing() {
        return floatShowing;
    }

    /**
     * Code 1 is the only case FloatHandler acts on. Sending is asynchronous, so the game resumes
     * after this method returns.
     */
    public void postShowFloat() {
        handler.obtainMessage(1).sendToTarget();
    }

    public void showFloatView() {
        floatView.showFloat2();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this process with one
     * of these action names reach the receiver. Each call registers another receiver instance.
     */
    public void registerStatusReceiver(Context context) {
        GameStatusCacheService gameStatusCacheService = GameStatusCacheService.getInstance();
        AccountStatusChangeReciver accountStatusChangeReciver = new AccountStatusChangeReciver(this, gameStatusCacheService);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACCOUNT_STATUS_CHANGE");
        intentFilter.addAction("QUERY_RUNNING_GAME_RESULT");
        intentFilter.addAction("DEVICE_CHANGE_NOTIFY");
        intentFilter.addAction("4");
        intentFilter.addAction("6");
        intentFilter.addAction(GlsNotify.MSG_DATA_TYPE.START_RESULT.name());
        intentFilter.addAction(GlsNotify.MSG_DATA_TYPE.IO_DISCONNECT.name());
        intentFilter.addAction(GlsNotify.MSG_DATA_TYPE.ABANDON_GAME_RESULT.name());
        intentFilter.addAction(GlsNotify.MSG_DATA_TYPE.LEAVE_QUEUE_RESULT.name());
        intentFilter.addAction(GlsNotify.MSG_DATA_TYPE.NOTIFY_KICKED.name());
        intentFilter.addAction(GlsNotify.MSG_DATA_TYPE.NOTIFY_USER_QUEUE_CHANGED.name());
        intentFilter.addAction("SAVE_UPLOAD_SUCCESS_ACTION");
        LocalBroadcastManager.getInstance(context).registerReceiver(accountStatusChangeReciver, intentFilter);
    }

    /**
     * true makes the views draggable and then shows them. false only turns dragging off and does
     * not hide anything.
     */
    public void setFloatShowing(boolean floatShowing) {
        Log.i("ZQ", "floatViewFactory...." + floatShowing);
        this.floatShowing = floatShowing;
        floatView.setVisible(floatShowing);
        if (floatShowing)
            floatView.showFloat2();
    }

    public void updateFloatLabels(String label1, String label2) {
        floatView.updateFloatLabels(label1, label2);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        floatView.setClickListener(clickListener);
    }

    public void updateNameAndPosition(String queueName, int queuePosition) {
        floatView.updateNameAndPosition(queueName, queuePosition);
    }


    public void updateGameName(String gameEndTitle) {
        floatView.updateGameName(gameEndTitle);
    }

    public BaseFloatView getFloatView() {
        return floatView;
    }
}
