/*
 * Runs the exclusive-mode queue screen as a GameQueueStepActivity subclass, taking its counters
 * from the exclusive-mode fields of the GlsNotify messages. onViewCreate reads the intent's "data"
 * and "bundle" extras and runs the base setup. It then either enters the queue at once, when the
 * saved per-game region id matches a region of this game, or resets the page and loads regions.
 * The region list comes from the game bean, and leaving the queue opens the region test for this
 * same game.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Intent;
import android.os.Bundle;

import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.util.ParamUtil;

import com.tellanor.clientcore.GlsNotify;

import java.util.ArrayList;

/**
 * 独占排队.
 */

public class GameQueueStepExclusiveActivity extends GameQueueStepActivity {
    private static final String TAG = "GameQueueStepExclusiveA";

    /**
     * Set in onViewCreate; when it is null the activity finishes, and the overrides below
     * dereference it without a check.
     */
    public GameDetailCommonBean queueData;
    public Bundle extras;

    @Override
    public int getQueueTotalFromInfo(GlsNotify.GlsUserQueueInfo.QueueInfo bean) {
        return bean.s_QueueCurrNumExclusiveMode;
    }

    @Override
    public int getRegionQueueTotal(GlsNotify.GlsRegionStatus bean) {
        return bean.s_QueueCurrentNumExclusiveMode;
    }

    @Override
    public int getMyPosition(GlsNotify.GlsUserQueueInfo bean) {
        // The reported position is zero-based and only the first entry is read, so s_Position 0
        // shows as 1.
        return bean.s_QueueExclusiveModeInfos[0].s_Position + 1;
    }

    @Override
    public int getQueueTotal(GlsNotify.GlsUserQueueInfo bean) {
        // Adds one to the count of the first entry, so a reported 4 becomes 5.
        return bean.s_QueueExclusiveModeInfos[0].s_QueueCurrNumExclusiveMode + 1;
    }

    public GameBean getGameBean2() {
        return queueData.getGameBean();
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // A missing "data" extra leaves queueData null, and super.onViewCreate still runs before
        // the finish below.
        queueData = getIntent().getSerializableExtra("data") == null ? null : (GameDetailCommonBean) getIntent().getSerializableExtra("data");
        extras = getIntent().getBundleExtra("bundle") == null ? null : getIntent().getBundleExtra("bundle");

        super.onViewCreate(savedInstanceState);

        if (queueData == null) {
            finish();
        } else {
            applyQueueParams(queueData);
            // The saved region id is kept per game id; a value of 0 or less skips the lookup and
            // counts as no saved region.
            int currentRegion = ParamUtil.getGameRegionId(this, queueData.getGameId());
            RegionsBean region = null;
            {
                boolean hasCurrentRegion = false;
                if (currentRegion > 0) {
                    // Linear search by id in which the first match wins; it expects the region
                    // list to be non-null whenever a positive id is saved.
                    for (RegionsBean ri : queueData.getGameBean().getRegion_list()) {
                        if (ri.getId() == currentRegion) {
                            hasCurrentRegion = true;
                            region = ri;
                            break;
                        }
                    }
                }

                // A saved id that is missing or not in this game's region list resets the page
                // and loads the regions.
                if (hasCurrentRegion) {
                    // The title falls back to an empty string when the game bean is null.
                    setBarTitle(queueData.getGameBean() != null ? queueData.getGameBean().getShort_game_name() : "");
                    showRegionLeftMode(region.getName());

                    // Joins the queue with the saved id that matched the list.
                    enterQueue(currentRegion, region.getName());
                } else {
                    // 未保存地区或保存的地区不在列表中时重新加载地区
                    resetToDefaultMode();
                    loadRegions();
                }
            }

            // Binds the game name in both branches; executePendingBindings applies it at once
            // instead of on the next frame.
            if (queueData.getGameBean() != null) {
                getBind().setGameName(queueData.getGameBean().getShort_game_name());
                getBind().executePendingBindings();
            }
        }
    }

    @Override
    protected void leaveQueue() {
        GameRegionAllTestActivity.startForGame(this, queueData.getGameBean());
    }

    @Override
    protected ArrayList<LocalRegionBean> getLocalRegions() {
        return buildLocalRegions(queueData.getGameBean().getRegion_list(), false);
    }

    @Override
    public int getCurrentRegionId() {
        // Reads the saved per-game value on every call instead of caching it.
        return ParamUtil.getGameRegionId(this, queueData.getGameId());
    }

    @Override
    public void showRegionSelector() {
        try {
            Intent intent = new Intent(this, GameRegionListActivity.class);
            // Reads the intent extra again rather than queueData, and attaches the game bean only
            // when its region list is non-empty; any exception is printed and swallowed, so no
            // selector opens.
            GameDetailCommonBean item = (GameDetailCommonBean) getIntent().getSerializableExtra("data");
            if (item != null && item.getGameBean() != null) {
                if (!item.getGameBean().getRegion_list().isEmpty()) {
                    intent.putExtra("data", item.getGameBean());
                }
            }
            startActivityForResult(intent, GameInfoActivity.REQUEST_SELECT_REGION);
            overridePendingTransition(R.anim.fragment_slide_right_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected GameBean getGameBean() {
        return queueData.getGameBean();
    }
}
