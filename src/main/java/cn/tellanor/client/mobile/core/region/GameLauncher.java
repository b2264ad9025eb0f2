/*
 * Queues games and picks the region they run in. enterQueue either defers to loader callbacks or
 * goes straight to chooseRegion. chooseRegion decides between server auto-selection, handled by
 * AutoSelectRegionCallback or AutoSelectCallback, and local choice. It gates the choice with
 * checkRegionSpeed, writes a single region into s_Regions, and then calls the QueueCallback.
 * pickBestRegion, chooseRegion and the callbacks share a per-game region id kept in AppSettings,
 * which pickBestRegion rewrites on every call. The remaining methods show the no-match and respeed
 * dialogs, move a running game to another region, and build an RxJava pipeline that picks and
 * checks a region off the main thread.
 */
package cn.tellanor.client.mobile.core.region;





import io.reactivex.android.schedulers.AndroidSchedulers;import io.reactivex.schedulers.Schedulers;import io.reactivex.disposables.Disposable;import io.reactivex.Observable;import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.gamedetail.GameSaveLoader;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueStepNormalActivity;
import cn.tellanor.client.mobile.speed.GameRegionSingleTestActivity;
import app.data.ImageUtils;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.AppState;
import app.data.DialogBuilder;
import app.data.Logger;
import app.data.SettingEnums.DisplaySize;

import java.util.List;

/**
 * Static entry points; the only shared state is the per-game region id in AppSettings and the
 * RegionRepository singleton.
 */
