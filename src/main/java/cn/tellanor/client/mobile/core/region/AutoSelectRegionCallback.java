/*
 * Handles the server's auto-select reply for a game that has its own region list. chooseRegion
 * creates it with defaultRegion set to the result of pickBestRegion. On success the server's
 * region is merged into the game's list, speed-checked and stored as the game's region id, then
 * queued. On failure the locally picked region and the stored id are used instead. Every path that
 * reaches the callback first writes a single-entry s_Regions into queueInfo.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.models.common.bean.game.AutoSelectBean;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.net.NetCallback;

import app.data.AppSettings;
import app.data.AppState;
import app.data.Logger;

import java.util.ArrayList;
import java.util.List;

final class AutoSelectRegionCallback extends NetCallback<AutoSelectBean> {

    final GameBean gameBean;
    final Context context;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    final QueueCallback callback;
    /**
     * May be null when pickBestRegion found no qualifying region. The failure path then skips the
     * speed check and passes null to onQueueWithRegion.
     */
    final RegionsBean defaultRegion;

    AutoSelectRegionCallback(Context netContext, GameBean gameBean, Context context, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, QueueCallback callback, RegionsBean defaultRegion) {
        super(netContext);
        this.gameBean = gameBean;
        this.context = context;
        this.queueInfo = queueInfo;
        this.callback = callback;
        this.defaultRegion = defaultRegion;
    }

    @Override
    public void onData(AutoSelectBean autoSelectBean) {
        if (autoSelectBean.getRet() == 0) {
            RegionsBean autoRegion = autoSelectBean.getData();
            // If the reply carries no region, nothing is queued and the callback is never called.
            if (autoRegion != null) {
                GameRegionListBean.LastSpeedTestBean speedTestBean = autoRegion.getLast_speed_test();
                if (speedTestBean != null) {
                    // replace the matching region with the server's choice
                    List<RegionsBean> originBeans = gameBean.getRegion_list();
                    List<RegionsBean> newBeans = new ArrayList<>();
                    // The list is rebuilt rather than edited in place. Only the entry whose id
                    // matches the server's region is swapped for the server's bean, which carries
                    // the fresh speed-test data. When no id matches, the list keeps the same
                    // entries.
                    for (int i = 0; i < originBeans.size(); i++) {
                        RegionsBean item = originBeans.get(i);
                        if (originBeans.get(i).getId() == autoRegion.getId()) {
                            item = autoRegion;
                        }
                        newBeans.add(item);
                    }
                    gameBean.setRegion_list(newBeans);
                }
                int userTempId = AppState.getInstance(context).getUserInfo().getId();
                // The check runs after the merge. In exclusive mode verifyRegionSpeed looks the id
                // up in the game's region list, so it sees the server's speed figures.
                if (!GameLauncher.checkRegionSpeed(context, gameBean, userTempId, this.queueInfo.s_GameMode.value < 3, (int) autoRegion.getId()))
                    return;
                // The id is stored only after the speed check passes. A failed check leaves the
                // previously stored id in place.
                AppSettings.setGameBigSceneRegionId(context, queueInfo.s_GameID, (int) autoRegion.getId());

                if (null != speedTestBean) {

                    // The weight from calcWeight is scaled down by 1024 before comparing with 1.5.
                    // Above that value this branch queues with the server region and returns
                    // early.
                    if (LocalRegionBean.calcWeight(speedTestBean.getKbps(), speedTestBean.getPing()) / 1024f > 1.5f) {
                        queueInfo.s_Regions = new int[]{(int) autoRegion.getId()};
                        if (callback instanceof JoinRegionCallback) {
                            ((JoinRegionCallback) callback).onQueueWithRegion(queueInfo, autoRegion);
                        } else {
                            callback.onQueue(queueInfo);
                        }
                        return;
                    }
                    int bigSceneRegionId = (int) autoRegion.getId();
                    queueInfo.s_Regions = new int[]{bigSceneRegionId};
                    if (callback instanceof JoinRegionCallback)
                        ((JoinRegionCallback) callback).onQueueWithRegion(queueInfo, autoRegion);
                    else callback.onQueue(queueInfo);
                } else {

                    // Without a speed test result the region id is still queued, but a
                    // JoinRegionCallback receives null instead of the region bean.
                    int bigSceneRegionId = (int) autoRegion.getId();
                    queueInfo.s_Regions = new int[]{bigSceneRegionId};
                    if (callback instanceof JoinRegionCallback) {

                        ((JoinRegionCallback) callback).onQueueWithRegion(queueInfo, null);
                    } else {
                        callback.onQueue(queueInfo);
                    }
                }
            }

        } else {
            int userTempId = AppState.getInstance(context).getUserInfo().getId();

            // A null defaultRegion skips the speed check entirely.
            if (null != defaultRegion
                    && !GameLauncher.checkRegionSpeed(context, gameBean, userTempId, this.queueInfo.s_GameMode.value < 3, (int) defaultRegion.getId()))
                return;
            // pickBestRegion ran before the request and rewrote this setting. It now holds the
            // kept previous id, the fastest qualifying id, 0, or -1.
            int bigSceneRegionId = AppSettings.getGameBigSceneRegionId(context, queueInfo.s_GameID);
            // no stored region: fall back to the first one with a default speed test result
            if (bigSceneRegionId < 1 && gameBean.getRegion_list().size() > 0) {
                RegionsBean item = gameBean.getRegion_list().get(0);
                GameRegionListBean.LastSpeedTestBean last_speed_test = item.getLast_speed_test();
                if (last_speed_test == null) {
                    last_speed_test = new GameRegionListBean.LastSpeedTestBean();
                }
                last_speed_test.setKbps(1590);
                last_speed_test.setPing(3);
                last_speed_test.setIs_selected(1);
                item.setLast_speed_test(last_speed_test);
                bigSceneRegionId = (int) item.getId();
                gameBean.getRegion_list().get(0).setLast_speed_test(last_speed_test);
            }
            queueInfo.s_Regions = new int[]{bigSceneRegionId};
            Logger.e("大屏模式 自动选区  " + bigSceneRegionId);
            if (callback instanceof JoinRegionCallback) {
                ((JoinRegionCallback) callback).onQueueWithRegion(queueInfo, defaultRegion);
            } else {
                callback.onQueue(queueInfo);
            }
        }
    }
}
