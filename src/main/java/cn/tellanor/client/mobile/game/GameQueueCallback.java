/*
 * Handles the run-mode reply fetched before joining a region queue. A speed_test_type of 4 hands
 * off to QueueController and asks the core for running games. Types 1 and 2 open
 * GameQueueLoadingActivity. Any other type, a failed or empty reply, a timeout, an error or a
 * network error all fall back to joinRegion with the same ids, queue info, regions, mode and
 * payment.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.QueueController;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.RegionsBean;

import app.data.AppContext;
import app.net.NetCallback;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class GameQueueCallback extends NetCallback<GameRunModeBean> {
    final QueueRegionCallback outer;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;
    final int[] ids;
    final RegionsBean regions;
    final Common.Game_Mode mode;
    final Common.Game_Payment payment;

    GameQueueCallback(QueueRegionCallback outer, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, int[] ids, RegionsBean regions, Common.Game_Mode mode, Common.Game_Payment payment) {
        this.outer = outer;
        this.gameInfo = gameInfo;
        this.ids = ids;
        this.regions = regions;
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        outer.launcher.joinRegion(ids, gameInfo, regions, mode, payment);
    }

    @Override
    public void onData(GameRunModeBean gameRunModeBean) {

        // Only an ok reply that carries data is inspected. An ok reply with null data still joins
        // directly.
        if (gameRunModeBean.isOk() && gameRunModeBean.getData() != null) {

            // Type 4 closes the loading view and queries running games. The GameStartCallback
            // reached through that query can show a "game starting" float.
            if (gameRunModeBean.getData().getSpeed_test_type() == 4) {
                outer.launcher.dismissLoading();
                GameCoreManager.getInstance().queryRunningGames(new RunningGamesCallback(this));
                // The bean copies game id, mode, save id, serial id, payment, room name and
                // password from the queue info, plus the region ids and the launcher's game bean.
                // The type 1–2 branch fills the same fields.
                GameDetailCommonBean gameDetailCommonBean = new GameDetailCommonBean();
                gameDetailCommonBean.setGameBean(outer.launcher.gameBean);
                gameDetailCommonBean.setGameId(gameInfo.s_GameID);
                gameDetailCommonBean.setGameMode(gameInfo.s_GameMode);
                gameDetailCommonBean.setSaveId(gameInfo.s_SaveID);
                gameDetailCommonBean.setSerialId(gameInfo.s_SerialID);
                gameDetailCommonBean.setGamePayment(gameInfo.s_Payment);
                gameDetailCommonBean.setRegionIds(ids);
                gameDetailCommonBean.setRoomName(gameInfo.s_RoomName);
                gameDetailCommonBean.setRoomPwd(gameInfo.s_RoomPasswd);
                // Shown on the current activity, while the application context is passed for the
                // show call.
                new QueueController(AppContext.getCurrentActivity()).show(AppContext.getContext(), gameDetailCommonBean);
            } else if (gameRunModeBean.getData().getSpeed_test_type() > 0 && gameRunModeBean.getData().getSpeed_test_type() < 3) {
                // Unlike the type 4 branch, this one hides the floating view before the loading
                // screen starts.
                FloatViewManager.getInstance().setFloatShowing(false);
                outer.launcher.dismissLoading();
                GameDetailCommonBean gameDetailCommonBean = new GameDetailCommonBean();
                gameDetailCommonBean.setGameBean(outer.launcher.gameBean);
                gameDetailCommonBean.setGameId(gameInfo.s_GameID);
                gameDetailCommonBean.setGameMode(gameInfo.s_GameMode);
                gameDetailCommonBean.setSaveId(gameInfo.s_SaveID);
                gameDetailCommonBean.setSerialId(gameInfo.s_SerialID);
                gameDetailCommonBean.setGamePayment(gameInfo.s_Payment);
                gameDetailCommonBean.setRegionIds(ids);
                gameDetailCommonBean.setRoomName(gameInfo.s_RoomName);
                gameDetailCommonBean.setRoomPwd(gameInfo.s_RoomPasswd);

                GameQueueLoadingActivity.start(outer.launcher.context, gameDetailCommonBean);
            } else {
                FloatViewManager.getInstance().setFloatShowing(false);
                outer.launcher.joinRegion(ids, gameInfo, regions, mode, payment);
            }
        } else {
            FloatViewManager.getInstance().setFloatShowing(false);
            outer.launcher.joinRegion(ids, gameInfo, regions, mode, payment);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        outer.launcher.joinRegion(ids, gameInfo, regions, mode, payment);

    }

    @Override
    public void onNetError() {
        super.onNetError();
        outer.launcher.joinRegion(ids, gameInfo, regions, mode, payment);
    }
}
