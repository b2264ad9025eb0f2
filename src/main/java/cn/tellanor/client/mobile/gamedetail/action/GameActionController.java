/*
 * Drives the game detail page's actions. It observes the shared game-detail cache, turns each
 * successful update into view data and a play-button state reported through GameActionCallback,
 * and starts the flows behind the page's buttons. register must run first, since it stores the
 * Context that nearly every method uses and hooks up both the cache observer and a local receiver
 * for chosen saves; unregister undoes both. currentBean, set only by cache updates, is the shared
 * state most actions need, and many of them return early while it is null. Queueing goes from a
 * QueueGameInfo through optional hint dialogs to a running-games request, and a chosen save passes
 * a network check before launch.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.common.MainHandler;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.game.cache.GameDataLoader;
import cn.tellanor.client.mobile.game.cache.GameDetailCache;
import cn.tellanor.client.mobile.game.cache.GameDetailObserver;
import cn.tellanor.client.mobile.observable.BaseObservableCache;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.client.mobile.gamedetail.SaveSelectDialog;
import cn.tellanor.client.mobile.gamedetail.dialogs.GameNoVipNoTimeDialog;
import cn.tellanor.client.mobile.gamedetail.dialogs.VipStartGameDialog;
import cn.tellanor.client.mobile.gamedetail.model.GameDetail;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.client.mobile.widget.dialog.MobileNetDialog;
import cn.tellanor.models.common.bean.game.GameSimpleBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.alibaba.fastjson.JSON;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.AppConstants;
import app.data.AppSettings;
import app.data.AppState;
import app.data.DialogBuilder;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.Logger;
import app.data.StatisticsManager;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameActionController implements GameDetailObserver {

    /**
     * Local broadcast of a save chosen for this game (extra "data": SaveinfoBean).
     */
    public static final String ACTION_SELECT_SAVE = "cn.tellanor.client.mobile.ACTION_SELECT_SAVE";

    /**
     * Stored by register and used by nearly every method for resources, settings and dialogs;
     * unregister needs it to reach the LocalBroadcastManager.
     */
    Context context;
    /**
     * At most one of each dialog is kept: showTipDialog and showGameDialog dismiss the previous
     * instance before creating a new one.
     */
    VipStartGameDialog networkDialog;
    GameNoVipNoTimeDialog trialDialog;

    GameActionCallback callback;

    /**
     * Game from the latest successful cache update, null until then; many entry points return
     * early on null, but the queue* methods dereference it directly, so they must only run after
     * an update.
     */
    @Nullable
    public GameBean         currentBean;
    private SaveReceiver     saveReceiver;

    /**
     * Chooses, for an expired game above the user's level, between onGradeRefer (true) and the
     * grade dialog (false).
     */
    boolean allowMobileNet;

    /**
     * Handed to GameDataLoader.loadDetail by openShare.
     */
    String source  = "";
    /**
     * Both stay -1 until set and are copied into each QueueGameInfo built by queueTrial,
     * queueSubscription and queueTimeCharge.
     */
    public int saveId   = -1;
    public int serialId = -1;

    int gameId         = 0;
    /**
     * Equals 120 and is compared with the game's left_trial_time; only a value above it counts as
     * trial time still usable.
     */
    long trialThreshold = 2  * 60;

    /**
     * Hints left enabled for the current queue attempt, rebuilt on every checkHintsThenQueue call.
     */
    List<GameBean.GameHint> hints = new ArrayList<>();
    /**
     * Middle part of the per-hint setting key: game 42 and hint 7 give "42_SHOW_GAME_HINT_7".
     */
    String hintKeySuffix = "_SHOW_GAME_HINT_";
    int hintIndex = 0;

    Runnable pendingTask = null;
    /**
     * Bound to the main looper; checkNetworkThenRun only checks it for null.
     */
    MainHandler mainHandler          = new MainHandler(Looper.getMainLooper());

    public void onAttach(Context context) {

    }

    /**
     * Must run before the other calls: it stores the context, subscribes this object to
     * GameDetailCache, whose updates arrive in onCacheUpdated, and listens for ACTION_SELECT_SAVE
     * broadcasts.
     */
    public void register(Context context) {
        this.context = context;
        GameDetailCache.getInstance().addObserver(this);
        saveReceiver = new SaveReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(saveReceiver, new IntentFilter(ACTION_SELECT_SAVE));
    }


    /**
     * Undoes register; the receiver is only unregistered if register created it, using the context
     * register stored.
     */
    public void unregister() {
        GameDetailCache.getInstance().removeObserver(this);
        if (saveReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(saveReceiver);
        }
    }

    public GameActionController setCallback(GameActionCallback callback) {
        // Must be set before the first cache update, because onCacheUpdated calls it without a
        // null check.
        this.callback = callback;
        return this;
    }

    public GameActionController setSource(String source) {
        this.source = source;
        return this;
    }

    public GameActionController setGameId(int gameId) {
        this.gameId = gameId;
        return this;
    }

    public GameActionController setSerialId(int serialId) {
        this.serialId = serialId;
        return this;
    }

    public GameActionController setSaveId(int saveId) {
        this.saveId = saveId;
        return this;
    }

    public GameActionController setMobileNetAllowed(boolean allowed) {
        this.allowMobileNet = allowed;
        return this;
    }

    /**
     * Game id given by setGameId (0 by default), reported to the cache as part of
     * GameDetailObserver and used in most requests this class sends.
     */
    @Override
    public int getGameId() {
        return this.gameId;
    }

    /**
     * Ignores updates that are null, have a non-zero ret or carry no game. Otherwise it stores the
     * game and reports, in order, a GameSimpleBean copy of its play-state fields, the built
     * GameDetail and the raw response. It then makes the play-button callbacks chosen by action
     * (3, 2 or 1); any other action value ends after onDetailReady.
     */
    @Override
    public void onCacheUpdated(BaseObservableCache source, GameDetailBean data) {
        if (data != null && data.getRet() == 0 && data.getGame() != null) {
            GameDetail detail = new GameDetail();
            currentBean = data.getGame();
            Log.i("ZQ", "update......" + currentBean.toString());
            GameSimpleBean bean = new GameSimpleBean();
            bean.setAction(currentBean.getAction());
            bean.setDeadline_time(currentBean.getDeadline_time());
            bean.setExpired(currentBean.getExpired());
            bean.setIs_new(currentBean.getIs_new());
            bean.setLeft_trial_time(currentBean.getLeft_trial_time());
            bean.setLevel(currentBean.getLevel());
            bean.setSvip_level(currentBean.getSvip_level());
            bean.setVip_level(currentBean.getVip_level());
            bean.setSave_enabled(currentBean.getSave_enabled());
            bean.setStatus(currentBean.getStatus());
            bean.setTraffic_plan(currentBean.getTraffic_plan());
            bean.setTraffic_chargepoint_id(currentBean.getTraffic_chargepoint_id());
            bean.setTrial_time_total(currentBean.getTrial_time_total());
            bean.setGame_id(currentBean.getGame_id());
            bean.setSecond_card_time(currentBean.getSecond_card_time());

            callback.onSimpleInfoReady(bean);

            List<GameBean.CatsBean> cats       = currentBean.getCats();
            List<GameDetail.OptionItem>              categories = new ArrayList<>();
            // Each category becomes an option whose position is the numeric label id; getCats()
            // must not be null here.
            for (GameBean.CatsBean cat : cats) {
                GameDetail.OptionItem descriptorItem = new GameDetail.OptionItem();
                GameBean.CatsBean.ParamBean             paramBean      = cat.getParam();
                ActionParams                            action         = null;
                if (paramBean != null) {
                    int                action_page    = paramBean.getAction_page();
                    ActionCommenBean action_params  = paramBean.getAction_params();

                    // On phone-pack channels the option keeps null params, so its category carries
                    // no action.
                    if (!AppSettings.isPhonePackChannel(context)) {
                        action = new ActionParams();
                        action.setAction_page(action_page + "");
                        action.setAction_params(action_params);
                    }

                }

                descriptorItem.setPosition(Integer.valueOf(cat.getLabel_id())).setTitle(cat.getLabel_name()).setParams(action);
                categories.add(descriptorItem);
            }

            GameDetail.ButtonInfo paymentDescription = new GameDetail.ButtonInfo();
            paymentDescription.setIcon(currentBean.getVideo_pic()).setText(currentBean.getVideo_url());

            // Action images come first, each with its type as action_page, followed by plain
            // screenshots with no params.
            List<GameDetail.ActionItem> pictures = new ArrayList<>();
            if (currentBean.getGame_action() != null) {
                for (GameBean.GameActionBean action : currentBean.getGame_action()) {
                    GameDetail.ActionItem item   = new GameDetail.ActionItem();
                    ActionCommenBean   params = action.getParam();

                    ActionParams par = new ActionParams();
                    par.setAction_page(action.getType() + "");
                    par.setAction_params(params);

                    item.setTitle(action.getImg()).setParams(par);
                    pictures.add(item);
                }
            }
            if (currentBean.getPics() != null) {
                for (GameBean.PicsBean pics : currentBean.getPics()) {
                    GameDetail.ActionItem item = new GameDetail.ActionItem();
                    item.setTitle(pics.getPic_file());
                    pictures.add(item);
                }
            }

            // Rating is score/10 and discount is score*5/100: a score of 85 gives 8.5 and 4.25.
            detail.setDescription(currentBean.getGame_name())
                    .setTag(currentBean.getShort_game_name())
                    .setFooter(currentBean.getDesc())
                    .setHint(currentBean.getShort_desc())
                    .setRating((float) (currentBean.getGame_score() / 10.0))
                    .setDiscount((currentBean.getGame_score() * 5.0f) / 100.0f)
                    .setName(currentBean.getVertical_title_pic())
                    .setOptions(categories)
                    .setButtonText(currentBean.getGame_name_en())
                    .setPayment(paymentDescription)
                    .setTrialEnabled(currentBean.isExclusiveMode())
                    .setPriority(currentBean.getGame_id())
                    .setActions(pictures)
                    .setFree(currentBean.getIs_favorites() == 1)
                    .setSubtitle(currentBean.getClient_big_background_pic());

            callback.onGameInfoReady(detail);
            callback.onDetailReady(data);

            boolean isPhonePackChannel = AppSettings.isPhonePackChannel(context);

            // Action 3 is the playable state: the user's level is compared first, then expiry,
            // then remaining trial time.
            if (currentBean.getAction() == 3) {
                // User below the game's level: a game that has not expired gets the trial dialog,
                // and an expired one gets either onGradeRefer or the grade dialog depending on
                // allowMobileNet.
                if (AppState.getInstance(context).getUserInfo().getLevel() < currentBean.getLevel()) {
                    if (currentBean.getExpired() == 0) {
                        //游戏未过期
                        GameBean.PopTextBean tips   = currentBean.getPop();
                        // Resource texts are defaults, overwritten by the server's pop text and
                        // button when pop is present; every dialog branch below repeats this.
                        String             diagTip = context.getResources().getText(R.string.game_detail_action_game_for_less_grade_refer).toString();
                        String             btnTxt  = context.getResources().getText(R.string.sure).toString();
                        if (tips != null) {
                            diagTip = tips.getText();
                            btnTxt = tips.getButton();
                        }

                        callback.onTrialDialog(isPhonePackChannel, diagTip, btnTxt);
                    } else {
                        if (allowMobileNet) {
                            callback.onGradeRefer();
                        } else {
                            GameBean.PopTextBean tips   = currentBean.getPop();
                            String             diagTip = context.getResources().getText(R.string.game_detail_action_game_for_less_grade_refer).toString();
                            String             btnTxt  = context.getResources().getText(R.string.sure).toString();
                            if (tips != null) {
                                diagTip = tips.getText();
                                btnTxt = tips.getButton();
                            }
                            callback.onGradeDialog(isPhonePackChannel, diagTip, btnTxt);
                        }
                    }
                } else {
                    // Level is enough: a game that has not expired starts directly through
                    // onTrialStart.
                    if (currentBean.getExpired() == 0) {
                        //游戏未过期
                        callback.onTrialStart(isPhonePackChannel);
                    } else {
                        // Expired but with more than 120 of left_trial_time: report progress (or
                        // onTrialTimeLeft when there is no positive total), then onFlagReady;
                        // otherwise onExpiredStart.
                        if (currentBean.getLeft_trial_time() > trialThreshold) {
                            //游戏可试玩已过期
                            if (currentBean.getTrial_time_total() > 0) {

                                //2为次数，其他类型默认当做时间处理
                                if (currentBean.getTrial_info() != null && currentBean.getTrial_info().getTrial_type() == 2) {
                                    // Trial type 2 counts plays: 3 left of 5 gives (3/5)*100 = 60.
                                    int percent = (int) (((currentBean.getTrial_info().getLeft_trial_num() * 1.0f) / currentBean.getTrial_info().getTrial_time()) * 100);
                                    String trialTime = currentBean.getTrial_info().getLeft_trial_str();
                                    callback.onTrialProgress(percent, trialTime);
                                }else {
                                    // Any other type is time-based: 600 left of 1800 gives 33.33,
                                    // truncated to 33 by the int cast.
                                    int percent = (int) (((currentBean.getLeft_trial_time() * 1.0f) / currentBean.getTrial_time_total()) * 100);
                                    String trialTime = context.getString(R.string.game_info_trial_time_lab) + ImageUtils.formatTime(context, currentBean.getLeft_trial_time());
                                    callback.onTrialProgress(percent, trialTime);
                                }
                            } else {
                                callback.onTrialTimeLeft();
                            }

                            callback.onFlagReady(isPhonePackChannel);
                        } else {
                            callback.onExpiredStart(isPhonePackChannel);
                        }
                    }
                }
            } else if (currentBean.getAction() == 2) {
                if (currentBean.getExpired() == 1) {
                    GameBean.PopTextBean tips   = currentBean.getPop();
                    String             diagTip = context.getResources().getText(R.string.game_detail_action_game_no_online).toString();
                    String             btnTxt  = context.getResources().getText(R.string.sure).toString();
                    if (tips != null) {
                        diagTip = tips.getText();
                        btnTxt = tips.getButton();
                    }
                    callback.onFlagDialog(isPhonePackChannel, diagTip, btnTxt);
                } else {
                    GameBean.PopTextBean tips   = currentBean.getPop();
                    String             diagTip = context.getResources().getText(R.string.game_detail_action_game_no_online).toString();
                    String             btnTxt  = context.getResources().getText(R.string.sure).toString();
                    if (tips != null) {
                        diagTip = tips.getText();
                        btnTxt = tips.getButton();
                    }

                    callback.onExpiredDialog(isPhonePackChannel, diagTip, btnTxt);
                }
            } else if (currentBean.getAction() == 1) {
                GameBean.PopTextBean tips   = currentBean.getPop();
                String             diagTip = context.getResources().getText(R.string.game_detail_action_servicing).toString();
                String             btnTxt  = context.getResources().getText(R.string.sure).toString();
                if (tips != null) {
                    diagTip = tips.getText();
                    btnTxt = tips.getButton();
                }
                // The first argument is the phone-pack-channel flag, as in the other dialog
                // callbacks.
                boolean showFeedback = AppSettings.isPhonePackChannel(context);
                callback.onServicingDialog(showFeedback, diagTip, btnTxt);
            }
        }
    }

    /**
     * Shows the game's hints that are still enabled one after another, then sends the queue request.
     */
    public void checkHintsThenQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        // Does nothing without a loaded game. Hints whose setting reads false (default true) are
        // dropped before the chain starts at index 0; getHint() must not be null.
        if (currentBean == null) return;

        if (currentBean.getHint().size() > 0) {
            hints.clear();
            hints = new ArrayList<>();
            hintIndex = 0;

            int gameId = currentBean.getGame_id();
            for (int i = 0;i < currentBean.getHint().size();i++) {
                GameBean.GameHint hint = currentBean.getHint().get(i);
                boolean shown = ImageUtils.getBoolean(context, gameId + hintKeySuffix + hint.getId(), true);
                if (shown) hints.add(hint);
            }

            // With every hint disabled the request goes out at once, the same as when the game has
            // no hints.
            if (hints.size() == 0) {
                sendQueueRequest(info);
            }else {
                showHint(hintIndex, info);
            }
        }else {
            sendQueueRequest(info);
        }
    }

    /**
     * Queueing goes through GameCoreManager's running-games query; RunningGamesCallback receives
     * the result together with info.
     */
    public void sendQueueRequest(GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        GameCoreManager.getInstance().getRunningGames(new RunningGamesCallback(this, info));
    }

    /**
     * Opens url in the in-app WebView, with the common parameters plus the H5 domain appended by
     * ImageUtils.buildUrl.
     */
    public void openWebPage(Context context, String url) {
        HashMap map = AppSettings.buildCommonParams(context);
        map.put("domain", AppConstants.getH5Domain(context));
        WebViewActivity.start(context, ImageUtils.buildUrl(context, url, map));
    }

    public void openStartPage(String gameId) {
        HashMap map = AppSettings.buildCommonParams(context);
        map.put("domain", AppConstants.getH5Domain(context));
        map.put("gameid", gameId);
        String url = AppConstants.getH5Domain(context) + "/Clientui/Asher/game_start.html";
        // "buygame" is set as the source and sent with the page's URL.
        StatisticsManager.getInstance().setFrom("buygame");
        map.put("From", StatisticsManager.getInstance().getFrom());
        url = ImageUtils.buildUrl(context, url, map);
        WebViewActivity.start(context, url);
    }

    /**
     * enterGame and enterTrialGame both ask the server for the game's run mode and differ only in
     * the callback: RunModeFallbackCallback here, RunModeCallback on the trial path.
     */
    public void enterGame() {
        if (currentBean == null) {
            Logger.e("当前mCurrentBean竟然是null异常");
            return;
        }

        ApiRequests.getInstance().getGameRunMode(context, getGameId(), new RunModeFallbackCallback(this, context));
    }

    public void enterTrialGame() {
        if (currentBean == null) {
            Logger.e("当前mCurrentBean竟然是null异常");
            return;
        }

        ApiRequests.getInstance().getGameRunMode(context, getGameId(), new RunModeCallback(this, context));
    }

    /**
     * The svip page path comes from settings and is joined to the H5 domain.
     */
    public void openBuyPage(Context context) {
        HashMap map = AppSettings.buildCommonParams(context);
        map.put("domain", AppConstants.getH5Domain(context));
        String url = ImageUtils.buildUrl(context, AppConstants.getH5Domain(context) + AppSettings.getSvipUrl(context), map);
        WebViewActivity.start(context, url);
    }

    /**
     * Sends collectGame for this game; GameDataCallbackB handles the response.
     */
    public void openFeedback(Context context) {
        ApiRequests.getInstance().collectGame(context, getGameId(), new GameDataCallbackB(this));
    }

    /**
     * The three queue* methods differ only in payment type. All build the mode from save_enabled
     * (1 means single save, anything else no save) and need a loaded currentBean, which they
     * dereference without a check.
     */
    public void queueTrial() {

        GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        info.s_GameMode = currentBean.getSave_enabled() == 1 ? Common.Game_Mode.Single_Player_Single_Save : Common.Game_Mode.Single_Player_No_Save;
        info.s_Payment  = Common.Game_Payment.Trial;
        info.s_SaveID   = saveId;
        info.s_SerialID = serialId;
        info.s_GameID   = getGameId();

        checkHintsThenQueue(info);
    }

    public void queueSubscription() {
        GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        info.s_GameMode = currentBean.getSave_enabled() == 1 ? Common.Game_Mode.Single_Player_Single_Save : Common.Game_Mode.Single_Player_No_Save;
        info.s_Payment  = Common.Game_Payment.SubScription;
        info.s_SaveID   = saveId;
        info.s_SerialID = serialId;
        info.s_GameID   = getGameId();

        checkHintsThenQueue(info);
    }

    public void queueTimeCharge() {
        GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        info.s_GameMode = currentBean.getSave_enabled() == 1 ? Common.Game_Mode.Single_Player_Single_Save : Common.Game_Mode.Single_Player_No_Save;
        info.s_Payment  = Common.Game_Payment.Time_Charge;
        info.s_SaveID   = saveId;
        info.s_SerialID = serialId;
        info.s_GameID   = getGameId();

        checkHintsThenQueue(info);
    }

    /**
     * Requests a share invite for this game through GameList/game_share_invite; GameShareCallback
     * handles the result with the given context.
     */
    public void shareGame(final Context context) {
        Map map = AppSettings.buildCommonParams(context);
        map.put("m", "GameList");
        map.put("a", "game_share_invite");
        map.put("gameid", getGameId() + "");
        HttpExecutor.execute(ApiClient.getInstance().getApi().gameShareInvite(map), context, new GameShareCallback(this, context));
    }

    /**
     * Loads this game's detail again with the stored source.
     */
    public void openShare(Context context) {
        GameDataLoader.loadDetail(context, getGameId() + "", source);
    }

    /**
     * isShowTag forwards the game's is_support_jsharer value, and From is set to "buygame" just as
     * in openStartPage.
     */
    public void openBuyWebPage() {
        if (currentBean == null) return;

        HashMap map = AppSettings.buildCommonParams(context);

        map.put("domain", AppConstants.getH5Domain(context));
        map.put("gameid", getGameId() + "");
        map.put("isShowTag", currentBean.getIs_support_jsharer() + "");
        StatisticsManager.getInstance().setFrom("buygame");
        map.put("From", StatisticsManager.getInstance().getFrom());
        String url = AppConstants.getH5Domain(context) + AppSettings.getBuyGameUrl(context);
        url = ImageUtils.buildUrl(context, url, map);
        WebViewActivity.start(context, url);
    }

    /**
     * Sends cancelCollectGame for this game; its response goes to GameDataCallback, the same
     * handler deleteSave uses.
     */
    public void openSaveList(Context context) {
        ApiRequests.getInstance().cancelCollectGame(context, getGameId(), new GameDataCallback(this));
    }

    /**
     * Called with the speed-test results for the regions; regionSpeeds needs at least one element,
     * and currentBean must be loaded because the log line reads it.
     */
    final void queueWithRegions(int[] regionSpeeds, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, RegionsBean beanRegion, Common.Game_Mode gameMode, Common.Game_Payment payment) {
        Logger.d("新的排队页面",
                "  经典测速  " + JSON.toJSONString(regionSpeeds) + "   isNew=" + currentBean.getIs_new() + " s_Payment=" + info.s_Payment);
        // A first speed of 0 or less falls back to GameLauncher's default queue, using mode and
        // payment from info rather than the gameMode and payment arguments.
        if (regionSpeeds[0] <= 0) {
            //最快线路测速等于0.使用默认排队进入
            GameLauncher.queueGame(info.s_GameID, info.s_GameMode, info.s_Payment, info.s_SaveID, info.s_SerialID, context, currentBean);
            return;
        }

        // Room name, password, save and serial are read back from info; only mode and payment come
        // from the arguments.
        String passWord = info.s_RoomPasswd;
        String name     = info.s_RoomName;
        int    saveid   = info.s_SaveID;
        int    serialId = info.s_SerialID;

        // The false argument and the arena and extension fields are passed straight through;
        // QueueResultListener gets info and beanRegion for the result.
        GameCoreManager.getInstance().queueGame(regionSpeeds, info.s_GameID, info.s_GamePackID, gameMode, payment, saveid, serialId, false,
                              name, passWord, info.s_ArenaGameID, info.s_ArenaGameExInfo, info.s_ArenaRoomType,
                              info.s_ExtensionKit, new QueueResultListener(this, info, beanRegion));
    }


    /**
     * Deletes one of the user's saves of this game (GameSave/del_save); the page is loaded again
     * afterwards.
     */
    public void deleteSave(int saveId, int serialId, int modId) {
        // The reply goes to the same GameDataCallback that openSaveList uses.
        Map<String, String> map = AppSettings.buildCommonParams(context);
        map.put("m", "GameSave");
        map.put("a", "del_save");
        map.put("gameid", getGameId() + "");
        map.put("saveid", saveId + "");
        map.put("serialid", serialId + "");
        map.put("modid", modId + "");
        HttpExecutor.execute(ApiClient.getInstance().getApi().commonRequest(map), context, new GameDataCallback(this));
    }

    /**
     * Ignored until a game is loaded; StartGameAction takes the mode id first, then the save id
     * and serial id.
     */
    public void onSaveSelected(int saveid, int serialId, int modeId) {
        if (currentBean == null) return;

        checkNetworkThenRun(new StartGameAction(this, modeId, saveid, serialId));
    }


    /**
     * Hands info to GameLauncher.enterQueue together with a QueueRegionCallback built on this
     * controller.
     */
    public void queueGame(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        if (currentBean == null) return;

        GameLauncher.enterQueue(queueGameInfo, new QueueRegionCallback(this), currentBean, context);
    }


    /**
     * Returns silently without a game, handler or context. Off Wi-Fi and without the
     * MOBILE_NET_REFER_FLAG setting, a MobileNetDialog gets the action; otherwise the
     * running-games check runs at once.
     */
    public void checkNetworkThenRun(OnActionCallback action) {
        if (currentBean == null || mainHandler == null || context == null) return;

        boolean needRefer = AppSettings.getBooleanSetting(context, "MOBILE_NET_REFER_FLAG", false);
        if (!isWifi(context) && !needRefer) {
            //有网络并且flag标签不存在则提示用户跑流量
            MobileNetDialog mobileNetDialog = new MobileNetDialog(context, new MobileNetCallBack(this, action));
            mobileNetDialog.show();
        } else {
            Logger.d("ZQ", "RunningGameRequest==================");
            requestRunningGame(currentBean, action);
        }
    }

    /**
     * GameCoreManager lists the running games, and LaunchRunningGamesCallback receives them
     * together with bean and action.
     */
    public void requestRunningGame(final GameBean bean, final OnActionCallback action) {
        Logger.d("ZQ", "RunningGameRequest==================");
        GameCoreManager.getInstance().getRunningGames(new LaunchRunningGamesCallback(this, bean, action));
    }

    /**
     * Entries are added conditionally, so positions vary. Speed test and feedback always appear;
     * online rooms only when max_player > 1; extension only when saves are on sale, the channel
     * shows a wallet and hide_type <= 0; save manager only when save_enabled > 0.
     */
    public void showMoreMenu(GameInfoActivity activity) {
        List<String> menuList = new ArrayList<>();
        if (currentBean == null) return;

        menuList.add(activity.getResources().getString(R.string.my_test_velocity));
        if (currentBean.getMax_player() > 1) {
            menuList.add(activity.getResources().getString(R.string.find_online_room));
        }
        if (currentBean.getOnsale_save_count() > 0 && ChannelConfigSelector.getInstance().getConfig().isShowWallet() && AppState.getInstance(activity)
                .getAccountInfo()
                .getHide_type() <= 0) {
            menuList.add(activity.getResources().getString(R.string.game_extend_title));
        }

        if (currentBean.getSave_enabled() > 0) {
            menuList.add(activity.getResources().getString(R.string.game_extend_deatil_save_manager));
        }
        menuList.add(activity.getResources().getString(R.string.gameing_dialog_feedback_setting_lab));

        String[] ListArr = new String[menuList.size()];
        menuList.toArray(ListArr);

        // MenuItemClickListener is given the same array that fills the list.
        DialogBuilder.showListDialog(activity, new MenuItemClickListener(this, activity, ListArr), "", ListArr);

    }

    /**
     * SaveSelectDialog reports through MultiplayerRoomCallback, which keeps context, serialId and
     * saveid.
     */
    public void showSaveDialog(Context context, int serialId, int saveid) {
        SaveSelectDialog dialog = new SaveSelectDialog(context, new MultiplayerRoomCallback(this, context, serialId, saveid));
        dialog.show();
    }

    /**
     * A visible earlier dialog is dismissed first; message goes to UrlActionHandler alongside the
     * StartGameListener.
     */
    final void showGameDialog(Context context, String message) {
        if (trialDialog != null && trialDialog.isShowing()) {
            trialDialog.dismiss();
            trialDialog = null;
        }
        trialDialog = new GameNoVipNoTimeDialog(context, new StartGameListener(this, context), new UrlActionHandler(this, context, message));
        trialDialog.show();
    }

    /**
     * Reads the active network's type name case-insensitively. A missing ConnectivityManager, no
     * active network, a null type or any Throwable all count as Wi-Fi, so checkNetworkThenRun
     * skips the mobile-data dialog in those cases.
     */
    private boolean isWifi(Context context) {
        try {
            ConnectivityManager connMngr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMngr == null) {
                return true;
            }

            NetworkInfo nwInfo = connMngr.getActiveNetworkInfo();
            if (nwInfo != null && nwInfo.getTypeName() != null) {
                return nwInfo.getTypeName().toLowerCase().equals("wifi");
            }

        } catch (Throwable e) {
        }

        return true;
    }

    /**
     * Same single-instance rule as showGameDialog, applied to the VipStartGameDialog.
     */
    final void showTipDialog(Context context) {
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
            networkDialog = null;
        }

        networkDialog = new VipStartGameDialog(context, new StartGameClickHandler(this, context),
                                               new ConfirmHandler(this));
        networkDialog.show();
    }

    /**
     * Shows hints[index] in a two-button dialog that touching outside cannot dismiss; once index
     * reaches hints.size(), the queue request goes out instead.
     */
    void showHint(final int index, final GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        if (index >= hints.size()) {
            sendQueueRequest(info);
            return;
        }

        final GameBean.GameHint hint = hints.get(index);
        final TellanorDialog dialog = new TellanorDialog(context);
        // HintConfirmClick receives the hint and the dialog, and DismissClickListener the dialog
        // alone.
        dialog.BuildTwoBtnScrollView(context.getString(R.string.gamedetail_tip_lab), hint.getContent(), new HintConfirmClick(this, hint, dialog), context
                .getString(R.string.gamedetail_not_show_tips_lab), new DismissClickListener(this, dialog), context.getString(R.string.ok));


        // Whatever follows this hint is tied to the dialog's dismissal through
        // QueueDismissListener, which receives index and info.
        dialog.setOnDismissListener(new QueueDismissListener(this, index, info));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void onAttach(GameInfoActivity activity, int gameId) {
    }

    /**
     * Handles the ACTION_SELECT_SAVE broadcasts registered in register.
     */
    class SaveReceiver extends BroadcastReceiver {
        final GameActionController controller = GameActionController.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a SaveinfoBean in "data" are ignored.
            final SaveinfoBean save = (SaveinfoBean) intent.getSerializableExtra("data");
            if (save != null) {
                // Converts compressed_size to KiB; the check below needs at least 150 MiB, that is
                // 153600 KiB: 157286400 bytes gives 153600 and shows the large-save dialog.
                int savesize = (int) (save.getCompressed_size() / 1024);

                //存档大于150M
                if (savesize >= 1024 && savesize / 1024 >= 150) {
                    // The large-save dialog needs the controller's context; without it nothing
                    // happens for that save.
                    if (null != GameActionController.this.context) {
                        //显示大存档提示游戏开启
                        TellanorDialog tellanorDialog = new TellanorDialog(GameActionController.this.context);
                        // SaveActionClickListener receives the save and the dialog.
                        tellanorDialog.BuildOneBtnView(GameActionController.this.context.getString(R.string.game_save_big_tips_dilaog_title), GameActionController.this.context
                                                            .getString(R.string.game_save_big_gips), new SaveActionClickListener(this, save, tellanorDialog), GameActionController.this.context
                                                            .getString(R.string.i_know));
                        tellanorDialog.show();
                    }
                } else {
                    // Smaller saves go straight to onSaveSelected with id, serial id and mod id.
                    onSaveSelected(save.getId(), save.getSerial_id(), save.getMod_id());
                }
            }
        }

    }
}
