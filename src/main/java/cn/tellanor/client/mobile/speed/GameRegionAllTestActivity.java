/*
 * Runs a speed test over a region list and lets the user pick from the results. startTest builds
 * the list and hands it to setRegionData. The observer from createRegionObserver then adds each
 * tested region to the adapter and, when the run ends, re-enables the retry button and sets the
 * status. A pick is either stored per game, or sent to the server and then written to the region
 * store. Closing always passes through the exit check in finish.
 */
package cn.tellanor.client.mobile.speed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import app.data.AppSettings;
import app.net.BaseResponse;
import app.net.NetCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * The full speed test: measures every region (a game's own regions for a game that has them),
 * shows them best first with their results and keeps the results in the region store. A tapped
 * region is chosen by the region list's rules (GameRegionListActivity), and the test then closes.
 */
public class GameRegionAllTestActivity extends BaseSpeedTestActivity<ScreenBinding> {

    /**
     * Null when the screen is opened without a game; it is read from the "data" extra in
     * onViewCreate.
     */
    GameBean gameBean;
    /**
     * Replaced on every startTest, so it only holds the current run's regions.
     */
    ArrayList<LocalRegionBean> regions = new ArrayList<>();

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, GameBean gameBean) {
        Intent intent = ActivityNavigator.createIntent(context, GameRegionAllTestActivity.class);
        // The extra is set only for a non-null game, so a missing game reaches onViewCreate as
        // null.
        if (gameBean != null) {
            intent.putExtra("data", gameBean);
        }
        ActivityNavigator.start(context, intent);
    }

    public static void startForGame(Context context, GameBean gameBean) {
        start(context, gameBean);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_region_all_test;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        gameBean = (GameBean) getIntent().getSerializableExtra("data");
        setBarTitle(getString(R.string.game_quick_all_test_title));
        RecyclerView list = getBind().view(R.id.region_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(new RegionItemAnimator());
        list.setAdapter(regionAdapter);
        getBind().view(R.id.region_test_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTest();
            }
        });
        // A test starts as soon as the screen is built; the button runs the same startTest again.
        startTest();
    }

    void startTest() {
        // Only an exclusive-mode game tests its own region list. Everything else tests a copy of
        // the store's list, and only that case passes true as the second argument.
        boolean gameRegions = gameBean != null && gameBean.isExclusiveMode();
        regions = buildLocalRegions(gameRegions ? gameBean.getRegion_list()
                : new ArrayList<>(RegionRepository.getInstance().getRegionList()), !gameRegions);
        ((ProgressBar) getBind().view(R.id.region_test_progress)).setProgress(0);
        // The retry button stays disabled while a run is in progress. An empty list re-enables it
        // at once and shows the empty message without starting a run.
        getBind().view(R.id.region_test_again).setEnabled(false);
        if (regions.isEmpty()) {
            ((TextView) getBind().view(R.id.region_test_status)).setText(R.string.region_list_empty_refer);
            getBind().view(R.id.region_test_again).setEnabled(true);
            return;
        }
        ((TextView) getBind().view(R.id.region_test_status)).setText(R.string.speed_test_testing);
        setRegionData(regions.size(), regions);
    }

    @Override
    public void updateProgress(int index, int total) {
        ((ProgressBar) getBind().view(R.id.region_test_progress)).setProgress(computeProgress(total, index, total));
    }

    @Override
    public void onRegionSelected(final LocalRegionBean bean) {
        // For an exclusive-mode game, the pick is saved only on the device as the game's region id
        // (the long id cast to int), and the screen closes without a server call.
        if (gameBean != null && gameBean.isExclusiveMode()) {
            AppSettings.setGameBigSceneRegionId(this, gameBean.getGame_id(), (int) bean.getId());
            finish();
            return;
        }
        // Otherwise the server must accept the selection before anything is stored locally.
        ApiRequests.getInstance().acceptRegionSelection(bean.getId() + "", this, new NetCallback<BaseResponse>(this) {
            @Override
            public void onData(BaseResponse data) {
                if (data.getRet() == 0) {
                    // The store's own entry for the id is preferred over the tested bean, which is
                    // used only when the store has no such id.
                    RegionsBean stored = RegionRepository.getInstance().findRegion((int) bean.getId());
                    RegionRepository.getInstance().setSelectedRegion(stored != null ? stored : bean);
                    RegionRepository.getInstance().saveLastRegion(stored != null ? stored : bean);
                    finish();
                } else {
                    // Any nonzero ret shows the server's message and leaves the screen open for
                    // another pick.
                    showResponseError(data.getMsg());
                }
            }
        });
    }

    @Override
    public int getStage() {
        return 2;
    }

    @Override
    protected Observer<? super LocalRegionBean> createRegionObserver() {
        return new Observer<LocalRegionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription, meaning each run, begins by resetting the test state.
                resetTestState();
            }

            @Override
            public void onNext(LocalRegionBean bean) {
                regionAdapter.add(bean);
                notifyRegionsChanged();
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the run just like completion, so the retry button returns and the
                // status reflects whatever regions arrived.
                onComplete();
            }

            @Override
            public void onComplete() {
                getBind().view(R.id.region_test_again).setEnabled(true);
                TextView status = getBind().view(R.id.region_test_status);
                if (regionAdapter.isEmpty()) {
                    status.setText(R.string.speed_test_all_failed);
                } else {
                    // The status names the adapter's first entry as the best region.
                    status.setText(getString(R.string.speed_test_best_region, regionAdapter.get(0).getName()));
                }
            }
        };
    }

    @Override
    public void finish() {
        // Every close, including the one after a pick, asks needConfirmExit first; when it is
        // true, confirmExit is shown and the screen stays open.
        if (needConfirmExit()) {
            confirmExit();
        } else {
            super.finish();
        }
    }
}
