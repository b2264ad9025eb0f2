/*
 * Runs the region speed test that follows the video decode check, using the pass flag that the
 * video page passes in. A failed device skips testing and goes straight to the other-error state.
 * Otherwise the region list is loaded on an IO thread, and the base class tests it through
 * setRegionData. When fast regions are allowed, the list is tested in two rounds: phase 1 collects
 * the results, and phase 2 retests them. Otherwise a single phase 0 round runs. The observer from
 * createRegionObserver reads testPhase to decide what each round's results mean. When the best
 * region passes, it is selected (phase 2) or handed to testRegions (phase 0), and the page enters
 * its finish state.
 */
package cn.tellanor.client.mobile.jshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.ActivityGameFastShareTestBinding;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.BaseSpeedTestActivity;
import cn.tellanor.client.mobile.speed.RegionItemAnimator;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.util.ParamUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏快速启动测试页
 */
public class GameFastShareTestActivity extends BaseSpeedTestActivity<ActivityGameFastShareTestBinding>{
    // 设备性能是否达标，不达标时直接显示其他错误
    boolean devicePerformance = true;
    /**
     *
     * @param context 上下文
     * @param devicePerformance 该机型在分享中的质量检测
     */
    public static void launch(Context context, boolean devicePerformance) {
        // A non-Activity context starts nothing, because overridePendingTransition needs an
        // Activity.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, GameFastShareTestActivity.class);
            intent.putExtra("devicePerformance", devicePerformance);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both buttons currently just call this class's finish, which may ask for confirmation
            // first.
            if (view == getBind().closeButton) {
                finish();     // 视频在测试失败和成功的情况下，在测试页，点返回按钮处理
            } else if (view == getBind().backButton) {
                finish();
            }
        }
    };

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_fast_share_test;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // A missing extra counts as a failed device, so this page opened without the flag shows
        // the other-error state.
        devicePerformance = getIntent().getBooleanExtra("devicePerformance",false);

        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        setBarTitle(getString(R.string.game_fast_share_title_step_three));

        getBind().recyclerView.setItemAnimator(new RegionItemAnimator());
        getBind().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBind().recyclerView.setAdapter(regionAdapter);

        getBind().progressView.setMaxProgress(100);
        getBind().progressView.setCurrentProgress(0);

        showTestingState();

        getBind().closeButton.setOnClickListener(backClickListener);
        getBind().backButton.setOnClickListener(backClickListener);

        // The testing state is set first, so a passing device shows it while the regions load.
        if (!devicePerformance) {
            showOtherError();
        } else {
            loadRegions();
        }
    }

    @WorkerThread
    public ArrayList<LocalRegionBean> loadRegionList() {
        // Only the source list depends on isAllow_fast. Both branches pass true to buildLocalRegions.
        return RegionRepository.getInstance().getConfig().isAllow_fast()
                ? buildLocalRegions(RegionRepository.getInstance().getFastRegions(), true)
                : buildLocalRegions(RegionRepository.getInstance().getAllRegions(), true);
    }


    /**
     * 检测区域的测量列表
     */
    public ArrayList<LocalRegionBean> regionList = new ArrayList<>();


    @AnyThread
    private void loadRegions() {
        // loadRegionList runs on an IO thread, and the callbacks below run on the main thread.
        Observable.create(new ObservableOnSubscribe<ArrayList<LocalRegionBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<LocalRegionBean>> subscriber) throws Exception {
                try {
                    subscriber.onNext(loadRegionList());
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<LocalRegionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrayList<LocalRegionBean> localRegionBeans) {
                        // regionList is replaced here, before onComplete reads it.
                        setRegions(localRegionBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // An empty list means nothing can be tested, so both the error message and
                        // the test-error state are shown.
                        if (regionList.isEmpty()) {
                            showError(getString(R.string.region_list_empty_refer));
                            showTestError();
                        } else {
                            if(RegionRepository.getInstance().getConfig().isAllow_fast()) { // 如果是先快速再高清
                                // Phase 1 is the fast round. The observer switches to phase 2
                                // itself once phase 1 completes.
                                setTestPhase(1);
                                setRegionData(20, regionList);
                            } else {
                                setTestPhase(0);
                                setRegionData(20, regionList);
                            }
                        }
                    }
                });
    }

    private void setRegions(ArrayList<LocalRegionBean> regions) {
        regionList = regions;
    }

    @Override
    public void updateProgress(int currIndex, int testSize) {
        // Phase 2 is the second half of a two-round run, so its index is offset by size-1. For
        // example, with 5 regions, phase 2 at currIndex 2 gives a progress of 6 against a count of
        // 10.
        int progress = getStage() == 2 ? currIndex + (regionList.size() - 1) : currIndex;
        // Phases 1 and 2 share one bar, so the total is doubled. Phase 0 tests the list once.
        int count = getStage() == 1 || getStage() == 2 ? regionList.size() * 2 : regionList.size();
        getBind().progressView.setCurrentProgress(computeProgress(count, progress, testSize));
    }

    /**
     * 不提供重试功能
     */
    @Override
    public boolean isAllowRegionChange() {
        return false;
    }

    // 测试阶段：1 快速，2 高清，0 其他
    int testPhase = 1;

    /**
     * Must be set before setRegionData starts a round, because the observer and the progress code
     * read it while results arrive.
     */
    public void setTestPhase(int advancedPhase) {
        testPhase = advancedPhase;
    }

    @Override
    public int getStage() {
        return testPhase;
    }

    @WorkerThread
    @Override
    public boolean onRegionLoaded(ArrayList<LocalRegionBean> regions,
                                  ArrayList<LocalRegionBean> goodList,
                                  LocalRegionBean localRegionBean,
                                  int errCode) {
        // Reports each tested region to the base class's paging, together with its error code.
        loadRegionPage(errCode, localRegionBean);
        // Every tested region is reported. The return value is false only in phase 1, matching
        // isLoadFinished.
        return getStage() != 1;
    }

    @Override
    public boolean isLoadFinished() {
        return getStage() != 1;
    }

    @Override
    public boolean isPagingEnabled() {
        // Paging is enabled, with page size 40 from getPageSize.
        return true;
    }

    public void showTestingState() {
        getBind().setState(AppConfig.TestState.STATE_TESTING);
        getBind().executePendingBindings();
    }

    public void showFinishState() {
        getBind().setState(AppConfig.TestState.STATE_FINISH);
        getBind().executePendingBindings();
    }


    public void showOtherError() {
        getBind().setState(AppConfig.TestState.STATE_OTHER_ERR);
        getBind().executePendingBindings();
    }

    @Override
    public void finish() {
        // 在进行快速查找，高清查找，自动选择的情况下
        if (needConfirmExit()) {
            confirmExit();
        } else {
            super.finish();
        }
        overridePendingTransition(0, R.anim.up_to_down);
    }

    @Override
    protected void onDestroy() {
        // Releases the running tests and detaches gameTask, which may have been registered after a
        // region was selected.
        releaseTests();
        GameCoreManager.getInstance().removeListener(gameTask);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Phase 1 results. These become the input list for the phase 2 round.
     */
    ArrayList<LocalRegionBean> fastRegionList = new ArrayList<>();

    /**
     * Registered once a region is chosen: when the game server is ready, this page is done.
     */
    final GameCoreManager.ConnectListener gameTask = new FastShareConnectListener(this);

    public void showTestError() {
        getBind().setState(AppConfig.TestState.STATE_TEST_ERR);
        getBind().executePendingBindings();
    }

    @MainThread
    @Override
    protected Observer<? super LocalRegionBean> createRegionObserver() {
        return new Observer<LocalRegionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Phase 1 starts a fresh run, so earlier results are cleared. Phase 1 adds nothing
                // to regionAdapter, so phase 2 begins with an empty adapter.
                if (getStage() == 1) {
                    fastRegionList.clear();
                    regionAdapter.clear();
                    resetTestState();
                }
            }

            @Override
            public void onNext(LocalRegionBean localRegionBean) {
                if (getStage() == 1) {
                    fastRegionList.add(localRegionBean);
                } else {
                    // Phases 2 and 0 list each measured region (best first); onComplete reads the first.
                    regionAdapter.add(localRegionBean);
                    notifyRegionsChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error is treated as completion, so a failed round still advances the phase or
                // shows a result.
                onComplete();
            }

            @Override
            public void onComplete() {
                if(getStage() == 1) {
                    // Phase 1 must be switched to 2 before setRegionData, or this observer would treat
                    // the next completion as phase 1 again.
                    setTestPhase(2);
                    // Retests only the regions that phase 1 returned, 20 at a time.
                    setRegionData(20, fastRegionList);
                } else if(getStage() == 2) {
                    if(regionAdapter.isEmpty()) {
                        showTestError();
                    } else {
                        // The first adapter entry is taken as the best region.
                        LocalRegionBean bean = regionAdapter.get(0);
                        // The region passes if any one of three tests holds: its weight reaches
                        // LIMIT_BAD, it is already tested, or its bandwidth meets the codec's
                        // threshold. For example, a kbps of 7168 gives 7, which passes the H.265
                        // threshold of 6.5 but not the H.264 threshold of 13.5.
                        if(bean.getWeight() >= LocalRegionBean.LIMIT_BAD ||
                                bean.getIsTested() ||
                                (bean.getKbps() / 1024 >= (ParamUtil.isH265Supported(GameFastShareTestActivity.this) ? 6.5 : 13.5))) {
                            selectRegion(bean, new RegionSelectHelper.RegionSelectedCallback() {
                                @Override
                                public void onRegionSelected(LocalRegionBean localRegionBean) {
                                    showFinishState();
                                    getBind().progressView.setCurrentProgress(100);
                                    // Listens for the game connection only after a region is
                                    // actually chosen. The listener is removed again in onDestroy.
                                    GameCoreManager.getInstance().addListener(gameTask);
                                }
                            });
                        } else {
                            showTestError();
                        }
                    }
                } else if(getStage() == 0) {
                    if(regionAdapter.isEmpty()) {
                        showTestError();
                    } else {
                        LocalRegionBean bean = regionAdapter.get(0);
                        if(bean.getWeight() >= LocalRegionBean.LIMIT_BAD ||
                                bean.getIsTested() ||
                                (bean.getKbps() / 1024 >= (ParamUtil.isH265Supported(GameFastShareTestActivity.this) ? 6.5 : 13.5))) {
                            // Phase 0 does not select a region here; it passes the whole adapter
                            // list to testRegions and waits for its callback.
                            testRegions(regionAdapter, new TestCallback() {
                                @Override
                                public void onTestFailed() {
                                    showTestError();
                                }

                                @Override
                                public void onRegionResult(LocalRegionBean localRegionBean) {
                                    showFinishState();
                                    getBind().progressView.setCurrentProgress(100);
                                }
                            });
                        } else {
                            showTestError();
                        }
                    }
                }
            }
        };
    }


    @Override
    public int getPageSize() {
        return 40;
    }

    /**
     * Used when a region is chosen by hand through onRegionSelected. Unlike the automatic phase 2
     * path, it does not set the progress to 100.
     */
    RegionSelectHelper.RegionSelectedCallback regionSelectedListener = new RegionSelectHelper.RegionSelectedCallback() {
        @Override
        public void onRegionSelected(LocalRegionBean localRegionBean) {
            showFinishState();
            GameCoreManager.getInstance().addListener(gameTask);
        }
    };

    @Override
    public void onRegionSelected(LocalRegionBean bean) {
        selectRegion(bean, regionSelectedListener);
    }

    @Override
    public void onMsgEvent(EventMessageBuilder event) {
        int eventCode = event.getEventCode();
        // These two event codes are consumed here, so the base class handler never sees them.
        if(eventCode == 200018 || eventCode == 200016) {
            // Do nothing ...
        } else {
            super.onMsgEvent(event);
        }
    }

    public void onRetry() {
        // Clears the bar before reloading. loadRegions sets the phase again when its list
        // completes.
        getBind().progressView.reset();
        loadRegions();
    }

}
