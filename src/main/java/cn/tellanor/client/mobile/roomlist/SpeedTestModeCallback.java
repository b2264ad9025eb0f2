/*
 * Chooses how a queued room join goes on from the game's run mode reply. A timeout, an error, a
 * network error, a reply that is not ok or has no data, and a non-positive speed test type each
 * fall back to dispatchGameJoin on the fragment with the stored values. Positive types build a
 * GameDetailCommonBean from the queue entry and hand it either to a QueueController or to the
 * queue loading activity.
 */
package cn.tellanor.client.mobile.roomlist;

import app.net.NetCallback;
import app.data.AppContext;
import app.data.Logger;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.QueueController;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class SpeedTestModeCallback extends NetCallback<GameRunModeBean> {
    /**
     * Its fragment supplies the game and receives every dispatchGameJoin call.
     */
    final QueueEntryHandler queueHandler;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    final int[] regionIds;
    final RegionsBean region;
    final Common.Game_Mode gameMode;
    final Common.Game_Payment payment;

    SpeedTestModeCallback(QueueEntryHandler queueHandler, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, int[] regionIds, RegionsBean region, Common.Game_Mode gameMode, Common.Game_Payment payment) {
        this.queueHandler = queueHandler;
        this.queueInfo = queueInfo;
        this.regionIds = regionIds;
        this.region = region;
        this.gameMode = gameMode;
        this.payment = payment;
    }

    @Override
    public void OnTimeOut() {
        // After the base timeout handling the join still goes ahead directly.
        super.OnTimeOut();
        Logger.d("新的排队页面", "OnTimeOut  onError  ");

        queueHandler.fragment.dispatchGameJoin(
                regionIds, queueInfo, region, gameMode, payment);
    }

    @Override
    public void onData(GameRunModeBean data) {
        // The reply needs both ok and non-null data; failing either leads to the direct join at
        // the end.
        if (data.isOk() && data.getData() != null) {
            Logger.d("新的排队页面", "测速模式=" + data.getData().getSpeed_test_type());
            // type 4 queues behind the floating view, other positive types open the queue loading page
            if (data.getData().getSpeed_test_type() == 4) {
                // The float label text is read from the top activity's strings, so a top activity
                // must exist on this path.
                FloatViewManager.getInstance().updateFloatLabels(
                        queueHandler.fragment.game.getVertical_title_pic(),
                        AppContext.getTopActivity().getString(R.string.new_start_mode_game_starting_lab));
                // Tapping the floating view dispatches the join directly with the stored values,
                // the same call the fallback paths make.
                FloatViewManager.getInstance().setClickListener(
                        i -> queueHandler.fragment.dispatchGameJoin(
                                regionIds, queueInfo, region, gameMode, payment));
                FloatViewManager.getInstance().setFloatShowing(true);
                FloatViewManager.getInstance().showFloatView();
                // Mode, payment, save and serial ids, room name and password come from the queue
                // entry itself, not from the constructor arguments.
                GameDetailCommonBean detailCommonBean = new GameDetailCommonBean();
                detailCommonBean.setGameBean(queueHandler.fragment.game);
                detailCommonBean.setGameId(queueInfo.s_GameID);
                detailCommonBean.setGameMode(queueInfo.s_GameMode);
                detailCommonBean.setSaveId(queueInfo.s_SaveID);
                detailCommonBean.setSerialId(queueInfo.s_SerialID);
                detailCommonBean.setGamePayment(queueInfo.s_Payment);
                detailCommonBean.setRegionIds(regionIds);
                detailCommonBean.setRoomName(queueInfo.s_RoomName);
                detailCommonBean.setRoomPwd(queueInfo.s_RoomPasswd);
                QueueController controller = new QueueController(AppContext.getTopActivity());
                controller.show(AppContext.getTopActivity(), detailCommonBean);

            } else if (data.getData().getSpeed_test_type() > 0) {
                // Positive types other than 4, for example 1, reach here; the same bean goes to
                // the loading page started from the fragment's activity.
                FloatViewManager.getInstance().setFloatShowing(false);
                GameDetailCommonBean detailCommonBean = new GameDetailCommonBean();
                detailCommonBean.setGameBean(queueHandler.fragment.game);
                detailCommonBean.setGameId(queueInfo.s_GameID);
                detailCommonBean.setGameMode(queueInfo.s_GameMode);
                detailCommonBean.setSaveId(queueInfo.s_SaveID);
                detailCommonBean.setSerialId(queueInfo.s_SerialID);
                detailCommonBean.setGamePayment(queueInfo.s_Payment);
                detailCommonBean.setRegionIds(regionIds);
                detailCommonBean.setRoomName(queueInfo.s_RoomName);
                detailCommonBean.setRoomPwd(queueInfo.s_RoomPasswd);
                GameQueueLoadingActivity.start(queueHandler.fragment.getActivity(), detailCommonBean);
            } else {
                // A type of 0 or below skips both screens and joins directly.
                FloatViewManager.getInstance().setFloatShowing(false);
                queueHandler.fragment.dispatchGameJoin(
                        regionIds, queueInfo, region, gameMode, payment);
            }

        } else {
            // Each direct-join path in onData clears the float flag first.
            FloatViewManager.getInstance().setFloatShowing(false);
            queueHandler.fragment.dispatchGameJoin(
                    regionIds, queueInfo, region, gameMode, payment);
        }
    }

    @Override
    public void onError(Throwable e) {
        // After the base error handling the same direct join follows.
        super.onError(e);
        Logger.d("新的排队页面", "请求userinfo  onError  ");
        queueHandler.fragment.dispatchGameJoin(regionIds, queueInfo, region, gameMode, payment);
    }

    @Override
    public void onNetError() {
        // A network failure also falls back to the direct join.
        super.onNetError();
        Logger.d("新的排队页面", "onNetError  onError  ");
        queueHandler.fragment.dispatchGameJoin(regionIds, queueInfo, region, gameMode, payment);
    }
}
