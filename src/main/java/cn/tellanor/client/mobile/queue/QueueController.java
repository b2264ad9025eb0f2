/*
 * Runs one queue session for a game. show() builds a GsConnector for the game and then either
 * starts the queue at once or first requests the game details. startQueue() creates a
 * QueueSpeedTestPresenter, registers a SpeedTestStateListener that turns the presenter's steps
 * into this controller's flags, and hands over the region data. As a QueueEventListener, the
 * controller reacts to connection warnings, failures, connect and start events through the
 * floating view, one-button dialogs and a delayed start task. close() ends the session through
 * release(), which tears down the presenter, the queue and the connector.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.Logger;

import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

public class QueueController implements QueueEventListener {
    /**
     * Region being queued for, set by SpeedTestStateListener.onRetry. While it is 0, release()
     * skips quitQueue.
     */
    int regionId;
    Context context;
    /**
     * Game data handed to the presenter. It is set only when show() already has a region list, and
     * startQueue() closes the session if it is null.
     */
    GameDetailCommonBean regionBean;
    GlsNotify.GlsConnectGSInfo connectInfo;
    /**
     * Connector for the current game. show() releases any previous connector before replacing it,
     * and release() frees it at the end of a session.
     */
    GsConnector speedTestView;
    private QueueSpeedTestPresenter queueManager;
    private boolean started = false;
    /**
     * Cleared by onWarning with a non-zero code and by onFailure, and set to true on construction.
     */
    boolean connectable = true;
    /**
     * While true, release() neither cancels the connect nor stops queueing, but it still quits the
     * region queue and releases the connector.
     */
    boolean paused = false;
    private int minProgress = 0;
    private int maxProgress = 99;
    /**
     * Last position reported through onWait, or -1 until one arrives.
     */
    int queuePosition = -1;
    Handler handler;
    /**
     * StartGameRunnable that onStart() schedules on handler 2000 ms later when no floating view is
     * showing.
     */
    Runnable pollTask;
    TellanorDialog pendingDialog;
    /**
     * True from startQueue() until the presenter reports onStart, onJoin or onLeave.
     */
    boolean testing;
    /**
     * Set by onStart and onRetry steps, and cleared by onCancel, onWarning and onFailure.
     */
    boolean connectPending;
    /**
     * Set by the presenter's onFinish step and by onWarning with code 0, and cleared by a non-zero
     * warning or a failure.
     */
    boolean connected;
    /**
     * At most one is built at a time: showOneButtonDialog does nothing while this field is
     * non-null.
     */
    protected TellanorDialog oneButtonDialog;
    protected TellanorDialog dialog;
    private QueueStepListener listener;

    public QueueController(Context context) {
        // The no-argument Handler binds to the calling thread's Looper, so the controller must be
        // built on a thread that has one, such as the UI thread.
        this.handler = new Handler();
        this.pollTask = new StartGameRunnable(this);
        this.pendingDialog = null;
        this.testing = false;
        this.connectPending = false;
        this.connected = false;
        this.listener = new SpeedTestStateListener(this);
        this.context = context;
        // Any game start already in progress is stopped through StartGameUtils before this session
        // begins.
        StartGameUtils.getInstances().Stop(true);
    }

    /**
     * Errors are ignored here, and only onWarning and onFailure change the session state.
     */
    @Override
    public void onError(int code, String message) {
    }

    /**
     * Code 0 counts as success and marks the session connected. Any other code marks it not
     * connected and not connectable, and shows the message with an OK button backed by
     * RefreshClickListener.
     */
    @Override
    public void onWarning(int code, String message) {
        this.connectPending = false;
        // The floating view is hidden for every warning, whether or not it was successful.
        FloatViewManager.getInstance().hideFloat();
        if (code != 0) {
            this.connected = false;
            this.connectable = false;
            this.showOneButtonDialog(message, this.context.getResources().getString(R.string.ok), new RefreshClickListener(this));
        } else {
            this.connected = true;
        }

    }

    /**
     * Every failure ends the pending connect, clears connected and connectable, and logs the code.
     * The message is then shown with an OK button backed by CancelClickListener rather than the
     * refresh action used for warnings.
     */
    @Override
    public void onFailure(int code, String message) {
        FloatViewManager.getInstance().hideFloat();
        this.connectPending = false;
        this.connected = false;
        this.connectable = false;
        Logger.e("开始连接GS失败....." + code + "  msg=" + message);
        this.showOneButtonDialog(message, this.context.getResources().getString(R.string.ok), new CancelClickListener(this));
    }

    /**
     * The connect info is stored in every case. If the floating view is showing, it gets the
     * game-ready label, its clicks go to LoadingClickListener and it stays visible; otherwise it
     * is kept hidden.
     */
    @Override
    public void onConnect(GlsNotify.GlsConnectGSInfo info) {
        this.connectInfo = info;
        if (FloatViewManager.getInstance().isFloatShowing()) {
            // The first label is set to an empty string, so only the second label carries text.
            FloatViewManager.getInstance().updateFloatLabels("", this.context.getString(R.string.new_start_mode_gameready_lab));
            FloatViewManager.getInstance().setClickListener(new LoadingClickListener(this));
            FloatViewManager.getInstance().setVisible(true);
        } else {
            FloatViewManager.getInstance().setVisible(false);
        }

    }

    /**
     * The game's first picture arrived (QueueEventListener.onStart): the pre-connect is stopped so
     * the server waits, and the user is taken to the game.
     */
    @Override
    public void onStart() {
        if (this.speedTestView != null) {
            this.speedTestView.cancelConnect(false);
        }

        // With the floating view showing, vibration and connecting run as the next handler
        // message, with no delay.
        if (FloatViewManager.getInstance().isFloatShowing()) {
            this.handler.post(new VibrateAndConnectTask(this));
        } else {
            // Any pending pollTask is removed first, so repeated onStart calls leave only one
            // start scheduled, 2000 ms after the last call.
            this.handler.removeCallbacks(this.pollTask);
            this.handler.postDelayed(this.pollTask, 2000L);
        }

    }

    /**
     * Needs regionBean to be set, and context must be a BaseActivity because it is cast for the
     * presenter. A null regionBean closes the whole session instead.
     */
    public void startQueue() {
        if (this.regionBean != null) {
            this.queueManager = new QueueSpeedTestPresenter((BaseActivity)this.context);
            // The listener is registered before the data is handed over, so it sees the steps the
            // presenter reports for this data.
            this.queueManager.addListener(this.listener);
            this.testing = true;
            this.queueManager.setTestData(this.regionBean);
        } else {
            Logger.d("新的排队页面", " 关闭页面 mGameDetailCommonBean==null");
            this.close();
        }

    }

    /**
     * A null bean is only logged, and the current session and connector are left as they are.
     * Otherwise the old connector is released and a new one is built from the controller's own
     * context rather than the context passed in.
     */
    public void show(Context context, GameDetailCommonBean bean) {
        if (bean == null) {
            Logger.d("新的排队页面", " 关闭页面 null == bean");
        } else {
            if (this.speedTestView != null) {
                this.speedTestView.release();
            }

            this.speedTestView = new GsConnector(this.context, this, bean.getGameId());
            GameBean gameBean = bean.getGameBean();
            // Without a known region list the game details have to be fetched first
            if (null == gameBean || gameBean.getRegion_list() == null || gameBean.getRegion_list().size() <= 0) {
                // The passed context is used for the detail request. regionBean stays unset on
                // this path, so startQueue() is not reached from this method.
                AppSettings.requestGameDetail(context, bean.getGameId(), new GameDetailCallback(this, context, bean, context));
            } else {
                // regionBean is set only here, right before startQueue(), which depends on it.
                this.regionBean = bean;
                this.startQueue();
            }

        }
    }

    /**
     * Builds the dialog on the application context, where a touch outside does not cancel it, and
     * shows it. While oneButtonDialog is non-null, further calls are dropped, so a second message
     * arriving while one is open is not shown. The caller's listener is wrapped in a
     * DismissingClickListener.
     */
    public void showOneButtonDialog(String message, String buttonText, View.OnClickListener clickListener) {
        if (this.oneButtonDialog == null) {
            this.oneButtonDialog = new TellanorDialog(AppContext.getContext());
            this.oneButtonDialog.setCanceledOnTouchOutside(false);
            this.oneButtonDialog.setOnDismissListener(new DialogClearListener(this));
            this.oneButtonDialog.BuildOneBtnView(message, new DismissingClickListener(this, clickListener), buttonText);
            this.oneButtonDialog.show();
        }

    }

    /**
     * A speed-test prompt (test failed, test all regions?) was closed: this queue session ends.
     */
    final void onDialogDismissed() {
        close();
    }

    /**
     * Ends the session in full: release(false) also quits the region queue, cancels the connect
     * and stops queueing.
     */
    final void close() {
        this.release(false);
    }

    /**
     * With keepQueue false, the steps are to detach and destroy the presenter, quit the region
     * queue if regionId is set, cancel the connect and stop queueing unless paused, and release
     * the connector. With keepQueue true, the quit and stop steps are skipped.
     */
    private void release(boolean keepQueue) {
        try {
            if (this.queueManager != null) {
                this.queueManager.removeListener(this.listener);
                this.queueManager.onDestroy();
            }

            if (this.regionId != 0 && !keepQueue) {
                GameCoreManager.getInstance().quitQueue(new int[]{this.regionId});
            }

            if (!this.paused) {
                if (this.speedTestView != null) {
                    // cancelConnect receives the inverse of keepQueue, so close() passes true
                    // here.
                    this.speedTestView.cancelConnect(!keepQueue);
                }

                if (!keepQueue) {
                    GameCoreManager.getInstance().stopQueue(true, true);
                }
            }

            if (this.speedTestView != null) {
                this.speedTestView.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
