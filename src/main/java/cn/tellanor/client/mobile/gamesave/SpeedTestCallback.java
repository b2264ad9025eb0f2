/*
 * Receives the game's run mode and chooses how to start queueing. Speed test type 4 shows a
 * floating "starting" view and opens the queue controller, and any other positive type opens the
 * queue loading screen. Zero, a negative type, a failed or empty reply, a timeout or a request
 * error all fall back to the fragment's normal queue. The two speed-test paths copy the same queue
 * details into a GameDetailCommonBean.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.QueueController;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.RegionsBean;

import app.data.AppContext;
import app.data.Logger;
import app.net.NetCallback;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class SpeedTestCallback extends NetCallback<GameRunModeBean> {
    final GameStartCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    /**
     * Region IDs, mode and payment are kept so that every fallback path calls startNormalQueue
     * with the same arguments GameStartCallback took from the request.
     */
    final int[] regionIds;
    final RegionsBean regionsBean;
    final Common.Game_Mode gameMode;
    final Common.Game_Payment payment;


    SpeedTestCallback(GameStartCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, int[] regionIds, RegionsBean regionsBean, Common.Game_Mode gameMode, Common.Game_Payment payment) {
        this.owner = owner;
        this.queueInfo = queueInfo;
        this.regionIds = regionIds;
        this.regionsBean = regionsBean;
        this.gameMode = gameMode;
        this.payment = payment;
    }


    @Override
    public void OnTimeOut() { // 超时则走正常排队
        // Base timeout handling runs first, and then the normal queue starts as the fallback.
        super.OnTimeOut();

        Logger.d("新的排队页面", "OnTimeOut  onError  ");

        owner.fragment.startNormalQueue(regionIds, queueInfo, regionsBean, gameMode, payment);

    }

    @Override
    public void onData(GameRunModeBean data) {
        // A reply that is not ok, or that has no data, takes the last else branch like the normal
        // mode.
        if (data.isOk() && data.getData() != null) {
            Logger.d("新的排队页面", "测速模式=" + data.getData().getSpeed_test_type());
            // Type 4 is tested before the general positive case, so it never reaches the
            // loading-screen branch.
            if (data.getData().getSpeed_test_type() == 4) {
                //显示悬浮球
                FloatViewManager.getInstance().updateFloatLabels(owner.fragment.gameBean.getVertical_title_pic(), AppContext.getCurrentActivity().getString(R.string.new_start_mode_game_starting_lab));
                // Tapping the floating view only shows a tip and does not open anything.
                FloatViewManager.getInstance().setClickListener(new StartingTipClickListener(this));
                // The showing flag is set true only on this path; every other path sets it false,
                // so the float state matches the path taken.
                FloatViewManager.getInstance().setFloatShowing(true);
                FloatViewManager.getInstance().showFloatView();

                // The queue details are copied from the original request, and the region IDs come
                // from the region callback.
                GameDetailCommonBean commonBean = new GameDetailCommonBean();
                commonBean.setGameBean(owner.fragment.gameBean);
                commonBean.setGameId(queueInfo.s_GameID);
                commonBean.setGameMode(queueInfo.s_GameMode);
                commonBean.setSaveId(queueInfo.s_SaveID);
                commonBean.setSerialId(queueInfo.s_SerialID);
                commonBean.setGamePayment(queueInfo.s_Payment);
                commonBean.setRegionIds(regionIds);
                commonBean.setRoomName(queueInfo.s_RoomName);
                commonBean.setRoomPwd(queueInfo.s_RoomPasswd);

                // QueueController is built with the current app context and activity, not the
                // fragment's.
                new QueueController(AppContext.getCurrentContext()).show(AppContext.getCurrentActivity(), commonBean);

            } else if (data.getData().getSpeed_test_type() > 0) {//开启测速模式
                // The floating state is cleared before the loading screen opens.
                FloatViewManager.getInstance().setFloatShowing(false);
                GameDetailCommonBean commonBean = new GameDetailCommonBean();
                commonBean.setGameBean(owner.fragment.gameBean);
                commonBean.setGameId(queueInfo.s_GameID);
                commonBean.setGameMode(queueInfo.s_GameMode);
                commonBean.setSaveId(queueInfo.s_SaveID);
                commonBean.setSerialId(queueInfo.s_SerialID);
                commonBean.setGamePayment(queueInfo.s_Payment);
                commonBean.setRegionIds(regionIds);
                commonBean.setRoomName(queueInfo.s_RoomName);
                commonBean.setRoomPwd(queueInfo.s_RoomPasswd);
                // The loading screen is started from the fragment's activity and carries the same
                // bean fields as the type 4 path.
                GameQueueLoadingActivity.start(owner.fragment.getActivity(), commonBean);
            } else {//进入正常模式
                FloatViewManager.getInstance().setFloatShowing(false);

                // Type 0 or below means the normal queue.
                owner.fragment.startNormalQueue(regionIds, queueInfo, regionsBean, gameMode, payment);
            }

        } else {//进入正常
            FloatViewManager.getInstance().setFloatShowing(false);
            owner.fragment.startNormalQueue(regionIds, queueInfo, regionsBean, gameMode, payment);
        }
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);

        Logger.d("新的排队页面", "请求userinfo  onError  ");

        // A failed request ends in the normal queue, the same as a timeout.
        owner.fragment.startNormalQueue(regionIds, queueInfo, regionsBean, gameMode, payment);

    }

    @Override
    public void onNetError() {
        super.onNetError();
        Logger.d("新的排队页面", "onNetError  onError  ");
        // A network failure also falls back to the normal queue after the base handling has run.
        owner.fragment.startNormalQueue(regionIds, queueInfo, regionsBean, gameMode, payment);

    }
}
