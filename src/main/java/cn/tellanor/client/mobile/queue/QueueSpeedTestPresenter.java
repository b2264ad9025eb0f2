/*
 * Runs the region speed test and queue join for the queue page. setTestData stores the game data
 * and picks a mode: the shared region lists, or the game's own region list when it has one. It
 * then either starts an automatic speed test or joins the queue for the region it was given. Test
 * chains run on the io scheduler, deliver results on the main thread and are bound to the
 * activity's DESTROY event. Queue state comes in through callbacks registered in the constructor
 * and goes out to every QueueStepListener, so onDestroy must run to exit the queue and unregister.
 */
package cn.tellanor.client.mobile.queue;









import io.reactivex.android.schedulers.AndroidSchedulers;import io.reactivex.schedulers.Schedulers;import io.reactivex.disposables.Disposable;import io.reactivex.Single;import io.reactivex.Observer;import io.reactivex.ObservableTransformer;import io.reactivex.ObservableOnSubscribe;import io.reactivex.Observable;import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.SpeedTestSettings;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper.RegionSelectedCallback;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.BaseSpeedTestActivity;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import app.data.AppSettings;
import app.data.AppState;
import app.data.DialogBuilder;
import app.data.Logger;

import com.alibaba.fastjson.JSON;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.SpeedTest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class QueueSpeedTestPresenter {
    /**
     * Round count handed to the latest startSpeedTest; it starts equal to DEFAULT_TEST_COUNT.
     */
    int testCount = 20;
    public static final int DEFAULT_TEST_COUNT = 20;
    public static final int DEFAULT_PING_COUNT = 20;
    public static final int DEFAULT_RETRY_COUNT = 20;
    private final String logTag = "新的排队页面--测速";
    /**
     * isNotExclusive, isRegionAllowed and notifyQueueProgress branch on this value, and
     * runSpeedTest passes it to SpeedTest.Do; testRegion resets it to 1.
     */
    private int queueType = 1;
    BaseActivity activity;
    int regionId = 0;
    /**
     * The three mode values are final ints with constant initializers, which makes them
     * compile-time constants; that is what lets them be used as case labels in the gameMode
     * switches below.
     */
    private final int defaultPhase = 0;
    private final int enabledFlag = 1;
    private final int altMode = 2;
    /**
     * Starts at defaultPhase; setTestData switches it to enabledFlag when the game carries a
     * non-empty region list, and every mode-dependent method switches on it.
     */
    private int gameMode = defaultPhase;
    /**
     * Cleared at the start of each speed test; updateRegionStatus and requestLeaveQueue walk it to
     * update queue numbers and selection flags.
     */
    ArrayList<LocalRegionBean> regionList = new ArrayList<>();
    List<LocalRegionBean> speedTestRegions = new ArrayList<>();
    GameDetailCommonBean testData;
    List<QueueStepListener> listeners = new ArrayList<>();
    /**
     * Registered with GameCoreManager in the constructor and removed again in onDestroy.
     */
    GameCoreManager.QueueStateListener queueStateListener = new QueueInfoCallback(this);
    /**
     * When true, the next onResume shows the abort dialog and then clears the flag.
     */
    boolean pendingAbortDialog = false;
    /** True while the "enter the running game?" prompt is open (one at a time). */
    boolean changeGameDialogShowing = false;
    /**
     * Registered in the constructor for local broadcasts with action "6" and unregistered in
     * onDestroy.
     */
    BroadcastReceiver queueReceiver = new QueueBroadcastReceiver(this);
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * posted tasks run on that thread; construction needs a Looper thread such as the main thread.
     */
    private Handler handler = new Handler();
    ArrayList<LocalRegionBean> cachedRegions = new ArrayList<>();
    GameCoreManager.RegionStatusListener connectionCallback = new RegionStatusCallback(this);
    /**
     * The two disposables are held in atomic references so a test chain can store them from a
     * worker thread while releaseTests disposes and nulls them from any thread.
     */
    AtomicReference<Disposable> firstDisposable = new AtomicReference<>();
    AtomicReference<Disposable> secondDisposable = new AtomicReference<>();
    AtomicBoolean testRunning = new AtomicBoolean();
    /**
     * Null until testRegion builds it; getSelectedRegions returns an empty list instead of null.
     */
    ArrayList<LocalRegionBean> selectedRegions;
    /**
     * Result callback handed to exitQueue in onDestroy; index is set through setIndex, which
     * returns the listener so the call can be chained.
     */
    public class ResultListener implements GameCoreManager.ResultCallback{
        final QueueSpeedTestPresenter presenter = QueueSpeedTestPresenter.this;
        int index;

        public ResultListener setIndex(int index) {
            this.index = index;
            return this;
        }

        @Override
        public boolean onResult(Common.ResultMessage resultMessage) {
            // Each result message is handled by GameCoreManager with a dialog callback tied to
            // this listener; returning true reports the message as handled.
            GameCoreManager.handleResultMessage(resultMessage,new QueueDialogCallback(this));
            return true;
        }
    }
    /**
     * Single shared instance, so the same listener goes to exitQueue each time.
     */
    ResultListener queueListener = new ResultListener();
    /**
     * Subscription from the latest startQueuePolling; disposeTimer ends it before a new one
     * replaces it.
     */
    Disposable timerDisposable;
    boolean finished = false;
    /**
     * Set by onQueuePositionChanged to the mode-dependent queue count.
     */
    int queuePosition = 1;
    int mainRegionCount = 1;
    /**
     * setTestData fills the room name and password here; the room getters fall back to testData
     * when these strings are empty.
     */
    private GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();


    /**
     * Registers the broadcast receiver and the queue state listener. Every instance must be
     * matched by onDestroy, or both stay registered and keep a reference to the activity.
     */
    public QueueSpeedTestPresenter(BaseActivity activity) {
        this.activity = activity;
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(queueReceiver, new IntentFilter("6"));
        GameCoreManager.getInstance()
                .addQueueStateListener(queueStateListener);
    }

    final String getRoomName() {
        // Prefers the queue info's room name; testData is read only when that name is empty, and
        // then it must already be set.
        return TextUtils.isEmpty(queueGameInfo.s_RoomName) ? testData.getRoomName() : queueGameInfo.s_RoomName;
    }

    final int getExtensionKit() {
        return queueGameInfo.s_ExtensionKit;
    }

    /**
     * Cancels every listener first. In defaultPhase and enabledFlag, the two modes setTestData can
     * pick, it then posts NotifyQueueItemsTask, which runs on the handler's thread after the
     * current message finishes.
     */
    final void onTestFailed() {
        for (QueueStepListener listener : listeners) {
            listener.onCancel();
        }
        Logger.d(logTag," "+" 测速失败  需要全面测速");
        switch (gameMode) {
            case defaultPhase:
            case enabledFlag:
                handler.post(new NotifyQueueItemsTask(this));
                break;
        }
    }

    final void joinCurrentRegion() {
        // In defaultPhase, getTargetRegionId returns -1 when there is no best region, and
        // joinQueue treats that as a cancel.
        joinQueue(getTargetRegionId());
    }


    /**
     * Builds the region list on the io scheduler, drops lists that EmptyRegionPredicate rejects,
     * and hands the rest to AutoTestRegionListConsumer on the main thread.
     */
    private void startAutoSpeedTest() {
        Observable.create(new RegionListSourceTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new EmptyRegionPredicate(this))
                .subscribe(new AutoTestRegionListConsumer(this));
    }


    final int getArenaGameId() {
        return queueGameInfo.s_ArenaGameID;
    }


    final int getArenaRoomType() {
        return queueGameInfo.s_ArenaRoomType;
    }


    final String getRoomPassword() {
        // Same fallback as getRoomName: the queue info's password wins unless it is empty.
        return TextUtils.isEmpty(queueGameInfo.s_RoomPasswd) ? testData.getRoomPwd() : queueGameInfo.s_RoomPasswd;
    }


    /**
     * Stores regionId even when it is invalid. Ids of zero or below, such as -1 from
     * getTargetRegionId or 0 in the other modes, cancel every listener and stop here. Valid ids go
     * on to a running-games lookup whose callback continues the join.
     */
    final void joinQueue(int regionId) {
        this.regionId = regionId;
        Logger.d(logTag,"准备加入队列");
        if (regionId <= 0) {
            Logger.d(logTag,"准备加入队列  专区id为0");
            for (QueueStepListener listener : listeners) {
                listener.onCancel();
            }
            return;
        }
        GameCoreManager.getInstance().getRunningGames(new QueueJoinRunningGamesCallback(this, regionId));

    }

    private void disposeTimer() {
        // Null until startQueuePolling has run once.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    ArrayList<LocalRegionBean> getSelectedRegions() {
        // Never returns null, so callers can size or iterate the result without a check.
        return selectedRegions == null ? new ArrayList<>() : selectedRegions;
    }

    private int getAccountId() {
        return AppState.getInstance(activity).getUserInfo()
                .getId();
    }

    final int getPingInterval() {
        // Returns the game id from testData, despite the method's name.
        return testData.getGameId();
    }


    private int getBandwidth() {
        return SpeedTestSettings.getBandwidth();
    }

    /**
     * A null string from the queue info becomes an empty string.
     */
    final String getArenaGameExInfo() {
        return queueGameInfo.s_ArenaGameExInfo == null ? "" : queueGameInfo.s_ArenaGameExInfo;
    }


    /**
     * Full-test region list for the current mode. With consumeSrc true, convertRegions removes
     * each entry from the list it receives while converting it.
     */
    public ArrayList<LocalRegionBean> getTestRegions() {

        ArrayList<LocalRegionBean> regions;
        switch (gameMode) {
            case defaultPhase:
                Logger.d(logTag," "+" 普通快速测速 "+ JSON.toJSONString(RegionRepository.getInstance()
                        .getFullRegions()));
                regions = convertRegions(RegionRepository.getInstance()
                        .getFullRegions(), true);
                break;
            case enabledFlag:
                Logger.d(logTag," "+" 大屏模式测速");
                // enabledFlag tests at most five of the game's regions, taken from the front: 8
                // regions give the first 5, while 3 regions give all 3.
                int maxConfigRegionSize = 5;
                List<RegionsBean> regions_son =testData.getGameBean().getRegion_list();
                List<RegionsBean> regionsBeens=new ArrayList<>();
                if(regions_son.size()<maxConfigRegionSize){
                    maxConfigRegionSize = regions_son.size();
                }
                for (int i=0;i<maxConfigRegionSize;i++){
                    regionsBeens.add(regions_son.get(i));
                }
                Logger.d(logTag," "+" 普通快速测速 大屏数据 "+ JSON.toJSONString(regionsBeens));
                regions = convertRegions(regionsBeens, false);
                break;
            case altMode:
                // altMode falls back to the repository's backup regions when the game data or its
                // region list is missing or empty.
                if (testData == null || testData.getGameBean()
                        .getRegion_list() == null || testData.getGameBean()
                        .getRegion_list()
                        .isEmpty()) {
                    regions = convertRegions(RegionRepository.getInstance()
                            .getBackupRegions(), true);
                } else {
                    regions = convertRegions(testData.getGameBean()
                            .getRegion_list(), false);
                }
                break;
            default:
                regions = convertRegions(RegionRepository.getInstance()
                        .getFastRegions(), true);
                break;
        }
        return regions;
    }


    public RegionSelectedCallback createTestCallback() {
        // Both modes setTestData can choose get a JoinTargetRegionListener; any other mode gets a
        // JoinSelectedRegionCallback.
        switch (gameMode) {
            case enabledFlag:
            case defaultPhase:
                return new JoinTargetRegionListener(this);
            default:
                return new JoinSelectedRegionCallback(this);
        }
    }

    public int getTargetRegionId() {
        // defaultPhase uses the repository's best region, or -1 when there is none. enabledFlag
        // returns the region id stored for this game in AppSettings. Every other mode returns 0,
        // which joinQueue rejects.
        switch (gameMode) {
            case defaultPhase:
                RegionsBean dayRegion = RegionRepository.getInstance()
                        .getBestRegion();
                if (dayRegion == null) {
                    return -1;
                }
                return (int) dayRegion.getId();
            case enabledFlag:
                return AppSettings.getGameBigSceneRegionId(activity, testData.getGameBean().getGame_id());

            default:
                return 0;
        }
    }


    public Common.Game_Payment getGamePayment() {
        // A null payment is reported as Trial.
        return testData.gamePayment == null ? Common.Game_Payment.Trial : testData.gamePayment;
    }

    /**
     * Fast-test region list for the current mode, built the same way as getTestRegions except for
     * the enabledFlag limit.
     */
    public ArrayList<LocalRegionBean> getFastTestRegions() {
        ArrayList<LocalRegionBean> regions;
        switch (gameMode) {
            case defaultPhase:
                Logger.d(logTag," "+" 普通快速测速 "+ JSON.toJSONString(RegionRepository.getInstance()
                        .getFastRegions()));
                regions = convertRegions(RegionRepository.getInstance()
                        .getFastRegions(), true);
                break;
            case enabledFlag:
                Logger.d(logTag," "+" 大屏模式测速");

                // The limit is the game's allow_fast_count, capped by the number of regions. With
                // 10 regions, a limit of 3 keeps the first 3 and a limit of 12 keeps all 10. A
                // limit of 0 or below skips the copy, so the whole list is tested.
                int maxConfigRegionSize = testData.getGameBean().getAllow_fast_count();
                List<RegionsBean> regions_son =testData.getGameBean().getRegion_list();
                List<RegionsBean> regionsBeens=new ArrayList<>();

                int currentLoopIndex;
                if(regions_son.size()< testData.getGameBean().getAllow_fast_count()){
                    currentLoopIndex = regions_son.size();
                }else{
                    currentLoopIndex = testData.getGameBean().getAllow_fast_count();
                }
                if(maxConfigRegionSize>0){
                    for (int i=0;i<currentLoopIndex;i++){
                        regionsBeens.add(regions_son.get(i));
                    }
                    regions_son=regionsBeens;
                }

                Logger.d(logTag," "+" 普通快速测速 大屏数据 "+ JSON.toJSONString(regions_son));
                regions = convertRegions(regions_son, false);
                break;
            case altMode:
                if (testData == null || testData.getGameBean()
                        .getRegion_list() == null || testData.getGameBean()
                        .getRegion_list()
                        .isEmpty()) {
                    regions = convertRegions(RegionRepository.getInstance()
                            .getBackupRegions(), true);
                } else {
                    regions = convertRegions(testData.getGameBean()
                            .getRegion_list(), false);
                }
                break;
            default:
                regions = convertRegions(RegionRepository.getInstance()
                        .getFastRegions(), true);
                break;
        }
        return regions;
    }


    /**
     * Null-safe: a missing testData, game bean or region list yields an empty list, so hasRegions
     * and setTestData can call it before any data exists.
     */
    public List<RegionsBean> getRegionList() {
        if (testData == null || testData.getGameBean() == null || testData.getGameBean()
                .getRegion_list() == null) {
            return new ArrayList<>();
        }
        return testData.getGameBean()
                .getRegion_list();
    }


    public int getTestLimit() {
        // Returns the save id from testData.
        return testData.getSaveId();
    }


    public boolean hasRegions() {
        return !getRegionList().isEmpty();
    }


    public int getTimeout() {
        // Returns the serial id from testData.
        return testData.getSerialId();
    }


    public boolean isNotExclusive() {


        // True for every queueType except 1, including the 0 and 2 values checked elsewhere.
        return getQueueType() != 1;
    }

    public int getQueueType() {
        return queueType;
    }

    /**
     * releaseTests(true) cancels the listeners and stops the test chains before the queue is
     * exited and the listener and receiver are removed. A failing unregister is only printed, so
     * teardown does not throw.
     */
    public void onDestroy() {
        Logger.d(logTag,"onDestroy");
        Logger.d(logTag,"退出");
        releaseTests(true);
        GameCoreManager.getInstance()
                .exitQueue(queueListener);
        GameCoreManager.getInstance()
                .removeQueueStateListener(queueStateListener);
        try {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(queueReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        Logger.d(logTag,"onResume");
        // The dialog is deferred to onResume because it needs a visible activity; the flag is
        // cleared only after the attempt.
        if (pendingAbortDialog) {
            showAbortDialog();
            pendingAbortDialog = false;
        }
    }


    /**
     * The cancel button goes to AbortDialogCloseListener, the retry button to
     * ReconnectDialogListener, and a back-key cancel to CancelListener. Any exception from
     * building or showing the dialog is printed, not thrown.
     */
    @MainThread
    public void showAbortDialog() {
        try {
            DialogBuilder.show(activity,activity.getString(R.string.game_region_test_abort), activity.getResources()
                    .getString(R.string.cancel), new AbortDialogCloseListener(this), activity.getString(R.string.game_fast_down_retry), new ReconnectDialogListener(this))
                    .setOnCancelListener(new CancelListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to 1. defaultPhase adds one to the first queue's current count, so 4 becomes 5, and
     * it reads the argument without a null check. enabledFlag uses the exclusive-mode count as is
     * and returns the default when the info is null or empty.
     */
    int getWaitCount(GlsNotify.GlsUserQueueInfo glsUserQueueInfo) {
        int realPosition = 1;
        switch (gameMode) {
            case defaultPhase:
                if (glsUserQueueInfo.s_QueueInfos != null && glsUserQueueInfo.s_QueueInfos.length > 0) {
                    GlsNotify.GlsUserQueueInfo.QueueInfo currentQueue = glsUserQueueInfo.s_QueueInfos[0];
                    realPosition = currentQueue.s_QueueCurrentNum + 1;
                }
                break;
            case enabledFlag:
                if (glsUserQueueInfo != null && glsUserQueueInfo.s_QueueExclusiveModeInfos != null && glsUserQueueInfo.s_QueueExclusiveModeInfos.length > 0) {
                    GlsNotify.GlsUserQueueInfo.QueueInfo currentExcQueue = glsUserQueueInfo.s_QueueExclusiveModeInfos[0];
                    realPosition = currentExcQueue.s_QueueCurrNumExclusiveMode;
                }
                break;
        }
        return realPosition;
    }

    public Common.Game_Mode getGameMode() {
        // A null mode is reported as Single_Player_No_Save.
        return testData.gameMode == null ? Common.Game_Mode.Single_Player_No_Save : testData.gameMode;
    }


    /**
     * Null is ignored; removal goes through List.remove, so it matches by equals.
     */
    public void removeListener(QueueStepListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void setQueueType(int queueType) {
        this.queueType = queueType;
    }

    public ObservableTransformer<LocalRegionBean, LocalRegionBean> createRegionMapper() {
        // A new transformer on each call, used by startSpeedTest's compose step.
        return new RegionTestTransformer(this);
    }


    /**
     * Builds the ping result off the main thread, maps it to a region list, and delivers it to
     * RegionListLoadSubscriber on the main thread. The chain is cut when the activity is
     * destroyed, which singleOrError turns into an error rather than a silent stop.
     */
    final void pingRegion(LocalRegionBean regionBean, RegionSelectedCallback callback) {
        Single.create(new RegionPingSource(this, regionBean))
                .map(new RegionPingMapper(this))
                .toObservable().compose(activity.<ArrayList<LocalRegionBean>>bindUntilEvent(ActivityEvent.DESTROY)).singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegionListLoadSubscriber(this, callback, regionBean));
    }

    /**
     * Turns the first queue entry's zero-based s_Position into a one-based rank, so position 0
     * becomes rank 1. It returns 0 when the queue info is absent, and only enabledFlag checks the
     * argument itself for null.
     */
    int getQueueRank(GlsNotify.GlsUserQueueInfo glsUserQueueInfo) {
        int realPosition = 0;
        switch (gameMode) {
            case defaultPhase:
                if (glsUserQueueInfo.s_QueueInfos != null && glsUserQueueInfo.s_QueueInfos.length > 0) {
                    GlsNotify.GlsUserQueueInfo.QueueInfo currentQueue = glsUserQueueInfo.s_QueueInfos[0];
                    realPosition = currentQueue.s_Position + 1;
                }
                break;
            case enabledFlag:
                if (glsUserQueueInfo == null) {
                    return 0;
                }
                if (glsUserQueueInfo.s_QueueExclusiveModeInfos == null || glsUserQueueInfo.s_QueueExclusiveModeInfos.length <= 0) {
                    return 0;
                }
                GlsNotify.GlsUserQueueInfo.QueueInfo currentExcQueue = glsUserQueueInfo.s_QueueExclusiveModeInfos[0];
                realPosition = currentExcQueue.s_Position + 1;
                break;
        }
        return realPosition;
    }


    public void addListener(QueueStepListener listener) {
        // The contains check stops one listener from being added twice and then notified twice per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    final void requestQueueStatus(int regionId) {
        // RegionDetailCallback receives the region's detail, which getMyPositionInRegion can read.
        GameCoreManager.getInstance()
                .requestRegionDetail(regionId, new RegionDetailCallback(this));
    }


    /**
     * Null data is logged and ignored. The mode is chosen before any test starts so the region
     * getters see it. getRegionIds must return at least one element, because index 0 is read
     * directly. A first id of zero or below starts the automatic test; otherwise every listener
     * gets onStart and that region is joined.
     */
    public void setTestData(GameDetailCommonBean testData) {
        if (testData == null) {
            Logger.d(logTag," 准备测速 数据为空 无法继续");
            return;
        }
        this.testData = testData;
        queueGameInfo.s_RoomName = this.testData.getRoomName();
        queueGameInfo.s_RoomPasswd = this.testData.getRoomPwd();
        Logger.d(logTag," 准备测速 "+ JSON.toJSONString(testData.getRegionIds()));
        int[] regions = this.testData.getRegionIds();
        this.gameMode = defaultPhase;
        if (!getRegionList().isEmpty()) {
            this.gameMode = enabledFlag;
        }
        if (regions[0] <= 0) {
            Logger.d(logTag," "+" 自动测速");
            startAutoSpeedTest();
        } else {
            int regionId = regions[0];
            Logger.d(logTag,"  手动选区");
            for (QueueStepListener listener : listeners) {
                listener.onStart();
            }
            joinQueue(regionId);
        }
    }


    /**
     * Speed-tests only the given region with queueType reset to 1, replacing any earlier
     * selection.
     */
    public void testRegion(LocalRegionBean region) {
        selectedRegions = new ArrayList<>();
        selectedRegions.add(region);
        setQueueType(1);
        startSpeedTest(DEFAULT_TEST_COUNT, selectedRegions);
    }

    /**
     * Null input gives an empty list. The method is synchronized, so conversions that remove
     * entries from a source list never run at the same time on one presenter.
     */
    @WorkerThread
    public synchronized ArrayList<LocalRegionBean> convertRegions(List<RegionsBean> regions, boolean consumeSrc) {
        ArrayList<LocalRegionBean> rs = new ArrayList<>();
        if (regions == null) {
            return rs;
        }
        Iterator<RegionsBean> iterator = regions.iterator();
        while (iterator.hasNext()) {
            RegionsBean region = iterator.next();
            LocalRegionBean localRegionTmp = new LocalRegionBean();
            localRegionTmp.buildBean(region);
            rs.add(localRegionTmp);
            // With consumeSrc set, each source entry is removed right after conversion, so a fully
            // converted source list ends up empty.
            if (consumeSrc) {
                iterator.remove();
            }
        }
        return rs;
    }

    @AnyThread
    void startSpeedTest(int count, List<LocalRegionBean> regions) {
        Logger.d(logTag,"  开始测速 gameMode"+"="+gameMode);
        this.testCount = count;
        this.speedTestRegions = regions;
        // Drops the previous run's regions before the new chain starts.
        this.regionList.clear();
        Observable<LocalRegionBean> observable = Observable.create(createRegionSource(regions, count)).doOnSubscribe(new SpeedTestStartAction(this)).filter(new RegionTestFilter(this)).map(new RegionSubmitFunction(this)).compose(createRegionMapper()).compose(activity.<LocalRegionBean>bindUntilEvent(ActivityEvent.DESTROY)).doOnComplete(new SpeedTestCompleteAction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Observer<? super LocalRegionBean> observer = createTestObserver();
        // When the mode supplies no observer, the chain still runs through a bare subscribe;
        // otherwise the observer is wrapped in RegionTestObserverWrapper.
        if (observer == null) {
            observable.subscribe();
        } else {
            observable.subscribe(new RegionTestObserverWrapper(this, observer));
        }
    }


    /**
     * The lists, the region and the count are not read; the result depends only on mode and
     * queueType. For example, queueType 2 is allowed in enabledFlag but refused in altMode, which
     * accepts only 0.
     */
    @WorkerThread
    final boolean isRegionAllowed(ArrayList<LocalRegionBean> regions, ArrayList<LocalRegionBean> selected, LocalRegionBean regionBean, int requestCount) {
        boolean allow = false;
        switch (gameMode) {
            case defaultPhase:
            case enabledFlag:
                if (getQueueType() != 1) {
                    allow = true;
                }
                break;
            case altMode:
                if (getQueueType() == 0) {
                    allow = true;
                }
                break;
            default:
                if (getQueueType() != 1) {
                    allow = true;
                }
                break;
        }
        return allow;


    }

    /**
     * 根据模式创建测速结果监听器
     */
    protected Observer<? super LocalRegionBean> createTestObserver() {
        // defaultPhase and enabledFlag use RegionSpeedTestObserver; any other mode uses
        // RegionTestObserver.
        switch (gameMode) {
            case defaultPhase:
            case enabledFlag:
                return new RegionSpeedTestObserver(this);
            default:
                return new RegionTestObserver(this);
        }
    }

    /**
     * Reloads the region list from the repository; RegionListCallback then hands the outcome to
     * the given result listener.
     */
    protected void onSpeedTestComplete(BaseSpeedTestActivity.SpeedTestResultListener result) {
            Logger.d(logTag,"全面测速成功 重新排序后 啥也不干");
            RegionRepository.getInstance()
                    .loadRegions(new RegionListCallback(this, activity, result));
    }


    /**
     * For each status item, the first region in regionList with the same id gets a queue number.
     * That number is the normal queue count when it is positive, else the exclusive-mode count,
     * clamped at 0: normal 0 with exclusive -1 gives 0, and normal 3 gives 3. Each match fires
     * onWait on every listener.
     */
    @AnyThread
    void updateRegionStatus(GlsNotify.GlsAllRegionStatus statusResult) {
        if (statusResult == null || statusResult.s_RegionStatus == null) {
            return;
        }
        GlsNotify.GlsRegionStatus[] regionStatusList = statusResult.s_RegionStatus;
        for (GlsNotify.GlsRegionStatus statusItem : regionStatusList) {
            Iterator<LocalRegionBean> statusIter = regionList.iterator();
            while (statusIter.hasNext()) {
                LocalRegionBean statusRegion = statusIter.next();
                if (statusItem == null || statusRegion == null) {
                    continue;
                }
                if (statusRegion.getId() == statusItem.s_RegionID) {
                    int queueNumCur = statusItem.s_QueueCurrentNum > 0 ? statusItem.s_QueueCurrentNum : statusItem.s_QueueCurrentNumExclusiveMode;
                    if (queueNumCur < 0) {
                        queueNumCur = 0;
                    }
                    statusRegion.setQueueNumber(queueNumCur);
                    for (QueueStepListener listener : listeners) {
                        listener.onWait(queueNumCur);
                    }
                    // Stops at the first match, so a region id listed twice in regionList updates
                    // only its first entry.
                    break;
                }
            }
        }
    }


    /**
     * Runs the given source on the io scheduler until the activity is destroyed, and stores each
     * emitted list through RegionListStore on the main thread.
     */
    @AnyThread
    public void subscribeTests(ObservableOnSubscribe<ArrayList<LocalRegionBean>> source) {
        Observable.create(source)
                .compose(activity.<ArrayList<LocalRegionBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegionListStore(this));
    }

    public void checkRunningGame(LocalRegionBean regionBean, RegionSelectedCallback callback) {
        // Wraps the single region id in an array for the array overload.
        checkRunningGame(new int[]{(int) regionBean.getId()}, regionBean, callback);
    }

    /**
     * Asks GameCoreManager for running games; RunningGamesCallback carries the ids, the region and
     * the callback on to the next step.
     */
    public void checkRunningGame(int[] testData, LocalRegionBean regionBEan, RegionSelectedCallback callback) {
        Logger.d(logTag," 检查运行状态 获取runninggame");
        GameCoreManager.getInstance()
                .getRunningGames(new RunningGamesCallback(this, testData, callback, regionBEan));
    }

    /**
     * Four cases. With game regions and nothing running, it moves the stored big-scene selection
     * to the new region and calls back at once. With game regions and running ids, it exits those
     * queues first. Without game regions, it either posts the selection to the server or exits the
     * running queues first.
     */
    public void requestLeaveQueue(LocalRegionBean regionBean, RegionSelectedCallback callback, int[] runningRegionIds) {
        Logger.d(logTag,"请求离开上一个队列的区域ids  ");
        if (hasRegions()) {
            if(runningRegionIds==null||runningRegionIds.length==0){
                int oldBigSceneRegionId = AppSettings.getGameBigSceneRegionId(activity, testData.getGameBean().getGame_id());
                // Clears the selection flag on the previously stored region before the new id is
                // saved, so only the new region stays marked.
                Iterator<LocalRegionBean> itrs = regionList.iterator();
                while (itrs.hasNext()) {
                    LocalRegionBean itr = itrs.next();
                    if (itr.getId() == oldBigSceneRegionId) {
                        itr.setIsSelected(false);
                        break;
                    }
                }
                AppSettings.setGameBigSceneRegionId(activity, testData.getGameBean().getGame_id(), (int) regionBean.getId());
                // The callback is optional; passing null skips the notification.
                if (callback != null) {
                    callback.onRegionSelected(regionBean);
                }
            }else{
                Logger.d(logTag,"退出队列");
                GameCoreManager.getInstance()
                        .exitQueues(new RegionDeselectCallback(this, regionBean, callback), runningRegionIds);
            }
        } else {
            if(runningRegionIds==null||runningRegionIds.length==0){
                // The region id is sent as a string; RegionSelectResponseHandler handles the
                // server reply.
                ApiRequests.getInstance().acceptRegionSelection("" + regionBean.getId(), activity, new RegionSelectResponseHandler(this, activity, regionBean, callback));
            }else{
                GameCoreManager.getInstance()
                        .exitQueues(new RegionSwitchCallback(this, regionBean, callback), runningRegionIds);
            }
        }
    }

    public ObservableOnSubscribe<LocalRegionBean> createRegionSource(List<LocalRegionBean> regions, int count) {
        // A new source per run, so each subscription tests the given regions for count rounds.
        return new SpeedTestSubscriber(this, regions, count);
    }

    /**
     * Progress is spread over steps. altMode uses one step per selected region and needs
     * selectedRegions to be non-null. The other two modes use two steps per region, and queueType
     * 2 shifts the rank into the second half. Example: 2 regions, queueType 2, rank 1, percent 50
     * gives rank 3 of 4 steps, so 87.
     */
    public void notifyQueueProgress(int rank, int percent) {
        switch (gameMode) {
            case altMode:
                for (QueueStepListener listener : listeners) {
                    listener.onPosition(computeProgress(selectedRegions.size(), rank, percent));
                }
                break;
            case defaultPhase:
            case enabledFlag:
                if (getQueueType() == 2) {
                    rank = getSelectedRegions().size() + rank;
                }
                int totalProgress = computeProgress(getSelectedRegions().size() * 2, rank, percent);
                for (QueueStepListener listener : listeners) {
                    listener.onPosition(totalProgress);
                }
                break;
        }
    }

    /**
     * Integer division by 8 happens before scaling: bandwidth 16 gives 2097152, while 10 gives
     * 1048576. The WebSocket port is passed in both port slots, and queueType goes in as the test
     * type.
     */
    @WorkerThread
    void runSpeedTest(SpeedTest speedTest, LocalRegionBean regionBean, SpeedTest.SpeedTestMoreListener listener) {
        // 由带宽换算出测速数据量
        int _bandwidth = (getBandwidth() / 8) * 1024 * 1024;
        speedTest.Do(getBandwidth(), _bandwidth, regionBean.getSpeed_test_addr(), regionBean.getSpeed_test_addr_backup(), regionBean.getSpeed_test_ws_port(), regionBean.getSpeed_test_ws_port(), getQueueType(), listener);
    }

    /**
     * A true argument cancels every listener first. The running flag is cleared before the chains
     * are disposed, and both references are nulled so a second call has nothing to dispose;
     * exceptions are printed so teardown continues.
     */
    @AnyThread
    void releaseTests(boolean gamePayment) {
        if (gamePayment) {
            for (QueueStepListener listener : listeners) {
                listener.onCancel();
            }
        }
        try {
            testRunning.set(false);
            Disposable dispose1 = firstDisposable.get();
            if (dispose1 != null) {
                dispose1.dispose();
            }
            Disposable dispose2 = secondDisposable.get();
            if (dispose2 != null) {
                dispose2.dispose();
            }
            firstDisposable.set(null);
            secondDisposable.set(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the mode-dependent queue count from the given entry; regionExInfo is not read.
     */
    public void onQueuePositionChanged(String regionExInfo, GlsNotify.GlsUserQueueInfo.QueueInfo number) {
        queuePosition = getQueueNumber(number);
        System.out.println("--------> 检测到的位置信息  排队位置=" + number.s_Position );
    }

    /**
     * Any earlier timer is disposed first, so only one poll runs. interval(0, 2s) fires at once
     * and then every two seconds on RxJava's computation scheduler; each tick reaches
     * ResumeCheckConsumer on the main thread until the activity is destroyed.
     */
    public void startQueuePolling(int regionId) {
        disposeTimer();
        timerDisposable = Observable.interval(0L, 2L, TimeUnit.SECONDS)
                .compose(activity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeCheckConsumer(this, regionId));
    }


    /**
     * 根据模式获取    排队序列号
     */
    private int getQueueNumber(GlsNotify.GlsUserQueueInfo.QueueInfo queueInfo) {
        // enabledFlag reads the exclusive-mode count; every other mode reads the normal queue
        // count.
        switch (gameMode) {
            case enabledFlag:
                return queueInfo.s_QueueCurrNumExclusiveMode;
            case defaultPhase:
                return queueInfo.s_QueueCurrentNum;
            default:
                return queueInfo.s_QueueCurrentNum;
        }

    }

    /**
     * 根据模式获取    专区等待队列数
     */
    int getRegionQueueNumber(GlsNotify.GlsRegionStatus queueInfo) {
        // Same mode split as getQueueNumber, applied to a region status entry.
        switch (gameMode) {
            case enabledFlag:
                return queueInfo.s_QueueCurrentNumExclusiveMode;
            case defaultPhase:
                return queueInfo.s_QueueCurrentNum;
            default:
                return queueInfo.s_QueueCurrentNum;
        }

    }

    /**
     * Looks for the current account among the region's top users, the exclusive-mode list in
     * enabledFlag and the normal list otherwise. A match returns its zero-based position plus one.
     * Null or empty details, or an account not among the top users, give -1.
     */
    int getMyPositionInRegion(GlsNotify.GlsOneRegionDetail detail) {
        switch (gameMode) {
            case enabledFlag:
                if (detail != null && detail.s_TopUsersExclusiveMode != null && detail.s_TopUsersExclusiveMode.length > 0) {
                    for (GlsNotify.GlsOneRegionDetail.QueuedUser item : detail.s_TopUsersExclusiveMode) {
                        if (item.s_AccountID == getAccountId()) {
                            return item.s_Position + 1;
                        }
                    }
                }
                return -1;
            default:
                if (detail != null && detail.s_TopUsers != null && detail.s_TopUsers.length > 0) {
                    for (GlsNotify.GlsOneRegionDetail.QueuedUser item : detail.s_TopUsers) {
                        if (item.s_AccountID == getAccountId()) {
                            return item.s_Position + 1;
                        }
                    }
                }
                return -1;
        }
    }


    /**
     * Logs the running game's id, then lets GameLauncher show its dialog for the connect info.
     */
    void onConnectGameServer(GlsNotify.GlsConnectGSInfo connectGSInfo) {
        Logger.d(logTag," 准备加入队列 游戏正在运行 gameID" + connectGSInfo.s_GameID);
        GameLauncher.showMoveGameDialog(connectGSInfo, activity);
    }


    /**
     * One-button dialog: confirming goes to QuitDialogListener, and any dismissal goes to
     * QueueDismissListener.
     */
    public void showMessageDialog(String regionExInfo) {
        DialogBuilder.show(activity,regionExInfo,activity.getString(R.string.sure),new QuitDialogListener(this)).setOnDismissListener(new QueueDismissListener(this));
    }


    /**
     * Each of totalCount steps is worth 100/totalCount percent; the result is position full steps
     * plus percent of one more step, truncated. A total of 0 returns 0 and avoids division by
     * zero. Example: 4 steps, position 1, percent 40 gives 25 plus 10, so 35.
     */
    private int computeProgress(int totalCount, int position, int percent) {
        if (totalCount == 0) {
            return 0;
        }
        float stepProgress = 100.0F / totalCount;
        return (int) ((((float) position) * stepProgress) + (((float) percent) / 100.0F) * stepProgress);
    }

}
