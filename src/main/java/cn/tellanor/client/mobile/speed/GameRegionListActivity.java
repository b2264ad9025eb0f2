/*
 * Region list screen. showRegions rebuilds the rows from the game's own regions or the
 * repository's list; it runs on create and on every resume, so results saved by the full test show
 * up on return. For an exclusive-mode game the choice is stored locally per game. Otherwise the
 * server must accept the choice before the repository records it. Either way returnRegion sets the
 * result and closes.
 */
package cn.tellanor.client.mobile.speed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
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
import java.util.List;

/**
 * The region list: every region with its last measured speed, the chosen one marked. A tap
 * chooses a region (for a game with its own regions, that game's region; else the account's
 * region, told to the server) and returns it to the caller (result
 * GameInfoActivity.REGION_SELECT_CODE, extra "bean"). "Test all" opens the full speed test.
 */
public class GameRegionListActivity extends BaseSpeedTestActivity<ScreenBinding> {

    GameBean gameBean;

    public static void start(Context context, GameBean gameBean) {
        Intent intent = ActivityNavigator.createIntent(context, GameRegionListActivity.class);
        if (gameBean != null) {
            intent.putExtra("data", gameBean);
        }
        // Only an Activity can receive the result; any other context starts the screen plainly,
        // and the choice does not come back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, GameInfoActivity.REQUEST_SELECT_REGION);
        } else {
            ActivityNavigator.start(context, intent);
        }
    }

    public static void launch(Context context) {
        start(context, null);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_region_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        gameBean = (GameBean) getIntent().getSerializableExtra("data");
        setBarTitle(getString(R.string.region_list_title));
        RecyclerView list = getBind().view(R.id.region_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(new RegionItemAnimator());
        list.setAdapter(regionAdapter);
        getBind().view(R.id.region_test_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRegionAllTestActivity.start(GameRegionListActivity.this, gameBean);
            }
        });
        showRegions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after the first onViewCreate call, so the list is built twice on first open.
        showRegions();
    }

    void showRegions() {
        regionAdapter.clear();
        // false keeps every region, whatever its status.
        regionAdapter.addAll(buildLocalRegions(getRegions(), false));
        if (isGameRegions()) {
            // The stored choice for this game marks exactly one row, or none if no stored id
            // matches; for shared regions the flags stay as buildBean set them.
            int chosen = AppSettings.getGameBigSceneRegionId(this, gameBean.getGame_id());
            for (LocalRegionBean region : regionAdapter) {
                region.setIs_selected(region.getId() == chosen ? 1 : 0);
            }
        }
        notifyRegionsChanged();
        getBind().view(R.id.region_empty).setVisibility(regionAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    boolean isGameRegions() {
        return gameBean != null && gameBean.isExclusiveMode();
    }

    List<RegionsBean> getRegions() {
        return isGameRegions() ? gameBean.getRegion_list() : new ArrayList<>(RegionRepository.getInstance().getRegionList());
    }

    @Override
    public void onRegionSelected(final LocalRegionBean bean) {
        if (isGameRegions()) {
            // Stored locally with no server call; the id is narrowed to int.
            AppSettings.setGameBigSceneRegionId(this, gameBean.getGame_id(), (int) bean.getId());
            returnRegion(bean);
            return;
        }
        // The id is sent as a decimal string; nothing changes locally until the server answers.
        ApiRequests.getInstance().acceptRegionSelection(bean.getId() + "", this, new NetCallback<BaseResponse>(this) {
            @Override
            public void onData(BaseResponse data) {
                // Only ret 0 records the choice; any other reply shows the server's message and
                // leaves the screen open.
                if (data.getRet() == 0) {
                    // Prefers the repository's own bean for this id and falls back to the tapped
                    // one when the id is unknown.
                    RegionsBean stored = RegionRepository.getInstance().findRegion((int) bean.getId());
                    RegionRepository.getInstance().setSelectedRegion(stored != null ? stored : bean);
                    RegionRepository.getInstance().saveLastRegion(stored != null ? stored : bean);
                    returnRegion(bean);
                } else {
                    showResponseError(data.getMsg());
                }
            }
        });
    }

    void returnRegion(LocalRegionBean bean) {
        Intent data = new Intent();
        // The cast requires LocalRegionBean to be Parcelable at runtime.
        data.putExtra("bean", (android.os.Parcelable) bean);
        setResult(GameInfoActivity.REGION_SELECT_CODE, data);
        // Uses the base finish, which does not ask for confirmation.
        finish();
    }

    @Override
    public int getStage() {
        return 0;
    }

    @Override
    protected Observer<? super LocalRegionBean> createRegionObserver() {
        // This screen starts no pass itself; if one does run, only its end matters, and it redraws
        // the list.
        return new Observer<LocalRegionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LocalRegionBean bean) {
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                showRegions();
            }
        };
    }
}