public class GameLauncher {
    /**
     * With a positive save id it sends the game report and either fetches game details, via
     * GameDetailCallback, or chooses a region directly. Otherwise it loads the saves with a
     * SaveInfoCallback.
     */
    public static void enterQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo,
                                  QueueCallback callback,
                                  @Nullable GameBean gameBean,
                                  Context mContext) {
        if (queueGameInfo.s_SaveID > 0) {
            AppSettings.sendGameReport(mContext);
            if (gameBean == null) {
                AppSettings.requestGameDetail(mContext, queueGameInfo.s_GameID,
                        new GameDetailCallback(mContext, queueGameInfo, callback, mContext));
            } else {
                // A supplied bean with a non-positive game id stops the flow without calling the
                // callback.
                if (gameBean.getGame_id() <= 0) {
                    Logger.e("传入的 queueGameInfo 游戏ID无效");
                    return;
                }
                chooseRegion(queueGameInfo, callback, gameBean, mContext);
            }
        } else {
            GameSaveLoader.loadSaves(mContext, queueGameInfo.s_GameID + "",
                    new SaveInfoCallback(queueGameInfo, mContext, gameBean, callback));
        }
    }

    static void chooseRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo,
                             QueueCallback callback,
                             GameBean gameBean,
                             Context mContext) {
        // The auto-select flag is read from ImageUtils under "auto_select_region" and defaults to
        // false.
        boolean isAutoSelectRegion = ImageUtils.get(mContext, "auto_select_region", false);
        if (gameBean.getRegion_list() != null && gameBean.getRegion_list().size() > 0) {
            // This is called even when auto-select is on, for two reasons: it rewrites the stored
            // region id, and its result becomes the fallback region that AutoSelectRegionCallback
            // uses when the server fails.
            RegionsBean bestRegion = pickBestRegion(gameBean, mContext);
            if (isAutoSelectRegion) {
                ApiRequests.getInstance().autoSelectRegionForGame(mContext, "" + queueGameInfo.s_GameID,
                        new AutoSelectRegionCallback(mContext, gameBean, mContext, queueGameInfo, callback, bestRegion));
            } else {
                int userHeadId = AppState.getInstance(mContext).getUserInfo().getId();
                // A null bestRegion skips the speed check. The stored id, or the first-region
                // fallback below, is then used unchecked.
                if (null != bestRegion && !checkRegionSpeed(mContext, gameBean, userHeadId, queueGameInfo.s_GameMode.value < 3, (int) bestRegion.getId())) {
                    return;
                }
                // This is read after pickBestRegion rewrote it. Example: if the stored id was 5,
                // region 5 no longer qualifies and no other region qualifies, the value is -1. The
                // fallback below then picks the first listed region.
                int bigSceneRegionId = AppSettings.getGameBigSceneRegionId(mContext, queueGameInfo.s_GameID);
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
                queueGameInfo.s_Regions = new int[]{bigSceneRegionId};
                if (callback instanceof JoinRegionCallback) {
                    ((JoinRegionCallback) callback).onQueueWithRegion(queueGameInfo, bestRegion);
                } else {
                    callback.onQueue(queueGameInfo);
                }
            }
        } else {
            // Without a region list, selection relies on the server or on the last region saved in
            // RegionRepository.
            if (isAutoSelectRegion) {
                ApiRequests.getInstance().autoSelectRegion(mContext, new AutoSelectCallback(mContext, mContext, gameBean, queueGameInfo, callback));
            } else {

                // Stays -1 when no last region was saved, and -1 is then queued as the only
                // region.
                int regionID = -1;
                RegionsBean bestRegion = RegionRepository.getInstance().getLastRegion();
                int userHeadId = AppState.getInstance(mContext).getUserInfo().getId();
                if (null != bestRegion && !checkRegionSpeed(mContext, gameBean, userHeadId, queueGameInfo.s_GameMode.value < 3, (int) bestRegion.getId())) {
                    return;
                }
                if (null != bestRegion) {
                    regionID = (int) bestRegion.getId();
                }
                queueGameInfo.s_Regions = new int[]{regionID};
                if (callback instanceof JoinRegionCallback) {

                    ((JoinRegionCallback) callback).onQueueWithRegion(queueGameInfo, bestRegion);
                } else {
                    callback.onQueue(queueGameInfo);
                }
            }
        }
    }

    /**
     * A region qualifies when it has a speed test with positive kbps and status "1". The stored id
     * is reset to -1 before the scan. If the previously stored region still qualifies, it is
     * restored and returned at once. Otherwise the fastest qualifying region is returned, and on
     * equal kbps the later one wins. Example: kbps 800, 1200, 1200 returns the third region.
     * Returns null when the list is null or empty, or when no region qualifies.
     */
    public static RegionsBean pickBestRegion(GameBean gameBean, Context mContext) {
        List<RegionsBean> bigScreenRegionArrs = gameBean.getRegion_list();
        RegionsBean bestRegion = null;
        int bestRegionId = 0;
        int maxKbps = 0;
        if (bigScreenRegionArrs != null && gameBean.getRegion_list().size() > 0) {

            int selectedRegionId = AppSettings.getGameBigSceneRegionId(mContext, gameBean.getGame_id());
            AppSettings.setGameBigSceneRegionId(mContext, gameBean.getGame_id(), -1);
            for (int i = 0; i < gameBean.getRegion_list().size(); i++) {
                RegionsBean bsItem = gameBean.getRegion_list().get(i);
                if (bsItem.getLast_speed_test() != null && bsItem.getStatus().equals("1") && bsItem.getLast_speed_test().getKbps() > 0
                        ) {
                    // 如果是游戏之前设置的最佳区域
                    if (selectedRegionId == (int) bsItem.getId()) {
                        AppSettings.setGameBigSceneRegionId(mContext, gameBean.getGame_id(), (int) bsItem.getId());
                        return bsItem;
                    }
                    maxKbps = Math.max(maxKbps, bsItem.getLast_speed_test().getKbps());
                    if (maxKbps == bsItem.getLast_speed_test().getKbps()) {
                        bestRegionId = (int) bsItem.getId();
                        bestRegion = bsItem;
                    }
                }
            }
            // Stores the fastest id when a region qualified or nothing was stored before; this is 0
            // when no region qualified.
            if (selectedRegionId <= 0 || bestRegionId > 0) {
                AppSettings.setGameBigSceneRegionId(mContext, gameBean.getGame_id(), bestRegionId);
            }
        }
        return bestRegion;
    }

    /**
     * The first button only dismisses. The second opens the full speed test for the game through
     * SpeedTestDialogListener.
     */
    static void showNoMatchDialog(Context context, GameBean gameBean) {
        DialogBuilder.showTwoButtonDialog(context,
                context.getResources().getString(R.string.game_detail_speed_server_no_match),
                context.getString(R.string.cancel), new DismissOnlyDialogListener(),
                context.getString(R.string.game_quick_all_test_title),
                new SpeedTestDialogListener(context, gameBean));
    }

    /**
     * minSpeed is shown in the message, and RespeedRunnable is handed to the dialog's confirm
     * listener.
     */
    static void showRespeedDialog(Context context, int minSpeed, GameBean gameBean) {
        showSpeedLoseDialog(
                context,
                minSpeed,
                new RespeedRunnable(context, gameBean)
        );
    }

    /**
     * Returns true when the flow may continue. RegionDialogHandler receives the no-match and
     * respeed callbacks from verifyRegionSpeed.
     */
    static boolean checkRegionSpeed(Context context, GameBean gameBean, int userTempId, boolean bupdateBigScene, int webRegionID) {
        return verifyRegionSpeed(context, gameBean, userTempId, bupdateBigScene, webRegionID, new RegionDialogHandler(context, gameBean));
    }


    /**
     * Does nothing for a null context. The title reads the game name from
     * GameStatusService.gameCache under s_GameID.
     */
    public static void showMoveGameDialog(GlsNotify.GlsConnectGSInfo moveGameInfo, Context mContext) {
        if (mContext == null) return;

        final TellanorDialog moveGameDialog = new TellanorDialog(mContext);
        // This second dialog is built on the application context, not on mContext. It is handed
        // both to the continue button's listener and to the dismiss listener of the first dialog.
        final TellanorDialog autoEnterDialog = new TellanorDialog(AppContext.getContext());
        moveGameDialog.BuildTwoBtnView(String.format(mContext.getString(R.string.gls_move_game_tips), GameStatusService.gameCache.get(moveGameInfo.s_GameID).getGame_name()),
                new DismissDialogClickListener(moveGameDialog),
                mContext.getString(R.string.end_game), new StartGameClickListener(
                        autoEnterDialog, mContext, moveGameInfo, moveGameDialog),
                mContext.getString(R.string.continue_game));
        moveGameDialog.setCancelable(false);
        moveGameDialog.setOnDismissListener(new DialogDismissListener(autoEnterDialog));
        moveGameDialog.setCanceledOnTouchOutside(false);
        moveGameDialog.show();
        // The listener is registered with GameCoreManager along with the dialog, so the dialog is
        // tied to connection events as well as to its buttons.
        GameCoreManager.getInstance().addListener(new DismissOnConnectListener(moveGameDialog));
    }


    /**
     * Does nothing for a null context. minSpeed is formatted into the message with String.format.
     */
    private static void showSpeedLoseDialog(Context context, int minSpeed, Runnable runnable) {
        if (context == null) return;
        DialogBuilder.showTwoButtonDialog(context,
                String.format(context.getString(R.string.game_detail_speed_min_lose_tips), minSpeed),
                context.getString(R.string.cancel), new DismissDialogListener(),
                context.getString(R.string.game_speed_respeed),
                new RunnableDialogListener(runnable));
    }

    /**
     * Picks the display size in this order: the exclusive-mode size for the user; the jsharer size
     * when the B flag is on, in_jsharer_level is positive and bupdateBigScene is true; otherwise
     * the general display size. The size maps to a pixel resolution, and the game's minimum kbps
     * is scaled by that resolution's pixel count against 1280x720.
     */
    private static int calcMinSpeed(Context context, GameBean gameBean, int userHeadId, boolean bupdateBigScene) {
        DisplaySize temp = DisplaySize.SIZE_480;
        boolean isB = AppSettings.isJsharerOpenB(context, gameBean.getGame_id());
        boolean isJsharer = isB
                && gameBean.getIn_jsharer_level() > 0
                && bupdateBigScene;
        if (gameBean.isExclusiveMode())
            temp = AppSettings.getExclusiveDisplaySize(context, userHeadId);
        else if (isJsharer) {
            temp = AppSettings.getJsharerDisplaySize(context, gameBean.getGame_id());
        } else {
            temp = AppSettings.getDisplaySize(context);
        }

        int width = 848;
        int height = 480;
        if (DisplaySize.SIZE_900 == temp) {
            width = 1600;
            height = 900;
        } else if (DisplaySize.SIZE_720 == temp) {
            width = 1280;
            height = 720;
        } else if (DisplaySize.SIZE_576 == temp) {
            width = 960;
            height = 576;
        } else if (DisplaySize.SIZE_480 == temp) {
            width = 848;
            height = 480;
        } else if (DisplaySize.SIZE_1080 == temp) {
            width = 1920;
            height = 1080;
        } else if (DisplaySize.SIZE_2K == temp) {
            width = 2560;
            height = 1440;
        } else if (DisplaySize.SIZE_4K == temp) {
            width = 3840;
            height = 2160;
        } else if (gameBean.getDef_video_height() > 0) {
            height = gameBean.getDef_video_height();
            width = gameBean.getDef_video_width();
        }
        // scale the minimum speed by the pixel ratio against 1280x720
        float bl = width / 1280f * (height / 720f);
        int speed = (int) (gameBean.getMin_speed_test_kbps() * bl);
        return speed;
    }

    /**
     * In exclusive mode the id is looked up in the game's own list; otherwise it is looked up in
     * RegionRepository. The region passes only if its last test shows at least 700 kbps and
     * strictly more than the scaled minimum. A failure calls onRespeed with the minimum and
     * returns false.
     */
    public static boolean verifyRegionSpeed(Context context, GameBean gameBean, int userTempId, boolean bupdateBigScene, int webRegionID, RegionDialogCallback dialog) {
        boolean isVisible = false;
        RegionsBean web4k = null;

        if (gameBean.isExclusiveMode()) {
            for (int i = 0; i < gameBean.getRegion_list().size(); i++) {
                RegionsBean bean = gameBean.getRegion_list().get(i);
                if (bean.getId() == webRegionID) {
                    web4k = bean;
                    break;
                }
            }
            if (web4k == null) {
                Logger.e("WEB大屏没有返回期望的选区 WebRegionID = " + webRegionID);
                dialog.onNoMatch();
                // An unknown id in exclusive mode reports no match but still returns true, so
                // callers go on to queue.
                return true;
            }
        } else {
            web4k = RegionRepository.getInstance().findRegion(webRegionID);
            // In normal mode a missing region is only logged; the null then fails the check below.
            if (web4k == null) { //普通模式下没选着区，或者选区信息无效
                Logger.e("WEB普通没有返回期望的选区 RegionID = " + webRegionID);
            }
        }

        isVisible = (null != web4k
                && null != web4k.getLast_speed_test()
                && web4k.getLast_speed_test().getKbps() >= 700);
        // Equality fails too. Example: 1500 kbps measured against a 1500 kbps minimum is rejected.
        if (isVisible && calcMinSpeed(context, gameBean, userTempId, bupdateBigScene) >= web4k.getLast_speed_test().getKbps()) {
            isVisible = false;
        }

        if (!isVisible) {
            int minSpeed = calcMinSpeed(context, gameBean, userTempId, bupdateBigScene);
            dialog.onRespeed(minSpeed);
            return false;
        }
        return true;
    }

    /**
     * Does not queue directly. It aborts on a null context or while ConnectGsActivity.isConnecting
     * is set, otherwise bundles the arguments into a GameDetailCommonBean and opens
     * GameQueueStepNormalActivity.
     */
    public static void queueGame(int gameId,
                                 Common.Game_Mode gameMode,
                                 Common.Game_Payment gamePayment,
                                 int saveID,
                                 int serialID,
                                 Context context, @Nullable GameBean gameBean) {
        if (context == null) {
            Logger.d("启动游戏", "当前Context为null，不在排队");
            return;
        }

        if (ConnectGsActivity.isConnecting) {
            Logger.d("启动游戏", "当前已经存在GS的弹窗，不在排队");
            return;
        }

        GameDetailCommonBean bean = new GameDetailCommonBean();
        bean.setGameBean(gameBean);
        bean.setGameId(gameId);
        bean.setGameMode(gameMode);
        bean.setSaveId(saveID);
        bean.setSerialId(serialID);
        bean.setGamePayment(gamePayment);
        GameQueueStepNormalActivity.start(context, bean, BundleBuilder.create().build());
    }

    @UiThread
    public static void moveGameToRegion(GlsNotify.GlsConnectGSInfo moveGameInfo, Activity mContext, GameBean gameBean, Intent inGs, boolean isFinish) {
        try {
            if (gameBean.isExclusiveMode()) {
                RegionsBean moveRegion = null;
                final List<RegionsBean> region_list = gameBean.getRegion_list();
                for (RegionsBean regionsBean : region_list) {
                    if (regionsBean.getId() == moveGameInfo.s_RegionID) {
                        moveRegion = regionsBean;
                        break;
                    }
                }

                if (moveRegion != null) {

                    LocalRegionBean referenceRegion = new LocalRegionBean();
                    referenceRegion.buildBean(moveRegion);
                    if (referenceRegion.getWeight() <= LocalRegionBean.LIMIT_BAD) {

                        GameRegionSingleTestActivity.start(mContext, -1,  referenceRegion);
                        // The finishing check guards against finishing an activity that is already
                        // closing.
                        if (isFinish && !mContext.isFinishing()) mContext.finish();
                        return;
                    }
                    inGs.putExtra("gameinfo", gameBean);
                    mContext.startActivity(inGs);
                    if (isFinish) mContext.finish();

                } else {
                    TSnackbar.make(mContext.getWindow().getDecorView(), R.string.move_game_excludesive_region_invalid, -1)
                            .setStyle(SnackbarStyle.SUCCESS).setCallback(new FinishActivityCallback(isFinish, mContext)).show();
                }

            } else {

                RegionsBean moveRegion = RegionRepository.getInstance().findRegion(moveGameInfo.s_RegionID);
                if (moveRegion != null) {
                    LocalRegionBean referenceRegion = new LocalRegionBean();
                    referenceRegion.buildBean(moveRegion);
                    if (referenceRegion.getWeight() <= LocalRegionBean.LIMIT_BAD) {
                        GameRegionSingleTestActivity.start(mContext, -1,  referenceRegion);
                        if (isFinish && !mContext.isFinishing()) mContext.finish();
                        return;
                    }
                    inGs.putExtra("gameinfo", gameBean);
                    mContext.startActivity(inGs);
                    if (isFinish) mContext.finish();

                } else {
                    TSnackbar.make(mContext.getWindow().getDecorView(), R.string.move_game_region_invalid, -1)
                            .setStyle(SnackbarStyle.SUCCESS).setCallback(new ExitActivityCallback(isFinish, mContext)).show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Disposable so the caller can cancel the work. The source reads the game's region
     * list in exclusive mode, or the region cache otherwise. A null bean yields game id -1 and the
     * cache source. The source and both map steps run on the io scheduler because they come before
     * observeOn. The null filter and RegionAcceptor run on the main thread.
     */
    public static Disposable createRegionObservable(Context context, GameBean gameBean, int userId, boolean bigMode, RegionHandler handler) {

        boolean isExclusiveMode = gameBean != null && gameBean.isExclusiveMode();
        int gameId = gameBean != null ? gameBean.getGame_id() : -1;
        return Observable.create(isExclusiveMode ?
                new RegionListSource(gameBean, context, gameId) :
                new RegionCacheSource())
                .map(new BestRegionSelector())
                .map(new RegionSpeedTestMapper(context, gameBean, userId, bigMode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullRegionFilter(handler))
                .subscribe(new RegionAcceptor(handler));
    }
}
