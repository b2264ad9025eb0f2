/*
 * Drives the queue screen from onViewCreate. A GsConnector reports the game server and its first
 * frame through serverListener. A QueueSpeedTestPresenter runs the speed test and queue and
 * reports through QueueStateListener. A video-list request feeds queueInfo, which the player loop
 * walks in order. The flags testing, queuing, queueDone and readyToStart choose the title text in
 * refreshView. mHandler runs the countdown, the launch and the delayed restart. The page ends
 * through finishQueue or onDestroy, which both stop the animation flag and release the connector
 * once.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.GameQueueBindingBase;
import cn.tellanor.client.mobile.gamedetail.model.GameDetail;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.game.GameQueueFreeSVIPResultBean;
import cn.tellanor.models.common.bean.game.GameQueueInfo;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import app.data.AppSettings;
import io.reactivex.disposables.Disposable;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 新的排队页面: queues the game of the "data" extra (a GameDetailCommonBean) through
 * QueueSpeedTestPresenter (speed test, then the queue of the game lobby) while it shows the queue
 * rank the server gives for the game counting down, the progress and players' videos. Once the
 * game server is ready and the rank has run out, the game starts.
 */
public class GameQueueLoadingActivity extends BaseActivity<GameQueueBindingBase> {

    public static void start(Context context, GameDetailCommonBean bean) {
        // Without the game's details (and its region list) they are fetched first;
        // OpenQueueLoadingCallback then opens the page.
        if (bean.getGameBean() == null || bean.getGameBean().getRegion_list() == null) {
            AppSettings.requestGameDetail(context, bean.getGameId(), new OpenQueueLoadingCallback(context, bean, context));
            return;
        }
        // Reached only when the bean already holds its game details and region list.
        Intent intent = ActivityNavigator.createIntent(context, GameQueueLoadingActivity.class);
        intent.putExtra("data", bean);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Created during construction with no looper argument, so it is bound to the thread that
     * builds the Activity, the main thread.
     */
    Handler mHandler = new Handler();
    /**
     * The bean from the "data" extra; the page finishes at once without it.
     */
    GameDetailCommonBean testData;
    QueueSpeedTestPresenter speedTester;
    GsConnector connector;
    /** The game server that waits for this account, once the lobby assigned one. */
    GlsNotify.GlsConnectGSInfo startGameInfo;

    /** The queue page data of the game (rank, videos, speed-up action). */
    GameQueueInfo queueInfo;
    /**
     * The rank last received; startProgressAnim copies it into mRankQueueNum.
     */
    int curRank;
    int mRankQueueNum;
    Random random = new Random();
    /**
     * Volatile because it is set false from finishQueue and onDestroy while the animation threads
     * may be running. While true, startProgressAnim starts no new threads.
     */
    volatile boolean animating = false;
    long frameDelay = 30;
    int progress = 0;
    int currentProgress = 0;
    int targetProgress = 0;
    int progressStep = 1;
    int queueMode = 0;
    /**
     * -1 means no countdown has begun.
     */
    int countdown = -1;
    int queueStep = 0;

    boolean testing = false;
    boolean queuing = false;
    boolean queueDone = false;
    boolean queueFinished = false;
    boolean readyToStart = false;
    boolean canStartGame = false;
    /**
     * Set before anything could turn auto-start off.
     */
    boolean autoStart = true;
    boolean gameStarted = false;
    int queueWaitCount;
    int queuePosition;
    GlsNotify.GlsOneRegionDetail regionDetail;

    /**
     * Posted by startGame to open the game.
     */
    Runnable launchRunnable = new GameLaunchRunnable(this);
    /**
     * Scheduled by startGameDelayed; removed again when startGame runs first.
     */
    Runnable delayedTask = new RestartQueueRunnable(this);

    boolean isPaused = false;
    IjkMediaPlayer videoPlayer;
    int currentVideoIndex = 0;
    Disposable thumbUpDisposable;
    Disposable thumbDownDisposable;
    TellanorDialog loadingDialog;
    /**
     * The single page dialog; each new one dismisses the previous via dismissDialog before
     * replacing this field.
     */
    TellanorDialog dialog;

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_queue_loading;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        testData = (GameDetailCommonBean) getIntent().getSerializableExtra("data");
        // Nothing else is set up without the bean, so every later method may assume testData is
        // non-null.
        if (testData == null) {
            finish();
            return;
        }
        getBind().titleBinding.backButton.setOnClickListener(new ExitClickListener(this));
        if (testData.getGameBean() != null) {
            getBind().titleBinding.titleText.setText(testData.getGameBean().getShort_game_name());
        }
        // The free-SVIP panel is shown only to non-VIP users; showSvipResult hides it after any
        // attempt.
        getBind().vipInfoBinding.dialogRoot.setVisibility(UserManager.getInstance(this).isVip() ? View.GONE : View.VISIBLE);
        getBind().vipInfoBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog covers the page while the free SVIP request is in flight;
                // GameQueueSvipCallback receives the result.
                loadingDialog = new TellanorDialog(GameQueueLoadingActivity.this);
                loadingDialog.BuildLoadingDialog();
                loadingDialog.show();
                ApiRequests.getInstance().receiveFreeSvip(GameQueueLoadingActivity.this, new GameQueueSvipCallback(GameQueueLoadingActivity.this));
            }
        });
        getBind().titleBinding.progressText.setText(progress + "%");
        getBind().videoInfoBinding.actionButton.setText(R.string.game_queue_loading_change_region);
        getBind().videoInfoBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegionSelector();
            }
        });

        // The connector is created before the speed test starts, so server events have somewhere
        // to go from the beginning.
        connector = new GsConnector(this, serverListener, testData.getGameId());
        speedTester = new QueueSpeedTestPresenter(this);
        speedTester.addListener(new QueueStateListener(this));
        // Testing is set before setTestData so refreshView shows the testing text from the first
        // report.
        testing = true;
        speedTester.setTestData(testData);
        // The queue page data and video list arrive in GameQueueDataCallback.
        ApiRequests.getInstance().getGameVideoList(this, testData.getGameId(), new GameQueueDataCallback(this));
    }

    // ----- the queue page

    void showQueueView() {
        getBind().titleBinding.rankText.setVisibility(View.VISIBLE);
        refreshView();
    }

    /** Title line after each change of the testing / queuing / done state. */
    void refreshView() {
        int text;
        // Ready wins over every other state. For example, testing and readyToStart both true shows
        // the ready text.
        if (queueDone || readyToStart) {
            text = R.string.game_queue_loading_state_ready;
        } else if (testing) {
            text = R.string.game_queue_loading_state_testing;
        } else if (queuing) {
            text = R.string.game_queue_loading_state_queuing;
        } else {
            text = R.string.game_queue_loading_state_waiting;
        }
        getBind().titleBinding.titleText.setText(getString(text));
    }

    void updateQueueStatus(boolean ready) {
        readyToStart = ready;
        refreshView();
    }

    void startProgressAnim() {
        // Updated on every call, so a new rank reaches running threads even when they are not
        // restarted.
        mRankQueueNum = curRank;
        if (animating) {
            return;
        }
        animating = true;
        // Two threads are started together, once per run of the animation.
        new Thread(new ProgressAnimationThread(this)).start();
        new Thread(new AnimationLoop(this)).start();
    }

    static void setProgress(GameQueueLoadingActivity activity, float value) {
        activity.updateProgress(value);
    }

    void updateProgress(float value) {
        // The fraction is cut off: 42.9 becomes 42.
        progress = (int) value;
    }

    /** Starts the queue again after a dialog asked for it (e.g. a failed speed test). */
    void refreshQueue() {
        // Resets to the testing state first so the title matches the restart before the presenter
        // runs again.
        testing = true;
        queuing = false;
        refreshView();
        speedTester.setTestData(testData);
    }

    /** Regions with their queue lengths; the one picked is confirmed before the queue moves. */
    void showRegionSelector() {
        // The regions are the ones the presenter tested; a pick only opens a confirm dialog, and
        // RegionChangeClickListener acts on confirmation.
        new RegionSelectDialog(this, speedTester.getTestRegions(), new RegionSelectDialog.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(LocalRegionBean region) {
                dismissDialog();
                dialog = new TellanorDialog(GameQueueLoadingActivity.this);
                // The region id is narrowed to int for the click listener.
                dialog.BuildTwoBtnView(String.format(getString(R.string.game_queue_loading_change_region_confirm), region.getName()),
                        new DismissDialogClickListener(GameQueueLoadingActivity.this, dialog), getString(R.string.cancel),
                        new RegionChangeClickListener(GameQueueLoadingActivity.this, (int) region.getId(), region, dialog), getString(R.string.sure));
                dialog.show();
            }
        }).show();
    }

    void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    void showSvipResult(boolean ok, GameQueueFreeSVIPResultBean result) {
        dismissDialog();
        dialog = new TellanorDialog(this);
        // The dialog text follows ok, but the panel below is hidden either way, so the offer is
        // not shown twice.
        dialog.BuildOneBtnView(getString(ok ? R.string.game_queue_tip_svip2_get_success : R.string.game_queue_tip_svip2_get_error),
                new DismissAndRefreshClickListener(this), getString(R.string.sure));
        dialog.show();
        getBind().vipInfoBinding.dialogRoot.setVisibility(View.GONE);
    }

    private void showQueueMessage(String message) {
        dismissDialog();
        dialog = new TellanorDialog(this);
        dialog.BuildOneBtnView(message, new ExitClickListener(this), getString(R.string.sure));
        // Not cancelable: the only way out is its button, which uses the same ExitClickListener as
        // the back button.
        dialog.setCancelable(false);
        dialog.show();
    }

    // ----- starting the game

    void startGame() {
        // Once gameStarted is set, repeated calls do nothing.
        if (gameStarted) {
            return;
        }
        // A pending restart is dropped so it cannot run after the launch is posted.
        mHandler.removeCallbacks(delayedTask);
        mHandler.post(launchRunnable);
    }

    void startGameDelayed(int seconds) {
        mHandler.removeCallbacks(delayedTask);
        // Negative seconds become 0, so -3 runs at once and 5 waits 5000 ms. The 1000L multiplies
        // as long.
        mHandler.postDelayed(delayedTask, Math.max(0, seconds) * 1000L);
    }

    /** Ends the queue page: after the game started, and when the user leaves. */
    void finishQueue() {
        // Cleared before releasing so the animation threads see the page ending.
        animating = false;
        releaseConnector();
        closePage();
    }

    /**
     * Once only: the stream core is shared, so a later stop could end the game screen's stream.
     */
    private void releaseConnector() {
        if (connector != null) {
            connector.release();
            // Nulling the field makes a second call a no-op, since both finishQueue and onDestroy
            // call this.
            connector = null;
        }
    }

    void closePage() {
        if (!isFinishing()) {
            finish();
        }
    }

    // ----- the game server (GsConnector)

    /**
     * The server handed to this account and its stream (an Activity can't take these itself:
     * onStart is the Activity's own).
     */
    final QueueEventListener serverListener = new QueueEventListener() {
        @Override
        public void onConnect(GlsNotify.GlsConnectGSInfo info) {
            // Kept for the launch; no view is touched here, so the thread of this call does not
            // matter.
            startGameInfo = info;
        }

        /** The first picture of the game arrived: the game can be entered. */
        @Override
        public void onStart() {
            if (connector != null) {
                // Connecting stops once the first frame is in.
                connector.cancelConnect(false);
            }
            readyToStart = true;
            // The countdown runs through mHandler, on the main thread.
            mHandler.post(new QueueCountdownRunnable(GameQueueLoadingActivity.this));
        }

        @Override
        public void onError(int code, String msg) {
            // Errors, failures and non-zero warnings all end in the same blocking dialog whose
            // button leaves the page.
            showQueueMessage(msg);
        }

        @Override
        public void onWarning(int code, String msg) {
            // Code 0 warnings are ignored.
            if (code != 0) {
                showQueueMessage(msg);
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            showQueueMessage(msg);
        }
    };

    // ----- videos of other players

    GameQueueInfo.DataBean.VideoListBean getVideo(int index) {
        // Null queue data, null data or a null list all act like an empty list.
        List<GameQueueInfo.DataBean.VideoListBean> videos = queueInfo == null || queueInfo.getData() == null ? null : queueInfo.getData().getVideo_list();
        // Out-of-range indexes give null rather than throwing, which the callers use as the end
        // marker.
        if (videos == null || index < 0 || index >= videos.size()) {
            return null;
        }
        return videos.get(index);
    }

    GameQueueInfo.DataBean.VideoListBean findVideoById(int id) {
        // Walks until getVideo returns null, so the whole list is searched; null means no video
        // has that id.
        for (int i = 0; getVideo(i) != null; i++) {
            if (getVideo(i).getId() == id) {
                return getVideo(i);
            }
        }
        return null;
    }

    /** Plays a video: the item carries its url as text and its id as level. */
    void showVideo(int index, GameDetail.ButtonInfo video) {
        currentVideoIndex = index;
        // The previous player is released before a new one is made, so only one plays at a time.
        releaseVideo();
        getBind().userInfoBinding.thumbVideoIcon.setOnClickListener(new VoteClickListener(this, video));
        // The video id is kept in level; the frame click fetches that single video by id.
        final int videoId = video.getLevel();
        getBind().videoInfoBinding.frameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequests.getInstance().fetchSingleVideo(GameQueueLoadingActivity.this, videoId + "", "short",
                        new VideoOpenListener(GameQueueLoadingActivity.this, GameQueueLoadingActivity.this));
            }
        });
        getBind().videoInfoBinding.maskView.setVisibility(View.VISIBLE);
        SurfaceView surface = new SurfaceView(this);
        // A fresh SurfaceView per video replaces the previous one in the frame.
        getBind().videoInfoBinding.frameContainer.removeAllViews();
        getBind().videoInfoBinding.frameContainer.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoPlayer = new IjkMediaPlayer();
        videoPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        videoPlayer.setOnCompletionListener(new PlayCompletionListener(this, index));
        videoPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
        videoPlayer.setOnInfoListener(new PlayerInfoListener(this));
        videoPlayer.setOnErrorListener(new PlayerErrorListener(this));
        videoPlayer.setDisplay(surface.getHolder());
        // A bad source or prepare failure is only logged; the player stays assigned so onPause and
        // onDestroy can still release it.
        try {
            videoPlayer.setDataSource(video.getText());
            videoPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The next video follows; after the last one the first plays again. */
    void onVideoCompleted(int index) {
        // Wraps to the start: with three videos, completing index 2 finds no index 3 and plays
        // index 0.
        int next = getVideo(index + 1) != null ? index + 1 : 0;
        GameQueueInfo.DataBean.VideoListBean video = getVideo(next);
        // With no videos, or a page that is closing, playback stops here.
        if (video == null || isFinishing()) {
            return;
        }
        // The url goes in text and the id in level, as showVideo reads them.
        GameDetail.ButtonInfo play = new GameDetail.ButtonInfo();
        play.setText(video.getVideo_url());
        play.setLevel(video.getId());
        getBind().userInfoBinding.videoMasterName.setText(video.getVideo_user_info().getNickname());
        getBind().userInfoBinding.thumbNumTv.setText(video.getInner_thumb_up());
        getBind().userInfoBinding.thumbVideoIcon.setSelected(video.getThumb_up() == 1);
        showVideo(next, play);
    }

    boolean isDisposed(Disposable disposable) {
        // Null counts as disposed, so a request never made is treated like one that finished.
        return disposable == null || disposable.isDisposed();
    }

    private void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (speedTester != null) {
            // The presenter resumes after the page's own flag is cleared.
            speedTester.onResume();
        }
    }

    @Override
    protected void onPause() {
        isPaused = true;
        // Only a playing video is paused; the player is kept for resuming.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A start scheduled when the rank ran out still runs after the page has closed.
        animating = false;
        releaseVideo();
        // Played videos, the presenter and the connector are released before the base class
        // finishes destroying the page.
        if (speedTester != null) {
            speedTester.onDestroy();
        }
        releaseConnector();
        super.onDestroy();
    }
}
