/*
 * Runs the normal-mode queue screen and also routes callers through the static start method. start
 * opens the exclusive screen directly when the item's game already lists regions. Otherwise it
 * requests the game detail, saves a per-game level setting, and then opens the exclusive screen if
 * regions now exist or this normal screen if they don't. Here the region comes from
 * RegionRepository's current region rather than from a per-game saved id, and the counters come
 * from the non-exclusive fields.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import app.net.NetCallback;
import app.data.AppContext;
import cn.tellanor.models.common.util.ParamUtil;

import com.tellanor.clientcore.GlsNotify;

import java.util.ArrayList;

/**
 * 普通排队.
 */

public class GameQueueStepNormalActivity extends GameQueueStepActivity {
    public GameDetailCommonBean queueData;
    public Bundle extras;

    /**
     * item must be non-null. A non-Activity context launches nothing, though the detail request is
     * still made for it.
     */
    public static void start(final Context context, final GameDetailCommonBean item, final Bundle extras) {
        GameBean game = item.getGameBean();
        if (game == null || game.getRegion_list() == null || game.getRegion_list().size() <= 0) {
            // 游戏信息缺少地区列表时重新请求游戏详情
            ParamUtil.requestGameDetail(context, item.getGameId(), new NetCallback(context) {
                @Override
                public void onData(Object data) {
                    GameDetailBean mGameDetailBean = (GameDetailBean) data;
                    // A non-zero ret is ignored: item stays unchanged and no screen opens.
                    if (mGameDetailBean.getRet() == 0) {
                        // item is updated before it is put into the intent, so the target screen
                        // gets the freshly fetched game.
                        item.setGameBean(mGameDetailBean.getGame());
                        int jsharerLevel = mGameDetailBean.getGame().getIn_jsharer_level();
                        int is_support_jsharer = mGameDetailBean.getGame().getIs_support_jsharer();
                        // 将准入等级保存到首选项中
                        Context targetContext = AppContext.getContext();
                        if(targetContext != null)
                            ParamUtil.saveInt(targetContext, String.format("CONFIG_SET_JSHARER_LEVEL_%d", item.getGameId()), (is_support_jsharer != 0 && jsharerLevel > 0) ? jsharerLevel : 0);

                        // Regions in the refreshed game send the caller to the exclusive screen;
                        // an empty or null list sends it to this normal screen.
                        if (mGameDetailBean.getGame().getRegion_list() != null && mGameDetailBean.getGame().getRegion_list().size() > 0) {
                            if (context instanceof Activity) {
                                Intent goQueueStepIntent2 = new Intent(context, GameQueueStepExclusiveActivity.class);
                                goQueueStepIntent2.putExtra("data", item);
                                goQueueStepIntent2.putExtra("bundle", extras);
                                context.startActivity(goQueueStepIntent2);
                                ((Activity) context).overridePendingTransition(R.anim.down_to_up, R.anim.up_to_down);
                            }
                        } else {
                            if (context instanceof Activity) {
                                Intent goQueueStepIntent2 = new Intent(context, GameQueueStepNormalActivity.class);
                                goQueueStepIntent2.putExtra("data", item);
                                goQueueStepIntent2.putExtra("bundle", extras);
                                context.startActivity(goQueueStepIntent2);
                                ((Activity) context).overridePendingTransition(R.anim.down_to_up, R.anim.up_to_down);
                            }
                        }
                    }
                }
            });
        } else {
            if (context instanceof Activity) {
                // The game already has regions, so no request is made and the exclusive screen
                // opens directly with the same extras and transition.
                Intent goQueueStepIntent = new Intent(context, GameQueueStepExclusiveActivity.class);
                goQueueStepIntent.putExtra("data", item);
                goQueueStepIntent.putExtra("bundle", extras);
                context.startActivity(goQueueStepIntent);
                ((Activity) context).overridePendingTransition(R.anim.down_to_up, R.anim.up_to_down);
            }
        }
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        queueData = getIntent().getSerializableExtra("data") == null ? null : (GameDetailCommonBean) getIntent().getSerializableExtra("data");
        extras = getIntent().getBundleExtra("bundle") == null ? null : getIntent().getBundleExtra("bundle");

        super.onViewCreate(savedInstanceState);

        if (queueData == null) {
            finish();
        } else {
            applyQueueParams(queueData);
            // With no current region in the repository, currentRegion stays -1 and the page resets
            // and loads regions.
            RegionsBean region = RegionRepository.getInstance().getCurrentRegion();
            int currentRegion = -1;
            boolean hasCurrentRegion = true;
            if (region == null) {
                hasCurrentRegion = false;
            } else {
                // The region id is narrowed to int for enterQueue.
                currentRegion = (int) region.getId();
            }

            if (hasCurrentRegion) {
                setBarTitle(queueData.getGameBean() != null ? queueData.getGameBean().getShort_game_name() : "");
                showRegionLeftMode(region.getName());

                enterQueue(currentRegion, region.getName());
            } else {
                resetToDefaultMode();
                loadRegions();
            }

            if (queueData.getGameBean() != null) {
                getBind().setGameName(queueData.getGameBean().getShort_game_name());
                getBind().executePendingBindings();
            }
        }
    }

    @Override
    public int getQueueTotalFromInfo(GlsNotify.GlsUserQueueInfo.QueueInfo bean) {
        return bean.s_QueueCurrentNum;
    }

    @Override
    public int getRegionQueueTotal(GlsNotify.GlsRegionStatus bean) {
        return bean.s_QueueCurrentNum;
    }

    @Override
    public int getMyPosition(GlsNotify.GlsUserQueueInfo bean) {
        // The position is zero-based, so s_Position 0 shows as 1.
        return bean.s_QueueInfos[0].s_Position + 1;
    }

    @Override
    public int getQueueTotal(GlsNotify.GlsUserQueueInfo bean) {
        // Returned as reported, with no one added.
        return bean.s_QueueInfos[0].s_QueueCurrentNum;
    }

    @Override
    protected void leaveQueue() {
        // Opens the region test without passing a game.
        GameRegionAllTestActivity.start(this);
    }

    @Override
    protected ArrayList<LocalRegionBean> getLocalRegions() {
        // Builds from the repository's shared region list with the flag set to true.
        return buildLocalRegions(RegionRepository.getInstance().getRegionList(), true);
    }

    @Override
    public int getCurrentRegionId() {
        // Returns -1 when no region is selected, the same value onViewCreate uses.
        RegionsBean region = RegionRepository.getInstance().getCurrentRegion();
        int currentRegion = -1;
        if (region != null) {
            currentRegion = (int) region.getId();
        }
        return currentRegion;
    }

    @Override
    public void showRegionSelector() {
        // Starts the selector with no extras; the result comes back under REQUEST_SELECT_REGION.
        Intent intent = new Intent(this, GameRegionListActivity.class);
        startActivityForResult(intent, GameInfoActivity.REQUEST_SELECT_REGION);
        overridePendingTransition(R.anim.fragment_slide_right_in, 0);
    }

    @Override
    protected GameBean getGameBean() {
        return queueData.getGameBean();
    }
}
