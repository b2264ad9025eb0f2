/*
 * Drives a waiting screen for a game queue. Queue pushes from GameCoreManager and a region-detail
 * poll that runs every two seconds update the user's position, the total waiting count, two
 * progress bars and a list of the top queued users. To enter a queue, the screen first checks for
 * running games. Only the idle case calls the core enterQueue, and the shared ResultHandler
 * receives that result: retry starts polling, while most errors show a dialog that closes the
 * screen. A two-stage region load gathers regions and then fills the region list, and its
 * completion either selects the first region or leaves the queue. Subclasses supply how positions
 * and totals are read, the local regions, the region selector and how to leave the queue, and the
 * mode field decides which panel tab 1 shows and whether quitting asks first.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.AnyThread;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.client.mobile.databinding.GameQueueStepBinding;
import cn.tellanor.client.mobile.databinding.ItemGameQueueProgressBinding;
import cn.tellanor.client.mobile.speed.BaseSpeedTestActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.client.mobile.speed.RegionItemAnimator;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;
import cn.tellanor.models.common.util.ClickUtil;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.PopListWindow;
import cn.tellanor.models.common.widget.SegmentTabLayout;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base for queue screens. Subclasses implement the abstract readers of queue and region
 * data together with leaveQueue, getLocalRegions, getCurrentRegionId, showRegionSelector and
 * getGameBean. The segment tab reports to onSegmentSelected through the ISegmentListener
 * interface.
 */
public abstract class GameQueueStepActivity extends BaseSpeedTestActivity<GameQueueStepBinding> implements SegmentTabLayout.ISegmentListener {

    /**
     * Game parameters for the next enter call. The getters read them when onIdle calls the core
     * enterQueue, so applyQueueParams must fill them before a queue is entered; resetQueueInfo
     * swaps in a fresh instance.
     */
    GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo() ;

