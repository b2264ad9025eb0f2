/*
 * Handles the server's automatic region pick for a queued game and ends by filling
 * queueInfo.s_Regions and calling the queue callback. On success with a last speed test, the
 * picked region is stored as best and written back into the repository. A high enough score sends
 * that region to acceptRegionSelection with an AutoBestRegionCallback; otherwise the saved default
 * region is used. On a failed reply the default region is used, or else the first listed region
 * after it is given a preset speed record. A failed checkRegionSpeed on the chosen region returns
 * before any queue callback.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.AutoSelectBean;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppState;
import app.data.Logger;
import app.net.NetCallback;

import java.util.List;

/**
 * 自动选区结果回调
 */
final class AutoSelectCallback extends NetCallback<AutoSelectBean> {
    // 全局上下文
    final Context context;
    // 当前游戏
    final GameBean game;
    // 排队信息
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    // 排队回调
    final QueueCallback callback;

    /**
     * ctx only goes to the NetCallback superclass; context is the one kept for settings, requests
     * and speed checks below.
     */
    AutoSelectCallback(Context ctx, Context context, GameBean game, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, QueueCallback callback) {
        super(ctx);
        this.context = context;
        this.game = game;
        this.queueInfo = queueInfo;
        this.callback = callback;
    }

    @Override
    public void onData(AutoSelectBean autoSelectBean) {

        // A ret of 0 means the reply carries a region; any other value takes the fallback branch
        // at the end.
        if (autoSelectBean.getRet() == 0) {
            RegionsBean data = autoSelectBean.getData();
            Logger.e("获取到最优的选区 " + data);
            // With a null region nothing more runs, so neither acceptRegionSelection nor the queue
            // callback is reached.
            if (data != null) {
                GameRegionListBean.LastSpeedTestBean lastSpeed = data.getLast_speed_test();
                if (lastSpeed != null) {
                    // The weight is divided by 1024 for the threshold test below; for example a
                    // weight of 2048 gives 2.0.
                    float avg = LocalRegionBean.calcWeight(lastSpeed.getKbps(), lastSpeed.getPing()) / 1024.f;
                    RegionRepository.getInstance().setBestRegion(data);
                    List<RegionsBean> list = RegionRepository.getInstance().getRegionList();
                    // Every listed region is passed to updateRegion, with the entry whose id
                    // matches swapped for the server's copy so its speed data is the one stored.
                    for (int i = 0; i < list.size(); i++) {
                        RegionsBean regionsBean = list.get(i);
                        if (list.get(i).getId() == data.getId()) {
                            RegionRepository.getInstance().updateRegion(data);
                        } else {
                            RegionRepository.getInstance().updateRegion(regionsBean);
                        }
                    }
                    // Only a score strictly above 1.5 accepts the server pick; a weight of exactly
                    // 1536 gives 1.5 and falls back to the default region.
                    if (avg > 1.5) {
                        ApiRequests.getInstance().acceptRegionSelection(data.getId() + "", context, new AutoBestRegionCallback(this,context, data));
                    } else {
                        //查询默认选区
                        RegionsBean defaultRegion = RegionRepository.getInstance().getDefaultRegion();


                        int originModelID = AppState.getInstance(context).getUserInfo().getId();
                        if (defaultRegion != null) {
                            // Game modes below 3 pass true to the speed check; a false result
                            // returns without setting s_Regions or notifying the callback.
                            if (!GameLauncher.checkRegionSpeed(context, game, originModelID, queueInfo.s_GameMode.value < 3, (int) defaultRegion.getId())) {
                                return;
                            }
                        }


                        // Without a default region the queue is sent with -1 as its only region
                        // id.
                        int channel = defaultRegion != null ? (int) defaultRegion.getId() : -1;
                        queueInfo.s_Regions = new int[]{channel};
                        // A JoinRegionCallback also receives the region object, which is null when
                        // no default exists.
                        if (callback instanceof JoinRegionCallback) {
                            ((JoinRegionCallback) callback).onQueueReadyInRegion(queueInfo, defaultRegion);
                        } else {
                            callback.onQueueReady(queueInfo);
                        }
                    }
                } else {
                    //查询默认选区
                    RegionsBean defaultRegion = RegionRepository.getInstance().getDefaultRegion();


                    int originModelID = AppState.getInstance(context).getUserInfo().getId();
                    if (defaultRegion != null) {
                        if (!GameLauncher.checkRegionSpeed(context, game, originModelID, queueInfo.s_GameMode.value < 3, (int) defaultRegion.getId())) {
                            return;
                        }
                    }


                    int channel = defaultRegion != null ? (int) defaultRegion.getId() : -1;
                    queueInfo.s_Regions = new int[]{channel};
                    if (callback instanceof JoinRegionCallback) {
                        ((JoinRegionCallback) callback).onQueueReadyInRegion(queueInfo, defaultRegion);
                    } else {
                        callback.onQueueReady(queueInfo);
                    }
                }
            }
        } else {
            //查询默认选区，没有时取列表中的第一个
            RegionsBean defaultRegion = RegionRepository.getInstance().getDefaultRegion();
            // The fallback region gets a fixed speed record of 1590 kbps and ping 3, marked
            // selected, and is saved back through updateRegion before the shared launch path
            // below.
            if (defaultRegion == null) {
                if (RegionRepository.getInstance().getRegionList().size() > 0) {
                    if (RegionRepository.getInstance().getRegionList().size() > 0) {
                        defaultRegion = RegionRepository.getInstance().getRegionList().get(0);
                        GameRegionListBean.LastSpeedTestBean lastSpeed = defaultRegion.getLast_speed_test();
                        if (lastSpeed == null) {
                            // A missing speed record is created so the fixed values can be set on
                            // it.
                            lastSpeed = new GameRegionListBean.LastSpeedTestBean();
                        }
                        lastSpeed.setKbps(1590);
                        lastSpeed.setPing(3);
                        lastSpeed.setIs_selected(1);
                        defaultRegion.setLast_speed_test(lastSpeed);
                        RegionRepository.getInstance().updateRegion(defaultRegion);
                    }
                }
            }

            int originModelID = AppState.getInstance(context).getUserInfo().getId();
            if (defaultRegion != null) {
                if (!GameLauncher.checkRegionSpeed(context, game, originModelID, queueInfo.s_GameMode.value < 3, (int) defaultRegion.getId())) {
                    return;
                }
            }


            int channel = defaultRegion != null ? (int) defaultRegion.getId() : -1;
            queueInfo.s_Regions = new int[]{channel};
            if (callback instanceof JoinRegionCallback) {
                ((JoinRegionCallback) callback).onQueueReadyInRegion(queueInfo, defaultRegion);
            } else {
                callback.onQueueReady(queueInfo);
            }
        }
    }
}
