/*
 * Single-region test screen. onViewCreate reads the region, type and optional game from the intent
 * and calls selectRegion. showResult then grades the returned bean: a positive kbps and a weight
 * of at least LIMIT_BAD count as good. A bad result reveals a button that opens the full test and
 * closes this screen. For the room type an event carries the result back, and a good result closes
 * the screen.
 */
package cn.tellanor.client.mobile.speed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Measures one region (a room's region, or the region a game is moved to) and tells whether it is
 * good enough (weight of at least LocalRegionBean.LIMIT_BAD); a slow region offers the full test.
 * type is the caller's reason (-1 a moved game, 3 a room); a room's list is told the result.
 */
public class GameRegionSingleTestActivity extends BaseSpeedTestActivity<ScreenBinding> {

    /**
     * Opened for a room's region (RoomItemClickListener).
     */
    static final int TYPE_ROOM = 3;

    LocalRegionBean region;
    GameBean gameBean;
    int type;

    public static void start(Context context, int type, LocalRegionBean region) {
        start(context, region, type, null);
    }

    public static void start(Context context, LocalRegionBean region, int type, GameBean gameBean) {
        Intent intent = ActivityNavigator.createIntent(context, GameRegionSingleTestActivity.class);
        intent.putExtra("region", (android.os.Parcelable) region);
        intent.putExtra("type", type);
        if (gameBean != null) {
            intent.putExtra("data", gameBean);
        }
        ActivityNavigator.start(context, intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_region_single_test;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        region = getIntent().getParcelableExtra("region");
        // A missing type reads as -1.
        type = getIntent().getIntExtra("type", -1);
        gameBean = (GameBean) getIntent().getSerializableExtra("data");
        setBarTitle(getString(R.string.speed_test_single_title));
        getBind().view(R.id.region_test_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRegionAllTestActivity.start(GameRegionSingleTestActivity.this, gameBean);
                finish();
            }
        });
        // Hidden until showResult finds the region bad.
        getBind().view(R.id.region_test_all).setVisibility(View.GONE);
        // Without a region there is nothing to test, so the screen closes before starting one.
        if (region == null) {
            finish();
            return;
        }
        ((TextView) getBind().view(R.id.region_name)).setText(region.getName());
        ((TextView) getBind().view(R.id.region_test_status)).setText(R.string.speed_test_testing);
        // selectRegion delivers the bean even when the test failed, so showResult decides from the
        // measured values.
        selectRegion(region, new RegionSelectHelper.RegionSelectedCallback() {
            @Override
            public void onRegionSelected(LocalRegionBean bean) {
                showResult(bean);
            }
        });
    }

    void showResult(LocalRegionBean bean) {
        TextView status = getBind().view(R.id.region_test_status);
        // When the region was not reached, the result text is left as the layout set it.
        if (bean.getKbps() > 0) {
            ((TextView) getBind().view(R.id.region_result)).setText(getString(R.string.speed_test_region_result, bean.getKbps(), bean.getPing()));
        }
        // A failed test leaves kbps at 0, so it always counts as bad, whatever the weight.
        boolean good = bean.getKbps() > 0 && bean.getWeight() >= LocalRegionBean.LIMIT_BAD;
        if (good) {
            status.setText(R.string.speed_test_region_good);
        } else {
            status.setText(R.string.speed_test_region_bad);
            getBind().view(R.id.region_test_all).setVisibility(View.VISIBLE);
        }
        // Only the room type posts an event; any other type stays open to show the result.
        if (type == TYPE_ROOM) {
            // The room list waits for the measured region: 200017 lets it join the room, 200030
            // only updates the room's region.
            EventBus.getDefault().post(new EventMessageBuilder<RegionsBean>().setCode(good ? 200017 : 200030).setData(bean));
            // A bad room result keeps the screen open with the full-test button showing.
            if (good) {
                finish();
            }
        }
    }

    @Override
    public int getStage() {
        return 2;
    }

    @Override
    public boolean isAllowRegionChange() {
        // Row taps are not honoured on this screen.
        return false;
    }

    @Override
    protected Observer<? super LocalRegionBean> createRegionObserver() {
        // No setRegionData pass is started here, so this observer has nothing to do.
        return new Observer<LocalRegionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LocalRegionBean bean) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
