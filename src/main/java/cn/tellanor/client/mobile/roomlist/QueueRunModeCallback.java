/*
 * Chooses how to start the game once the run-mode lookup issued by RegionJoinCallback answers. In
 * onData, speed_test_type 4 shows the floating starting label and opens a QueueController over the
 * top activity. Any other positive type opens GameQueueLoadingActivity. Zero, a negative type, a
 * failed response or missing data fall back to the dialog's startSpeedTest. Timeout, error and
 * network-failure callbacks also fall back to startSpeedTest. All fields come from the joined
 * queue info and are passed on unchanged.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.QueueController;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.RegionsBean;

import app.net.NetCallback;
import app.data.AppContext;
import app.data.Logger;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueRunModeCallback extends NetCallback<GameRunModeBean> {
    /**
     * Used only to reach the create-room dialog: its context, its game bean and startSpeedTest.
     */
    final RegionJoinCallback owner;

    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    final RegionsBean region;

    final String roomName;

    final int[] regions;

    final Common.Game_Mode gameMode;

    final String roomPasswd;

    final Common.Game_Payment payment;

    QueueRunModeCallback(RegionJoinCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, int[] regions, String roomName, String roomPasswd, RegionsBean region, Common.Game_Mode gameMode, Common.Game_Payment payment) {
        this.owner = owner;
        this.gameInfo = gameInfo;
        this.region = region;
        this.regions = regions;
        this.roomName = roomName;
        this.roomPasswd = roomPasswd;
        this.gameMode = gameMode;
        this.payment = payment;
    }

    @Override
    public void OnTimeOut() {
        // The base timeout handling runs first, then the fallback start.
        super.OnTimeOut();
        Logger.d("新的排队页面", "OnTimeOut  onError  ");
        owner.dialog.startSpeedTest(regions, gameInfo, region, gameMode, payment);
    }

    @Override
    public void onData(GameRunModeBean data) {
        // A failure flag and a null payload are treated alike: no run mode, so the classic path
        // below is used.
        if (data.isOk() && data.getData() != null) {
            Logger.d("新的排队页面", "测速模式=" + data.getData().getSpeed_test_type());
            // For example, type 4 takes the floating-view queue path, type 1 or 2 goes to the
            // loading activity, and type 0 or -1 uses startSpeedTest.
            if (data.getData().getSpeed_test_type() == 4) {
                FloatViewManager.getInstance().updateFloatLabels(owner.dialog.gameBean.getVertical_title_pic(), AppContext.getContext().getString(R.string.new_start_mode_game_starting_lab));
                // The tap listener gets this callback so it can reach these same fields.
                FloatViewManager.getInstance().setClickListener(new StartingTipsClickListener(this));
                FloatViewManager.getInstance().setFloatShowing(true);
                FloatViewManager.getInstance().showFloatView();
                // The detail bean is filled the same way in both positive branches; only the
                // screen that receives it differs.
                GameDetailCommonBean gameDetailBean = new GameDetailCommonBean();
                gameDetailBean.setGameBean(owner.dialog.gameBean);
                gameDetailBean.setGameId(gameInfo.s_GameID);
                gameDetailBean.setGameMode(gameInfo.s_GameMode);
                gameDetailBean.setSaveId(gameInfo.s_SaveID);
                gameDetailBean.setSerialId(gameInfo.s_SerialID);
                gameDetailBean.setGamePayment(gameInfo.s_Payment);
                gameDetailBean.setRegionIds(regions);
                gameDetailBean.setRoomName(roomName);
                gameDetailBean.setRoomPwd(roomPasswd);
                // The controller is built on whatever activity is on top at this moment, not on
                // the dialog's own context.
                new QueueController(AppContext.getTopActivity()).show(AppContext.getTopActivity(), gameDetailBean);
            } else if (data.getData().getSpeed_test_type() > 0) {
                // The floating view is marked as not showing before leaving through the loading
                // activity.
                FloatViewManager.getInstance().setFloatShowing(false);
                GameDetailCommonBean gameDetailBean = new GameDetailCommonBean();
                gameDetailBean.setGameBean(owner.dialog.gameBean);
                gameDetailBean.setGameId(gameInfo.s_GameID);
                gameDetailBean.setGameMode(gameInfo.s_GameMode);
                gameDetailBean.setSaveId(gameInfo.s_SaveID);
                gameDetailBean.setSerialId(gameInfo.s_SerialID);
                gameDetailBean.setGamePayment(gameInfo.s_Payment);
                gameDetailBean.setRegionIds(regions);
                gameDetailBean.setRoomName(roomName);
                gameDetailBean.setRoomPwd(roomPasswd);
                GameQueueLoadingActivity.start(owner.dialog.mContext, gameDetailBean);
            } else {
                FloatViewManager.getInstance().setFloatShowing(false);
                owner.dialog.startSpeedTest(regions, gameInfo, region, gameMode, payment);
            }
        } else {
            FloatViewManager.getInstance().setFloatShowing(false);
            owner.dialog.startSpeedTest(regions, gameInfo, region, gameMode, payment);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // As with a timeout, the base handling runs first and the start then falls back to the
        // classic speed test.
        super.onError(throwable);
        Logger.d("新的排队页面", "请求userinfo  onError  ");
        owner.dialog.startSpeedTest(regions, gameInfo, region, gameMode, payment);
    }

    @Override
    public void onNetError() {
        // A network failure is handled the same way, ending in startSpeedTest.
        super.onNetError();
        Logger.d("新的排队页面", "onNetError  onError  ");
        owner.dialog.startSpeedTest(regions, gameInfo, region, gameMode, payment);
    }
}