    /**
     * Registered for local broadcasts with action "6" in onViewCreate and unregistered in
     * onDestroy. Any such broadcast closes the screen.
     */
    BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Goes through the overridden finish, which may show an exit confirmation instead of
            // closing when needConfirmExit is true.
            GameQueueStepActivity.this.finish();
        }
    };

    /**
     * Added to GameCoreManager in onViewCreate and removed in onDestroy. Each push recomputes
     * position and total through the subclass readers, refreshes the count text and bars, and
     * restarts polling for the first region of the last queued game.
     */
    GameCoreManager.QueueInfoListener mQueueInfoListenner = new GameCoreManager.QueueInfoListener() {

        @Override
        public void onQueueInfo(final GlsNotify.GlsUserQueueInfo s) {
            LogUtil.print("用户状态" + s);
            // Any exception, for example an empty s_Regions array, is printed and skips the rest
            // of the update. Fields assigned before the failure keep their new values.
            try {
                // ====================取自己在哪个排队上，和排队总人数=====================================
                myPosition = getMyPosition(s);

                totalQueue = getQueueTotal(s);
                // =============================================
                getBind().waitCountText.setText(getString(R.string.game_equeue_test_top_right_tag_wait_all_tag) + totalQueue + getString(R.string.game_queue_queue_number_unit_tag));
                getBind().queueListPage.setPosition("" + myPosition);
                // Progress counts the people already passed. For example, total 10 and position 3
                // gives current 7 of max 10. Here the current value is set before the max, while
                // queryRegionDetail sets them the other way round.
                getBind().queueProgress.setCurrentProgress(totalQueue - myPosition);
                getBind().queueProgress.setMaxProgress(totalQueue);
                getBind().queueListPage.executePendingBindings();

                // ===========================取区服信息=============================================
                int regionID = s.s_LastQueueGameInfo.s_Regions[0];
                // ========================查询区服请求信息================================================
                startRegionPolling(regionID);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


    };
    /**
     * 排队总人数
     */
    int totalQueue = 0;
    /**
     * One-based position shown to the user. The push listener sets it through getMyPosition and
     * updateQueueInfo sets it to s_Position + 1. queryRegionDetail only reads it, together with
     * totalQueue, to compute the bar.
     */
    int myPosition = 0;

    /**
     * One listener is shared by every button and is dispatched by comparing the clicked view with
     * each bound view by identity.
     */
    View.OnClickListener clickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            if (v == getBind().bottomBar.backButton) {
                // finish runs before leaveQueue. If finish shows a confirmation instead of
                // closing, leaveQueue still runs right away.
                finish();
                leaveQueue();
            } else if (v == getBind().changeRegionButton || v == getBind().changeRegionText) {//切换区服
                onChangeRegion(v);
            } else if (v == getBind().vipButton || v == getBind().vipBanner.getRoot()) {//会员
                openMemberPage();
            } else if (v == getBind().exitQueueButton) {//退出排队
                showExitQueueDialog();
            } else if (v == getBind().quitButton) {
                showQuitDialog();
            }
        }
    };

    /**
     * Buffer for regions emitted during stage 1. onSubscribe clears it in stage 1, and stage-1
     * completion hands it to setRegionData.
     */
    ArrayList<LocalRegionBean> tempRegions = new ArrayList<>();

    /**
     * Passed to selectRegion when stage-2 loading completes with a usable first region. It
     * switches the queue to that region and scrolls the region list back to the top.
     */
    RegionSelectHelper.RegionSelectedCallback regionSelectListener = new RegionSelectHelper.RegionSelectedCallback() {
        @Override
        public void onRegionSelected(LocalRegionBean bean) {
            // The id is narrowed to int by the cast because switchRegion and enterQueue take an
            // int.
            switchRegion((int) bean.getId(), bean.getName());
            getBind().progressPage.regionList.scrollToPosition(0);
        }

    };


    /**
     * Created by initAdapter at the end of onViewCreate. Every region-detail poll clears it and
     * refills it.
     */
    private SimpleAdapterHelper.SimpleAdapter<GlsNotify.GlsOneRegionDetail.QueuedUser, ItemGameQueueProgressBinding> queueAdapter;

    /**
     * Single result callback passed to every core enterQueue call and removed from GameCoreManager
     * in onDestroy.
     */
    GameQueueStepActivity.ResultHandler resultHandler = new GameQueueStepActivity.ResultHandler();

    /**
     * 第一阶段  收集region
     * 第二阶段  将region加入列表
     */
    int stage = 1;
    /**
     * The three mode values are instance fields that are only compared with each other.
     * showRegionLeftMode, showRegionChangeMode, resetToDefaultMode and setMode change mode.
     */
    public int modeDefault = 11;
    public int modeRegionLeft = 12;
    public int modeRegionChange = 13;
    public int mode = modeDefault;
    /**
     * Regions from the last loadRegions run, or null before one finishes. getRegions guards the
     * null, and its size scales updateProgress.
     */
    ArrayList<LocalRegionBean> regions;

    @Override
    public int onBindLayout() {
        // Layout whose binding supplies every getBind() view used below.
        return R.layout.activity_game_queue_step;
    }

    @Override
    public void onMsgEvent(EventMessageBuilder eventBuilder) {
        // Module and state come from the event. The numeric codes are only compared and never
        // interpreted here.
        int subModule = eventBuilder.getModule();
        int msgType = eventBuilder.getState();

        // The isFinishing checks skip finish once the activity is already finishing. This matters
        // when both the state test and the module test match the same event.
        if ((msgType == 200015 || msgType == 200014) && !isFinishing()) {
            finish();
        }
        if (subModule == 200014) {
            if (!isFinishing()) {
                finish();
            }
        } else if (subModule == 200022) {
            // Module 200022 only logs and changes nothing.
            LogUtil.print("因为是设置默认所以暂时这里不需要做什么事情");
        }
    }

    /**
     * Copies game id, mode, serial id, save id and payment into queueGameInfo, where getGameId,
     * getGameMode, getSerialId, getSaveId and getPayment pick them up for the onIdle enter call.
     */
    public void applyQueueParams(GameDetailCommonBean queueData) {
        // A null argument leaves the current values. VR mode is always cleared, and fields that
        // GameDetailCommonBean does not carry keep whatever they held before.
        if (queueData != null) {
            queueGameInfo.s_GameID = queueData.getGameId();
            queueGameInfo.s_GameMode = queueData.getGameMode();
            queueGameInfo.s_SerialID = queueData.getSerialId();
            queueGameInfo.s_SaveID = queueData.getSaveId();
            queueGameInfo.s_Payment = queueData.getGamePayment();
            queueGameInfo.s_VRMode = false;
        }
    }

    /**
     * When ConnectGsActivity reports a connection in progress, the connect screen is brought
     * forward and this screen closes before it registers anything or binds any view.
     */
    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        if (ConnectGsActivity.isConnecting) {
            showConnectPage();
            finish();
            return;
        }
        setBarVisible(View.GONE);
        // Keeps the display on while the user waits in the queue.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The EventBus registration, the broadcast receiver and the queue listener below are each
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        LocalBroadcastManager.getInstance(this).registerReceiver(mFinishReceiver, new IntentFilter("6"));
        GameCoreManager.getInstance().addQueueInfoListener(mQueueInfoListenner);

        getBind().bottomBar.setType(-1);
        getBind().bottomBar.backButton.setOnClickListener(clickListener);

        getBind().changeRegionButton.setOnClickListener(clickListener);
        getBind().changeRegionText.setOnClickListener(clickListener);

        getBind().vipButton.setOnClickListener(clickListener);
        getBind().vipBanner.getRoot().setOnClickListener(clickListener);

        getBind().quitButton.setOnClickListener(clickListener);
        getBind().exitQueueButton.setOnClickListener(clickListener);

        // The region list shows regionAdapter, which the region observer fills during stage 2, and
        // RegionItemAnimator animates its rows.
        getBind().progressPage.regionList.setLayoutManager(new LinearLayoutManager(this));
        getBind().progressPage.regionList.setItemAnimator(new RegionItemAnimator());
        getBind().progressPage.regionList.setAdapter(regionAdapter);
        getBind().segmentTab.setSegmentListener(this);
        // Hides all four panels first, so that only the panel chosen by the tab selection below
        // becomes visible.
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
        // Starts on tab 1, which shows the progress page through onSegmentSelected.
        getBind().segmentTab.setCurrentSegmentIndex(1);

        // The queue adapter must exist before any region-detail response arrives, because
        // queryRegionDetail writes into it.
        initAdapter();

    }


    /**
     * Region handed from onActivityResult to onResume, which uses it once and then sets it back to
     * null.
     */
    RegionsBean selectedRegion;

    @Override
    protected void onResume() {
        // Re-enters the queue with the region picked on the region list. A region id of -1 means
        // no usable choice and is ignored. The choice is used once. This runs before super.onResume.
        if (selectedRegion != null) {
            int regionId = (int) selectedRegion.getId();
            if (regionId != -1) {
                // Stops polling the previous region before entering the newly chosen one.
                cancelTimer();
                enterQueue(regionId, selectedRegion.getName());
            }
            selectedRegion = null;
        }
        super.onResume();

        try {
            // Runs after super.onResume. A null user info or a failure while building the titles
            // is caught and printed, and the remaining steps of the block are skipped.
            UserInfoBean userInfo = UserManager.getInstance(this).getUserInfo();
            boolean isVip = UserManager.getInstance(this).isVip();
            if (isVip) {
                getBind().vipBanner.getRoot().setVisibility(View.GONE);
                getBind().vipButton.setVisibility(View.GONE);
                setVipQueueTitle();
            } else {
                getBind().vipBanner.getRoot().setVisibility(View.VISIBLE);
                getBind().vipButton.setVisibility(View.VISIBLE);
                setNormalQueueTitle();
            }

            // Right-side tag by level. Example: vip 2 with svip 0 gives the VIP tag, and svip 1
            // gives the SVIP tag whatever the vip level is. A negative level matches no branch and
            // leaves the text unchanged.
            if (userInfo.getSvip_level() == 0 && userInfo.getVip_level() == 0) {
                getBind().queueListPage.queueRightTag.setText(R.string.game_queue_queue_list_eqeue_right_tag);
            } else if (userInfo.getVip_level() > 0 && userInfo.getSvip_level() == 0) {
                getBind().queueListPage.queueRightTag.setText(R.string.game_queue_queue_list_eqeue_right_vip_tag);
            } else if (userInfo.getSvip_level() > 0) {
                getBind().queueListPage.queueRightTag.setText(R.string.game_queue_queue_list_eqeue_right_svip_tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status service is disabled while this screen is in front. onPause turns it back on.
        GameStatusService.getInstance().setEnabled(false);
    }

    /**
     * Re-enables the status service on leaving the screen. The queueWaiting flag chooses between
     * setEnabled(true) and applyEnabled(true, false).
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (GameStatusService.queueWaiting) {
            GameStatusService.getInstance().setEnabled(true);
        } else {
            GameStatusService.getInstance().applyEnabled(true, false);
        }
    }

    /**
     * Builds the top-users list on queueList. Each row is styled by level, then bound to its
     * QueuedUser and applied at once.
     */
    public void initAdapter() {

        queueAdapter = SimpleAdapterHelper.initSimpleNewProcessAdapter(getBind().queueListPage.queueList, new LinearLayoutManager(this), new SimpleAdapterHelper.ISimpleNewProcessCall() {
            
            @Override
            public int getItemLayoutId() {
                return R.layout.item_game_queue_progress;
            }

            @Override
            public void onBindData(Object o, Object item, int i) {
                ItemGameQueueProgressBinding mItemBind = (ItemGameQueueProgressBinding) o;
                GlsNotify.GlsOneRegionDetail.QueuedUser mData
                        = (GlsNotify.GlsOneRegionDetail.QueuedUser) item;

                // SVIP is tested first. Example: SVIP 1 with VIP 3 gets the SVIP background, tag
                // and VIP color, while VIP 3 with SVIP 0 gets the VIP tag and gray text.
                if (mData.s_SVIPLevel > 0) {
                    mItemBind.headImage.setBackgroundResource(R.drawable.svip_headimage_background);
                    mItemBind.vipTag.setBackgroundResource(R.drawable.my_svip_tag);
                    mItemBind.vipTag.setVisibility(View.VISIBLE);
                    mItemBind.userName.setTextColor(getResources().getColor(R.color.vipColor));
                } else if (mData.s_VIPLevel > 0 && mData.s_SVIPLevel == 0) {
                    mItemBind.headImage.setBackgroundResource(R.drawable.vip_headimage_background);
                    mItemBind.vipTag.setBackgroundResource(R.drawable.my_vip_tag);
                    mItemBind.vipTag.setVisibility(View.VISIBLE);
                    mItemBind.userName.setTextColor(getResources().getColor(R.color.gray_94));
                } else {
                    mItemBind.headImage.setBackgroundResource(R.drawable.user_general_headimage_background);
                    // Every branch sets the tag visibility and text color, so a reused row never
                    // keeps the styling of the user it showed before.
                    mItemBind.vipTag.setVisibility(View.GONE);
                    mItemBind.userName.setTextColor(getResources().getColor(R.color.gray_94));
                }

                mItemBind.setUser(mData);
                // Applies the binding now instead of on the next frame, so the row shows the new
                // user immediately.
                mItemBind.executePendingBindings();
            }

            @Override
            public void onBindProcess(Object o, RecyclerView.ViewHolder viewHolder, List list) {

            }
        });
    }

    /**
     * Replaces the parameters with a new instance. Wherever that instance holds null, the getters
     * fall back to their defaults.
     */
    @VisibleForTesting
    public void resetQueueInfo() {
        queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
    }

    /**
     * Subclass reads the waiting total from a region status. Only the poll path uses it.
     */
    public abstract int getRegionQueueTotal(GlsNotify.GlsRegionStatus regionStatus);

    /**
     * Asks the core for one region's detail. The callback resets totalQueue and the bars, keeping
     * myPosition from the last push or updateQueueInfo, then replaces the list. Example: total 50
     * and myPosition 5 gives progress 45 of 50.
     */
    public void queryRegionDetail(final int regionID) {
        GameCoreManager.getInstance().requestRegionDetail(regionID, new GameCoreManager.RegionDetailListener() {
            @Override
            public boolean onRegionDetail(GlsNotify.GlsOneRegionDetail s) {
                try {
                    totalQueue = getRegionQueueTotal(s.s_RegionStatus);

                    // Unlike the push path, the max is set before the current value.
                    getBind().queueProgress.setMaxProgress(totalQueue);
                    getBind().queueProgress.setCurrentProgress(totalQueue - myPosition);
                    getBind().waitCountText.setText(getString(R.string.game_equeue_test_top_right_tag_wait_all_tag) + totalQueue + getString(R.string.game_queue_queue_number_unit_tag));

                    final GlsNotify.GlsOneRegionDetail.QueuedUser[] users;
                    // Falls back from s_TopUsers to s_TopUsersExclusiveMode. When both are null or
                    // empty, the list is emptied.
                    if (s.s_TopUsers != null && s.s_TopUsers.length > 0) {
                        users = s.s_TopUsers;
                    } else if (s.s_TopUsersExclusiveMode != null && s.s_TopUsersExclusiveMode.length > 0) {
                        users = s.s_TopUsersExclusiveMode;
                    } else {
                        users = new GlsNotify.GlsOneRegionDetail.QueuedUser[0];
                    }

                    // Clear, add and notify together replace the whole list on every poll rather
                    // than merging it.
                    queueAdapter.clearData();
                    queueAdapter.addAllData(Arrays.asList(users));
                    queueAdapter.notifyDataChanged();
                } catch (Exception e){
                    e.printStackTrace();
                }
                // Returns true even when an exception was caught above.
                return true;
            }
        });
    }

    /**
     * Both readers take the same queue push. getMyPosition feeds myPosition and getQueueTotal
     * feeds totalQueue.
     */
    public abstract int getMyPosition(GlsNotify.GlsUserQueueInfo s);
    public abstract int getQueueTotal(GlsNotify.GlsUserQueueInfo s);

    /**
     * Disposes the current poll if there is one. The field keeps the disposed reference, and
     * disposing it again has no effect in RxJava.
     */
    public void cancelTimer() {
        if (queueTimerDisposable != null) {
            queueTimerDisposable.dispose();
        }
    }

    /**
     * Cancels the previous timer first, so at most one poll runs. The first tick comes at once and
     * the next ones every two seconds, and the stream ends on DESTROY through bindUntilEvent.
     */
    public void startRegionPolling(final int regionID) {
        cancelTimer();

        queueTimerDisposable =
            Observable.interval(0L, 2L, TimeUnit.SECONDS)
            .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Ticks while the screen is not RESUMED are skipped, but the timer keeps
                    // running. Example: paused from second 3 to second 7 means the ticks at 4 and
                    // 6 send no request.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        queryRegionDetail(regionID);
                    }
                }
            });
    }

    /**
     * 定时任务
     */
    private Disposable queueTimerDisposable;


    /**
     * Undoes the registrations from onViewCreate. The polling timer needs no step here because
     * bindUntilEvent ends it on DESTROY.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        GameCoreManager.getInstance().removeCallback(resultHandler);
        GameCoreManager.getInstance().removeQueueInfoListener(mQueueInfoListenner);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver);
        super.onDestroy();
    }



    /**
     * leaveQueue is called by the back button and by exitQueue. getLocalRegions is called on an io
     * thread by loadRegions.
     */
    abstract protected void leaveQueue();
    abstract protected ArrayList<LocalRegionBean> getLocalRegions();

    /**
     * In default mode a two-item list dialog asks first: position 0 dismisses the dialog and
     * closes the screen, and position 1 only dismisses it. Every other mode closes at once.
     */
    public void showQuitDialog() {
        if (mode == modeDefault) {
            PopListWindow listWindow = DialogBuilder.showListDialog(this, new PopListWindow.OnItemClickListener() {
                @Override
                public void onItemClick(PopListWindow popListWindow, View view, int position) {
                    if (position == 0) {
                        popListWindow.dismiss();
                        finish();
                    }

                    if (position == 1) {
                        popListWindow.dismiss();
                    }
                }
            }, getString(R.string.game_queue_hint_window_title), getString(R.string.hint), getString(R.string.cancel));

            // Colors the position 1 row with the primary text color.
            listWindow.setiWindowCallBack(new PopListWindow.IWindowCallBack() {
                @Override
                public void onBindData(TextView tv, String s, int position) {
                    if (position == 1) {
                        tv.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    }
                }
            });
        } else {
            finish();
        }


    }

    /**
     * The exit dialog reads this twice: once for the check and again for the cancel request.
     */
    abstract public int getCurrentRegionId();

    abstract public void showRegionSelector();

    /**
     * 退出排队确认窗口
     */
    public void showExitQueueDialog() {
        // Any exception while building the dialog is printed, and no dialog appears.
        try{
        PopListWindow listWindow = DialogBuilder.showListDialog(this, new PopListWindow.OnItemClickListener() {
            @Override
            public void onItemClick(PopListWindow popListWindow, View view, int position) {
                // Position 0 with a region id of zero or less closes the screen without a cancel
                // request. Otherwise the screen closes when the cancel result arrives, whatever
                // that result is.
                if (position == 0) {
                    popListWindow.dismiss();
                    int id = getCurrentRegionId();
                    if (id <=  0) {
                        finish();
                        return ;
                    }
                    GameCoreManager.getInstance().cancelQueue(new GameCoreManager.ResultCallback() {
                        @Override
                        public boolean onResult(Common.ResultMessage msg) {
                            finish();
                            return true;
                        }
                    },new int[]{getCurrentRegionId()});
                }

                if (position == 1) {
                    popListWindow.dismiss();
                }
            }
        }, getString(R.string.game_queue_exit_window_title), getString(R.string.game_queue_exit_window_item_1), getString(R.string.cancel));

            listWindow.setiWindowCallBack(new PopListWindow.IWindowCallBack() {
                @Override
                public void onBindData(TextView tv, String s, int position) {
                    // The position 0 row is shown in red.
                    if (position == 0) {
                        tv.setTextColor(getResources().getColor(R.color.red));
                    }
                }

            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the queue list view. From now on showQuitDialog closes without asking, and
     * onSegmentSelected shows the queue list.
     */
    public void showRegionChangeMode(String regionName) {
        // Example: regionName "East" produces the change-region label followed by East in
        // changeRegionText.
        this.mode = modeRegionChange;
        getBind().changeRegionText.setText(getString(R.string.game_equeue_test_top_left_tag_change_region_left) + regionName);
        getBind().changeRegionText.setVisibility(View.VISIBLE);
        getBind().changeRegionButton.setVisibility(View.VISIBLE);
        getBind().waitCountText.setVisibility(View.VISIBLE);
        getBind().testTitle.setVisibility(View.GONE);
        getBind().testSubtitle.setVisibility(View.GONE);
        // Leaves only the queue list visible and hides the bottom bar as well.
        setPanelVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
    }

    /**
     * Passed to GameRegionListActivity from the ResultHandler dialogs that open the region list.
     */
    protected abstract GameBean getGameBean();

    /**
     * Shared by the change-region button and text and by the clickable spans in both queue titles.
     * It defers to the subclass selector.
     */
    public void onChangeRegion(View v) {
        showRegionSelector();
    }

    private void openMemberPage() {

        // Adds the domain to the base parameters, builds the member page address on that same
        // domain and opens it in the web view.
        HashMap baseParams = ParamUtil.baseParams(this);
        baseParams.put("domain", AppConfig.getDomain());

        String s = ParamUtil.buildUrl(this, AppConfig.getDomain() + "/Clientui/Sample/member.html", baseParams);


        WebViewActivity.start(getContext(), s);
    }

    /**
     * 修改等待区服
     * regionName: 区服名
     */
    private void switchRegion(int regionId, String regionName) {
        // Region-left mode is shown before the asynchronous enter starts, so the UI changes at
        // once.
        showRegionLeftMode(regionName);
        enterQueue(regionId, regionName);
    }



    /**
     * Colors the character ranges [21,24) and [26,29) of the title. The localized title must
     * therefore be at least 29 characters long, or setSpan throws; onResume catches that throw and
     * prints it.
     */
    private void setNormalQueueTitle() {

        String s1 = getResources().getString(R.string.game_queue_progress_title);
        String s2 = getResources().getString(R.string.game_queue_progress_title_vip);
        String s3 = getResources().getString(R.string.game_queue_progress_title_change_regin);
        SpannableString ss = new SpannableString(s1);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)), 21, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)), 26, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //匹配规则
        Pattern pattern = Pattern.compile(s2);
        Pattern pattern2 = Pattern.compile(s3);
        Matcher matcher = pattern.matcher(s1);
        while (matcher.find()) {
            //正则匹配后分别为具体某个字符设置
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ClickUtil.markClicked(view);
                    //点击监听
                    openMemberPage();
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        matcher = pattern2.matcher(s1);
        while (matcher.find()) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ClickUtil.markClicked(view);
                    //点击监听
                    onChangeRegion(view);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        getBind().queueListPage.queueTitle.setText(ss);
        //这是让TextView的点击事件生效必须要设置的一个地方
        getBind().queueListPage.queueTitle.setMovementMethod(LinkMovementMethod.getInstance());
        //如果你没有设置点击对文字高亮的话，背景会是一片蓝色(选中时的背景颜色)
        getBind().queueListPage.queueTitle.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * VIP variant: one colored range [21,24), which needs at least 24 characters, and only the
     * change-region link.
     */
    private void setVipQueueTitle() {
        String s1 = getResources().getString(R.string.game_queue_progress_vip_title);
        String s2 = getResources().getString(R.string.game_queue_progress_title_change_regin);
        SpannableString ss = new SpannableString(s1);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)), 21, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //匹配规则
        Pattern pattern = Pattern.compile(s2);
        Matcher matcher = pattern.matcher(s1);
        while (matcher.find()) {
            //正则匹配后分别为具体某个字符设置
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ClickUtil.markClicked(view);
                    //点击监听
                    onChangeRegion(view);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        getBind().queueListPage.queueTitle.setText(ss);
        //这是让TextView的点击事件生效必须要设置的一个地方
        getBind().queueListPage.queueTitle.setMovementMethod(LinkMovementMethod.getInstance());
        //如果你没有设置点击对文字高亮的话，背景会是一片蓝色(选中时的背景颜色)
        getBind().queueListPage.queueTitle.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * A region id of zero or less closes the screen and opens the subclass region selector.
     * Example: regionId 0 does exactly that and never queries the core.
     */
    protected void enterQueue(int regionId, String regionName) {
        if (regionId <= 0) {
            finish();
            showRegionSelector();
            return;
        }

        //查询是否在游戏中
        GameCoreManager.getInstance().queryRunningGames(new GameCoreManager.RunningGamesCallback() {
            // Before entering a queue, running games are checked. checkRunningGames routes to
            // exactly one of the callbacks below, and only onIdle actually enters a new
            // queue.
            @Override
            public boolean onRunningGames(final GlsNotify.GlsRunningGames s) {
                GameCoreManager.checkRunningGames(s, new GameCoreManager.ConnectGsCallback() {
                    @Override
                    public void onConnectGs(boolean success, GlsNotify.GlsConnectGSInfo gsInfo) {
                        // A connect-GS answer is handled like a running game, with success passed
                        // as hasGls.
                        onGameRunning(success, gsInfo);
                    }

                    @Override
                    public void onGameStopping() {
                        // The game is still stopping: one confirm dialog, and tapping it closes
                        // the screen.
                        DialogBuilder.showConfirmDialog(GameQueueStepActivity.this, getString(R.string.game_queue_quit_gaming_wait), getString(R.string.sure), new TellanorDialog.DialogListener() {
                            @Override
                            protected void onClick(View v, Dialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onGameRunning(boolean hasGls, final GlsNotify.GlsConnectGSInfo info) {
                        if (hasGls) {
                            ParamUtil.requestGameDetail(GameQueueStepActivity.this, info.s_GameID, new NetCallback(GameQueueStepActivity.this){
                                @Override
                                public void onData(Object data) {
                                    final GameDetailBean bean = (GameDetailBean) data;
                                    // A non-zero ret shows no dialog, and the screen stays as it
                                    // is.
                                    if(bean.getRet()==0){
                                        String content = String.format(GameQueueStepActivity.this.getString(R.string.game_queue_gls_move_change_game), bean.getGame().getShort_game_name());
                                        DialogBuilder.showChoiceDialog(GameQueueStepActivity.this, content, GameQueueStepActivity.this.getString(R.string.cancel), new TellanorDialog.DialogListener() {
                                            @Override
                                            protected void onClick(View v, Dialog dialog) {
                                                dialog.dismiss();
                                                // Cancel closes the screen. Confirm closes it and
                                                // then launches the game screen with the connect
                                                // info and the fetched game, using this activity as
                                                // the context.
                                                GameQueueStepActivity.this.finish();
                                            }
                                        }, GameQueueStepActivity.this.getString(R.string.sure), new TellanorDialog.DialogListener() {
                                            @Override
                                            protected void onClick(View v, Dialog dialog) {
                                                dialog.dismiss();
                                                GameQueueStepActivity.this.finish();
                                                GameActivity.launch(GameQueueStepActivity.this, info, bean.getGame());
                                            }
                                        });
                                    }
                                }
                            });

                        } else {
                            DialogBuilder.showConfirmDialog(GameQueueStepActivity.this, getString(R.string.game_queue_no_gls_move_game), getString(R.string.sure), new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }

                            }
                                    );
                        }
                    }

                    @Override
                    public void onNormalQueue(final GlsNotify.GlsUserQueueInfo.QueueGameInfo info, final GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                        LogUtil.print("正常排队");
                        final int targetRegion = info.s_Regions[0];
                        // The user is already queued in a different region than the one requested.
                        // Cancel keeps that queue and polls its region. Confirm cancels the queue
                        // in that region and then enters the requested region. The cancel path
                        // requires queueInfos to have at least one entry.
                        if (targetRegion != regionId) {
                            String changeRegionRefer = getString(R.string.game_detail_change_queue_region_refer);
                            DialogBuilder.showChoiceDialog(GameQueueStepActivity.this, changeRegionRefer, getString(R.string.cancel), new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    // 玩家队列信息
                                    updateQueueInfo(info.s_ShortGameName, queueInfos[0]);
                                    showRegionChangeMode(queueInfos[0].s_RegionName);
                                    // 区服人队列信息 开始轮询
                                    startRegionPolling(targetRegion);
                                }
                            }, getString(R.string.sure), new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    // The requested region is only entered after the cancel result
                                    // arrives, whatever that result is.
                                    GameCoreManager.getInstance().cancelQueue(new GameCoreManager.ResultCallback() {
                                        @Override
                                        public boolean onResult(Common.ResultMessage msg) {
                                            // Re-entering goes through queryRunningGames again, so
                                            // the same routing picks the next step from the state
                                            // that follows the cancel.
                                            enterQueue(regionId, regionName);
                                            return true;
                                        }
                                    }, new int[]{targetRegion});
                                }
                            });

                        } else {
                            // 玩家队列信息
                            updateQueueInfo(info.s_ShortGameName, queueInfos[0]);
                            // Same region: shows the existing queue and polls it without sending a
                            // new enter request.
                            showRegionChangeMode(queueInfos[0].s_RegionName);
                            // 区服人队列信息 开始轮询
                            startRegionPolling(regionId);
                        }
                    }

                    @Override
                    public void onExclusiveQueue(final GlsNotify.GlsUserQueueInfo.QueueGameInfo info, final GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                        LogUtil.print("大屏排队");
                        final int targetRegion = info.s_Regions[0];
                        if (targetRegion != regionId) {
                            String changeRegionRefer = getString(R.string.game_detail_change_queue_region_refer);
                            DialogBuilder.showChoiceDialog(GameQueueStepActivity.this, changeRegionRefer, getString(R.string.cancel), new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    // 玩家队列信息
                                    updateQueueInfo(info.s_ShortGameName, queueInfos[0]);
                                    showRegionChangeMode(queueInfos[0].s_RegionName);
                                    // 区服人队列信息 开始轮询
                                    startRegionPolling(targetRegion);
                                }
                            }, getString(R.string.sure), new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    GameCoreManager.getInstance().cancelQueue(new GameCoreManager.ResultCallback() {
                                        @Override
                                        public boolean onResult(Common.ResultMessage msg) {
                                            enterQueue(regionId, regionName);
                                            return true;
                                        }
                                    }, new int[]{targetRegion});
                                }
                            });

                        } else {
                            // 玩家队列信息
                            updateQueueInfo(info.s_ShortGameName, queueInfos[0]);
                            showRegionChangeMode(queueInfos[0].s_RegionName);
                            // 区服人队列信息 开始轮询
                            startRegionPolling(regionId);
                        }
                    }
                    @Override
                    public void onIdle() {
                        // The only place that actually enters a queue. Every parameter comes from
                        // queueGameInfo through the getters, and setRegion records the region on
                        // the shared handler just before the call, so onRetry polls this region.
                        GameCoreManager.getInstance().enterQueue(new int[]{regionId}, getGameId(), 0, getGameMode(), getPayment(), getSaveId(), getSerialId(), false,
                                getRoomName(), getRoomPassword(), getArenaGameId(), getArenaGameExInfo(), getArenaRoomType(), getExtensionKit(), resultHandler.setRegion(regionId, regionName));
                    }

                    @Override
                    public void onError(int code) {
                        // Shows the failure code and leaves the screen open.
                        showError("请求正在运行的游戏失败 - " + code);
                    }
                });
                // Returns true once checkRunningGames has been handed the running-games data.
                return true;
            }
        });
    }

    // 更新队列信息
    public void updateQueueInfo(String queueGameName, GlsNotify.GlsUserQueueInfo.QueueInfo queueInfo) {
        // Sets the game name on the binding and applies it at once.
        getBind().setGameName(queueGameName);
        getBind().executePendingBindings();

        totalQueue = getQueueTotalFromInfo(queueInfo);

        // s_Position is zero-based. Example: s_Position 0 with total 8 shows position 1 and
        // progress 7 of 8.
        myPosition = queueInfo.s_Position + 1;

        getBind().waitCountText.setText(getString(R.string.game_equeue_test_top_right_tag_wait_all_tag) + totalQueue + getString(R.string.game_queue_queue_number_unit_tag));
        getBind().queueListPage.setPosition("" + myPosition);
        getBind().queueProgress.setCurrentProgress(totalQueue - myPosition);
        getBind().queueProgress.setMaxProgress(totalQueue);
        getBind().queueListPage.executePendingBindings();
    }

    /**
     * Subclass reads the waiting total from the user's own queue entry, which updateQueueInfo
     * uses.
     */
    public abstract int getQueueTotalFromInfo(GlsNotify.GlsUserQueueInfo.QueueInfo queueInfo);

    /**
     * Returns the activity itself, so inner callbacks and dialogs can reach it as a Context.
     */
    public Context getContext() {
        return this;
    }

    /** A game server waits for this account: its connect screen comes back to the front. */
    void showConnectPage() {
        Intent intent = new Intent(this, ConnectGsActivity.class);
        // REORDER_TO_FRONT brings an existing connect screen in this task forward instead of
        // creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    private int getGameId() {
        return queueGameInfo.s_GameID;
    }

    /**
     * The three string getters turn null into an empty string, so the core enterQueue receives no
     * null for room name, password or arena info.
     */
    public String getRoomName() {
        return queueGameInfo.s_RoomName == null ? "" : queueGameInfo.s_RoomName;
    }

    public String getRoomPassword() {
        return queueGameInfo.s_RoomPasswd == null ? "" : queueGameInfo.s_RoomPasswd;
    }

    public int getArenaGameId() {
        return queueGameInfo.s_ArenaGameID;
    }

    public String getArenaGameExInfo() {
        return queueGameInfo.s_ArenaGameExInfo == null ? "" : queueGameInfo.s_ArenaGameExInfo;
    }

    public int getArenaRoomType() {
        return queueGameInfo.s_ArenaRoomType;
    }

    public int getExtensionKit() {
        return queueGameInfo.s_ExtensionKit;
    }

    /**
     * A null mode falls back to Single_Player_No_Save.
     */
    public Common.Game_Mode getGameMode() {
        return queueGameInfo.s_GameMode == null ? Common.Game_Mode.Single_Player_No_Save : queueGameInfo.s_GameMode;
    }

    /**
     * A null payment falls back to Trial.
     */
    public Common.Game_Payment getPayment() {
        return queueGameInfo.s_Payment == null ? Common.Game_Payment.Trial : queueGameInfo.s_Payment;
    }


    public int getSaveId() {
        return queueGameInfo.s_SaveID;

    }

    public int getSerialId() {
        return queueGameInfo.s_SerialID;
    }

    /**
     * Stage 1 buffers emitted regions and stage 2 adds them to the region list. The observer
     * callbacks, isLoadFinished, onRegionLoaded and updateProgress all branch on this value.
     */
    public void setStage(int stage) {
        this.stage = stage;
    }

    @Override
    public int getStage() {
        return stage;
    }

    /**
     * A null list gives a new empty list that is not stored, so anything added to the result is
     * lost.
     */
    public ArrayList<LocalRegionBean> getRegions() {
        return regions == null ? new ArrayList<LocalRegionBean>() : regions;
    }

    /**
     * Returns false, which turns region changes off for this screen.
     */
    @Override
    public boolean isAllowRegionChange() {
        return false;
    }

    /**
     * The observer's behavior follows the stage. In stage 1 it buffers regions and on completion
     * moves to stage 2 through setRegionData. In stage 2 it adds each region to the list and on
     * completion either selects the first region or leaves the queue.
     */
    @Override
    protected Observer<? super LocalRegionBean> createRegionObserver() {

        return new Observer<LocalRegionBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Only a stage-1 subscription clears the buffer and the list. A stage-2
                // subscription keeps both.
                if (getStage() == 1) {
                    tempRegions.clear();
                    regionAdapter.clear();
                    notifyRegionsChanged();
                }
            }

            @Override
            public void onNext(LocalRegionBean bean) {
                onRegionEmitted(bean);
            }

            // A stage other than 1 or 2 drops the region.
            void onRegionEmitted(LocalRegionBean bean) {
                if (getStage() == 1) {
                    tempRegions.add(bean);
                } else if (getStage() == 2) {
                    regionAdapter.add(bean);
                    notifyRegionsChanged();
                }
            }

            // An error ends the stream as its completion does, so the next stage still follows.
            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (getStage() == 1) {
                    // The stage must move to 2 before setRegionData runs, so that any regions it
                    // emits go to the list instead of the buffer.
                    setStage(2);
                    setRegionData(20, tempRegions);
                } else {
                    // An empty list after stage 2 leaves the queue and closes the screen.
                    if (regionAdapter.isEmpty()) {
                        exitQueue();
                    } else {
                        LocalRegionBean bean = regionAdapter.get(0);
                        // Only a first region whose weight is at least LIMIT_BAD is selected. Any
                        // lower weight leaves the queue.
                        if (bean.getWeight() >= LocalRegionBean.LIMIT_BAD) {
                            selectRegion(bean, regionSelectListener);
                        } else {
                            exitQueue();
                        }
                    }
                }
            }
        };
    }

    /**
     * Leaves the queue before finishing. The back button does these two steps in the opposite
     * order.
     */
    private void exitQueue() {
        leaveQueue();
        finish();
    }

    @Override
    public boolean isLoadFinished() {
        // Loading counts as finished once the stage is past 1.
        return getStage() != 1;
    }

    @Override
    @WorkerThread
    public boolean onRegionLoaded(ArrayList<LocalRegionBean> localRegionBeans, final ArrayList<LocalRegionBean> slogRegions, LocalRegionBean regionBean, int pulse) {

        // Loads the page for this pulse and region and reports whether stage 1 is over.
        loadRegionPage(pulse, regionBean);

        return getStage() != 1;
    }

    @Override
    public boolean isPagingEnabled() {
        // Returns true, which turns paging on for region loading.
        return true;
    }

    @AnyThread
    void loadRegions() {
        // Reads the local regions on an io thread and handles them on the main thread. An empty
        // list leaves the queue, and a non-empty one restarts stage 1 with it.
        Observable.create(new ObservableOnSubscribe<ArrayList<LocalRegionBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<LocalRegionBean>> emitter) throws Exception {
                try {
                    emitter.onNext(getLocalRegions());
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<ArrayList<LocalRegionBean>>() {
                    @Override
                    public boolean test(ArrayList<LocalRegionBean> localRegionBeans) throws Exception {
                        // A null list makes isEmpty throw here. That error reaches the error
                        // consumer, which only prints it.
                        boolean hasRegions = !localRegionBeans.isEmpty();
                        if (!hasRegions) {
                            exitQueue();
                        }
                        return hasRegions;
                    }
                })
                .subscribe(new Consumer<ArrayList<LocalRegionBean>>() {
                    @Override
                    public void accept(final ArrayList<LocalRegionBean> localRegionBeans) throws Exception {
                        // observeOn has already moved this to the main thread, so runOnUiThread
                        // runs the block at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                regions = localRegionBeans;
                                setStage(1);
                                // Stage 1 is set before setRegionData, so the emitted regions go
                                // into the buffer.
                                setRegionData(20, regions);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns to default mode: both progress bars are reset, the test titles are shown and the
     * change-region controls hidden, and the progress page shows the region list in testing state
     * with every finish view hidden.
     */
    public void resetToDefaultMode() {
        this.mode = modeDefault;
        setMode(modeDefault);
        getBind().topProgress.reset();
        getBind().queueProgress.reset();
        getBind().testTitle.setVisibility(View.VISIBLE);
        getBind().testSubtitle.setVisibility(View.VISIBLE);
        getBind().changeRegionText.setVisibility(View.GONE);
        getBind().changeRegionButton.setVisibility(View.GONE);
        getBind().waitCountText.setVisibility(View.VISIBLE);
        getBind().waitCountText.setText(R.string.game_equeue_test_top_right_tag_wait);

        setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        getBind().progressPage.regionListTitle.setVisibility(View.VISIBLE);
        getBind().progressPage.regionList.setVisibility(View.VISIBLE);
        getBind().progressPage.setTesting(true);
        getBind().progressPage.finishLayout.setVisibility(View.GONE);
        getBind().progressPage.finishWaitText.setVisibility(View.GONE);
        getBind().progressPage.finishTip.setVisibility(View.GONE);
        getBind().progressPage.extraTip.setVisibility(View.GONE);
    }

    @Override
    public boolean showFloatGameInfoView() {
        // Returns false, which hides the floating game info view on this screen.
        return false;
    }

    /** Back does not close the screen (see onViewCreate). */
    @Override
    public boolean canBackFinish() {
        return false;
    }

    /**
     * Region-left mode: the region bar is filled to 100, the region list is hidden, and the finish
     * layout shows a waiting text built from two labels around the region name.
     */
    public void showRegionLeftMode(String regionName) {
        this.mode = modeRegionLeft;
        getBind().changeRegionText.setText(getString(R.string.game_equeue_test_top_left_tag_change_region_left) + regionName);
        getBind().progressPage.finishWaitText.setText(getString(R.string.game_queue_test_finish_wait_region_left_tag) + regionName + getString(R.string.game_queue_test_finish_wait_region_left_right));
        getBind().topProgress.reset();
        getBind().queueProgress.reset();
        getBind().progressPage.regionProgress.setCurrentProgress(100);
        getBind().changeRegionText.setVisibility(View.VISIBLE);
        getBind().changeRegionButton.setVisibility(View.VISIBLE);
        getBind().waitCountText.setVisibility(View.VISIBLE);
        getBind().waitCountText.setText(R.string.game_equeue_test_top_right_tag_wait);
        getBind().testTitle.setVisibility(View.GONE);
        getBind().testSubtitle.setVisibility(View.GONE);
        setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        getBind().progressPage.finishLayout.setVisibility(View.VISIBLE);
        getBind().progressPage.finishWaitText.setVisibility(View.VISIBLE);
        getBind().progressPage.finishTip.setVisibility(View.VISIBLE);
        getBind().progressPage.extraTip.setVisibility(View.GONE);
        getBind().progressPage.regionListTitle.setVisibility(View.GONE);
        getBind().progressPage.regionList.setVisibility(View.GONE);
    }

    @Override
    public void updateProgress(int index, int totalCount) {
        // Stage 2 continues counting after stage 1. Example: 5 regions, stage 2 and index 2 send
        // index 7 with span 10 to computeProgress.
        if (getStage() == 2) {
            index += getRegions().size();
        }
        int targetProgress = computeProgress(getRegions().size() * 2, index, totalCount);
        getBind().progressPage.regionProgress.setCurrentProgress(targetProgress);
        // Both the region bar and the top bar get the same value.
        getBind().topProgress.setCurrentProgress(targetProgress, false);
    }

    @Override
    public void onQueueReset() {

    }

    @Override
    public void onSegmentSelected(int position) {
        // Tab 0 shows only the loading page and hides the VIP banner. Any other tab shows the
        // banner for non-VIP users and picks the panel by mode.
        if (position == 0) {
            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
            setTopPanelVisible(false);
        } else {
            setTopPanelVisible(true);
            // Region-change mode shows the queue list. Default mode and region-left mode both show
            // the progress page.
            if (mode == modeRegionChange) {
                setPanelVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            } else if (mode == modeDefault) {
                setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
            } else {
                setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted for the region list started with REQUEST_SELECT_REGION that answered
        // REGION_SELECT_CODE with extras. The bean is only stored here; onResume runs after this callback
        // and acts on it.
        if (requestCode == GameInfoActivity.REQUEST_SELECT_REGION && resultCode == GameInfoActivity.REGION_SELECT_CODE && data != null) {
            // The region arrives under the key "bean". Any parcel that is not a RegionsBean is
            // ignored.
            Parcelable parcelableExtra = data.getParcelableExtra("bean");
            if (parcelableExtra != null && parcelableExtra instanceof RegionsBean) {
                selectedRegion = (RegionsBean) parcelableExtra;
            }
        }
    }

    @Override
    public void finish() {
        // When needConfirmExit is true, confirmExit runs instead of closing. The exit transition
        // is set in both cases.
        if(needConfirmExit()) {
            confirmExit();
        }else{
            super.finish();
        }
        overridePendingTransition(0, R.anim.up_to_down);
    }

    /**
     * Arguments are visibility values for, in order, the loading page, the progress page, the
     * queue list page and the bottom bar.
     */
    public void setPanelVisibility(int loadingPage, int progressPage, int queueListPage, int bottomBtn) {
        getBind().loadingPage.getRoot().setVisibility(loadingPage);
        getBind().progressPage.getRoot().setVisibility(progressPage);
        getBind().queueListPage.getRoot().setVisibility(queueListPage);
        getBind().bottomBar.getRoot().setVisibility(bottomBtn);
    }


    /**
     * Showing reveals the banner only for non-VIP users and leaves a VIP user's banner as it was.
     * Hiding hides it for everyone.
     */
    public void setTopPanelVisible(boolean show) {
        boolean vip = UserManager.getInstance(this).isVip();
        if (show) {
            if (!vip) {
                getBind().vipBanner.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            getBind().vipBanner.getRoot().setVisibility(View.GONE);
        }
    }


    /**
     * A single shared instance receives the enter-queue result. setRegion overwrites the region
     * before each enter call, so the most recent enterQueue decides which region onRetry
     * polls.
     */
    public class ResultHandler implements GameCoreManager.ResultCallback {

        int regionId;
        String regionName;

        /**
         * Returns this, so the region can be recorded inline as the enterQueue argument.
         */
        public ResultHandler setRegion(int regionId, String regionName) {
            this.regionId = regionId;
            this.regionName = regionName;
            return this;
        }

        /**
         * Hands the result to handleResult with one callback per outcome. Each dialog shown below
         * closes the screen when dismissed, and a tap on its button dismisses it too, so the
         * screen closes either way.
         */
        @Override
        public boolean onResult(final Common.ResultMessage msg) {
            GameCoreManager.handleResult(msg, new GameCoreManager.QueueErrorCallback(){

                @Override
                public void onNoRegionAvailable(int code, String message) {
                    // The text is the message followed by the code in parentheses. Example:
                    // message "No region" with code 5 shows "No region(5)". Confirm opens the
                    // region list before the screen closes.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure), new TellanorDialog.DialogListener() {
                        @Override
                        protected void onClick(View v, Dialog dialog) {
                            dialog.dismiss();
                            GameRegionListActivity.start(getContext(), getGameBean());
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                }

                @Override
                public void onRegionBusy(int code, String message) {

                    // Busy region: confirm opens the region list, and dismissal closes this
                    // screen.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    GameRegionListActivity.start(getContext(), getGameBean());

                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                }


                @Override
                public void onRequestFailed(int code, String message) {

                    // Request failed: confirm only dismisses, and dismissal closes the screen.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                }

                @Override
                public void onQueueRejected(int code, String message) {

                    // Queue rejected: no region list is opened, and dismissal closes the screen.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            finish();
                        }
                    });
                }

                @Override
                public void onPermissionDenied(int code, String message) {

                    // Permission denied: confirm only dismisses, and dismissal closes the screen.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                }

                @Override
                public void onRegionFull(int code, String message) {

                    // Region full: confirm opens the region list for the game from getGameBean,
                    // and then the screen closes.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    GameRegionListActivity.start(getContext(), getGameBean());

                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            finish();
                        }
                    });
                }

                @Override
                public void onRegionNeedsSpeedTest(int code, String message) {

                    // Speed test needed: confirm opens the region list, and the screen closes on
                    // dismissal.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    GameRegionListActivity.start(getContext(), getGameBean());
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            finish();
                        }
                    });
                }

                @Override
                public void onRegionClosed(int code, String message) {

                    // Region closed: handled the same way as region full, by opening the region
                    // list and then closing.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    GameRegionListActivity.start(getContext(), getGameBean());
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            finish();
                        }
                    });
                }

                @Override
                public void onRegionMaintaining(int code, String message) {

                    // Region under maintenance: handled the same way as region full, by opening
                    // the region list and then closing.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                                @Override
                                protected void onClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                    GameRegionListActivity.start(getContext(), getGameBean());
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            finish();
                        }
                    });
                }

                @Override
                public void onRetry(int code, String message) {
                    // No dialog here. The screen switches to the queue list for the region last
                    // recorded by setRegion and starts polling that region.
                    showRegionChangeMode(ResultHandler.this.regionName);
                    // 区服人队列信息 开始轮询
                    startRegionPolling(ResultHandler.this.regionId);
                }

                @Override
                public void onOtherError(int code, String message) {
                    // Any other error: confirm only dismisses, and dismissal closes the screen.
                    DialogBuilder.showConfirmDialog(getContext(), message + "(" + code + ")", getContext().getString(R.string.sure),
                            new TellanorDialog.DialogListener() {
                        @Override
                        protected void onClick(View v, Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            finish();
                        }
                    });
                }
            });

            // Returns true after handleResult has been handed the callbacks.
            return true;
        }
    }


}
