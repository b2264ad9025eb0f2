/*
 * Handles the speed-test mode response requested while a game is queued through a
 * QueueRegionCallback's presenter. Timeout, error, network error, a not-ok response and missing
 * data all fall back to queueWithRegions with the stored region ids, queue info, regions bean,
 * mode and payment. Speed-test type 4 shows a floating "game starting" view and opens a
 * QueueController on the current screen. Any other positive type hides the float and starts
 * GameQueueLoadingActivity, and zero or negative types hide the float and queue directly.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.QueueController;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.RegionsBean;

import app.data.AppContext;
import app.data.Logger;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.net.NetCallback;

class SpeedTestCallback extends NetCallback<GameRunModeBean> {
    /**
     * These six fields are kept so that each failure callback can repeat the same queueWithRegions
     * call.
     */
    final QueueRegionCallback       regionCallback;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo           info;
    /**
     * The region ids go unchanged both to queueWithRegions and to the bean built for the queue
     * screens.
     */
    final int[] regionIds;
    final RegionsBean regionsBean;
    final Common.Game_Mode gameMode;
    final Common.Game_Payment gamePayment;

    SpeedTestCallback(QueueRegionCallback regionCallback,
                      GlsNotify.GlsUserQueueInfo.QueueGameInfo info,
                      int[] regionIds,
                      RegionsBean regionsBean,
                      Common.Game_Mode gameMode,
                      Common.Game_Payment gamePayment
    ) {
        this.regionCallback = regionCallback;
        this.info = info;
        this.regionIds = regionIds;
        this.regionsBean = regionsBean;
        this.gameMode = gameMode;
        this.gamePayment = gamePayment;
    }

    @Override
    public void OnTimeOut() {
        // The base class's timeout handling runs first, then queueing goes ahead without a speed
        // test.
        super.OnTimeOut();
        Logger.d("新的排队页面","OnTimeOut  onError  ");
        regionCallback.presenter.queueWithRegions(regionIds, info, regionsBean, gameMode, gamePayment);
    }

    @Override
    public void onData(GameRunModeBean runModeBean) {
        if (!runModeBean.isOk() || runModeBean.getData() == null) {
            // Unlike the timeout and error callbacks, this fallback also marks the float as not
            // showing.
            FloatViewManager.getInstance().setFloatShowing(false);
            regionCallback.presenter.queueWithRegions(regionIds, info, regionsBean, gameMode, gamePayment);
        } else {
            Logger.d("新的排队页面","测速模式="+runModeBean.getData().getSpeed_test_type());
            // For type 4, the float view is relabelled with the game's vertical title picture and
            // a starting label, tapping it shows a tip snackbar, and a QueueController runs the
            // queue instead of an activity.
            if (runModeBean.getData().getSpeed_test_type() == 4) {
                FloatViewManager.getInstance().updateFloatLabels(regionCallback.presenter.currentBean.getVertical_title_pic(),
                        AppContext.getCurrentContext().getString(R.string.new_start_mode_game_starting_lab));
                FloatViewManager.getInstance().setClickListener(new StartingTipClick(this));
                FloatViewManager.getInstance().setFloatShowing(true);
                FloatViewManager.getInstance().showFloatView();

                // The bean copies the game id, mode, save id, serial id, payment, room name and
                // password from the queue info. The positive-type branch below builds the same
                // bean, so any change must be made in both places.
                GameDetailCommonBean bean = new GameDetailCommonBean();
                bean.setGameBean(regionCallback.presenter.currentBean);
                bean.setGameId(info.s_GameID);
                bean.setGameMode(info.s_GameMode);
                bean.setSaveId(info.s_SaveID);
                bean.setSerialId(info.s_SerialID);
                bean.setGamePayment(info.s_Payment);
                bean.setRegionIds(regionIds);
                bean.setRoomName(info.s_RoomName);
                bean.setRoomPwd(info.s_RoomPasswd);

                // Built with and shown on the current screen.
                QueueController controller = new QueueController(AppContext.getCurrentContext());
                // Built with and shown on AppContext's current context, while the positive-type
                // branch launches from the presenter's context.
                controller.show(AppContext.getCurrentContext(),bean);

            } else if (runModeBean.getData().getSpeed_test_type() > 0) {

                FloatViewManager.getInstance().setFloatShowing(false);

                GameDetailCommonBean bean = new GameDetailCommonBean();
                bean.setGameBean(regionCallback.presenter.currentBean);
                bean.setGameId(info.s_GameID);
                bean.setGameMode(info.s_GameMode);
                bean.setSaveId(info.s_SaveID);
                bean.setSerialId(info.s_SerialID);
                bean.setGamePayment(info.s_Payment);
                bean.setRegionIds(regionIds);
                bean.setRoomName(info.s_RoomName);
                bean.setRoomPwd(info.s_RoomPasswd);
                // The activity is started from the presenter's context with the same bean contents
                // as the type-4 path.
                GameQueueLoadingActivity.start(regionCallback.presenter.context, bean);
            } else {

                FloatViewManager.getInstance().setFloatShowing(false);

                // A type of zero or below skips the speed test, and the game is queued straight
                // away.
                regionCallback.presenter.queueWithRegions(regionIds, info, regionsBean, gameMode, gamePayment);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs before the fallback, so the base error handling still happens.
        super.onError(t);
        Logger.d("新的排队页面","请求userinfo  onError  ");
        regionCallback.presenter.queueWithRegions(regionIds, info, regionsBean, gameMode, gamePayment);
    }

    @Override
    public void onNetError() {
        // A network failure also falls back to direct queueing after the base handling runs.
        super.onNetError();
        Logger.d("新的排队页面","onNetError  onError  ");
        regionCallback.presenter.queueWithRegions(regionIds, info, regionsBean, gameMode, gamePayment);
    }
}
