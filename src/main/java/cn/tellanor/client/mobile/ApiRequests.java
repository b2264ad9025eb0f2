/*
 * Builds and sends this app's HTTP API requests. Each method starts from the shared map returned
 * by AppSettings.buildCommonParams, adds a module key "m", an action key "a" and its own fields,
 * then passes the matching Observable from ApiClient's service to one of three paths:
 * HttpExecutor.execute with a context and callback, HttpExecutor.schedule followed by subscribe,
 * or an explicit subscribeOn(io)/observeOn(main) chain on a caller-supplied ApiClient. Login
 * methods wrap the caller's callback in helper callbacks, and handleLoginResult chains a
 * successful login into a getGameRunMode request. The block at the end only forwards to the
 * methods above under other names.
 */
package cn.tellanor.client.mobile;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.friend.FriendRecommendBean;
import cn.tellanor.models.common.bean.friend.FriendSearchBean;
import cn.tellanor.models.common.bean.game.AutoSelectBean;
import cn.tellanor.models.common.bean.game.GameGSProxyTypeBean;
import cn.tellanor.models.common.bean.game.GameLastSaveInfoBean;
import cn.tellanor.models.common.bean.game.GameQueueFreeSVIPResultBean;
import cn.tellanor.models.common.bean.game.GameQueueInfo;
import cn.tellanor.models.common.bean.game.GameQuitAdvert;
import cn.tellanor.models.common.bean.game.GameQuitUserLotteryResultBean;
import cn.tellanor.models.common.bean.game.GameQuitUserTipBean;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.GameingAdResponse;
import cn.tellanor.models.common.bean.game.VirtualShareListBean;
import cn.tellanor.models.common.bean.game.VirtualUseBackNewBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.FloatAdBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.home.GameSearchHotBean;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.bean.init.SplashAdBean;
import cn.tellanor.models.common.bean.login.OneKeyLoginResultBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.bean.my.AddressBean;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;
import cn.tellanor.models.common.bean.my.ChatUserFollowBean;
import cn.tellanor.models.common.bean.my.ChatUserInfoArchievementBean;
import cn.tellanor.models.common.bean.my.ChatUserInfoBean;
import cn.tellanor.models.common.bean.my.ChatUserRecentGameBean;
import cn.tellanor.models.common.bean.my.ChatUserSelectVideoBean;
import cn.tellanor.models.common.bean.my.MyAddressInfoBean;
import cn.tellanor.models.common.bean.my.MyCouponMsgPopBean;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;
import cn.tellanor.models.common.bean.my.NewCouponPackBean;
import cn.tellanor.models.common.bean.my.NewCouponPackList;
import cn.tellanor.models.common.bean.my.ShowTeenagerDialogDataBean;
import cn.tellanor.models.common.bean.my.SingleVideoBean;
import cn.tellanor.models.common.bean.my.UserReportListBean;
import cn.tellanor.models.common.bean.video.MyVideoListBean;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.models.common.bean.video.VideoGameChatBean;
import cn.tellanor.models.common.bean.video.VideoGameListBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import com.google.gson.Gson;

import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;
import app.data.AppContext;
import app.data.AppSettings;
import app.data.AppState;
import app.data.EncodeUtils;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口请求调用
 */
public class ApiRequests extends LoginRepository {

    /**
     * Created once, when the class loads, and returned by getInstance. handleLoginResult makes its
     * follow-up getGameRunMode call through getInstance(), so that request runs on this shared
     * object even if handleLoginResult was invoked on a different instance.
     */
    private static ApiRequests instance = new ApiRequests();

    /**
     * 验证青少年模式的验证码
     *
     * @param context
     * @param phone
     * @param code
     * @param callback
     */
    public void verifyTeenagerCode(Context context, String phone, String code,
                                   NetCallback<BaseResponse> callback) {
        // The common parameters go in first and the request-specific keys after them. HashMap.put
        // replaces an existing value, so if the common map already held "m" or "a", these lines
        // overwrite it and the module/action pair here is what gets sent.
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "protect_teenagers");
        params.put("a", "verify_code");
        params.put("phone", phone);
        params.put("verify_code", code);
        HttpExecutor.execute(ApiClient.getInstance().getService().verifyTeenagerCode(params), context, callback);
    }

    /**
     * videoType is not put in the map. It is passed to the service method as a separate argument,
     * so that service declaration decides where it appears in the request. Only video_id travels
     * in the parameter map.
     */
    public void convertAccountVideo(Context context, String videoId, String videoType,
                                    NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "account_convert_video");
        params.put("video_id", videoId);
        HttpExecutor.execute(ApiClient.getInstance().getService().convertAccountVideo(videoType, params), context, callback);
    }

    /**
     * The new name is handed to modifyVideoName beside the map, not inside it. The map carries
     * only the common parameters, the video module/action and video_id.
     */
    public void renameVideo(Context context, String videoId, String name,
                            NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "modify_video_name");
        params.put("video_id", videoId);
        HttpExecutor.execute(ApiClient.getInstance().getService().modifyVideoName(name, params), context, callback);
    }

    /**
     * Calls the same service method, thumbUpVideo, as the like request and sends the same video_id
     * and video_type keys. The only difference is the action: cancel_thumb_up_video here and
     * thumb_up_video there, so the "a" value alone selects liking or unliking.
     */
    public void cancelThumbUpVideo(Context context, String videoId, String videoType,
                                   NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "cancel_thumb_up_video");
        params.put("video_id", videoId);
        params.put("video_type", videoType);
        HttpExecutor.execute(ApiClient.getInstance().getService().thumbUpVideo(params), context, callback);
    }

    /**
     * videoId + "" turns a null id into the text "null" instead of leaving a null value in the
     * map. Uses action "detail", while getVideoDetail sends "get_video_detail" through the same
     * getVideoDetail service method.
     */
    public void fetchSingleVideo(Context context, String videoId, String videoType,
                                 NetCallback<SingleVideoBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "detail");
        params.put("video_id", videoId + "");
        params.put("video_type", videoType);
        HttpExecutor.execute(ApiClient.getInstance().getService().getVideoDetail(params), context, callback);
    }

    /**
     * Fetches another user's achievement data by account_id from the CUser module.
     */
    public void getUserAchievement(Context context, String accountId,
                                   NetCallback<ChatUserInfoArchievementBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "CUser");
        params.put("a", "get_user_achievement");
        params.put("account_id", accountId);
        HttpExecutor.execute(ApiClient.getInstance().getService().getUserAchievement(params), context, callback);
    }

    /**
     * Adds no account id and no paging keys; the request carries only the common parameters and
     * the CUser/get_my_video pair.
     */
    public void getMyVideoList(Context context,
                               NetCallback<MyVideoListBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "CUser");
        params.put("a", "get_my_video");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMyVideo(params), context, callback);
    }

    /**
     * Sends the like under action thumb_up_video. The thumbUp alias forwards here.
     */
    public void thumbUpVideo(Context context, String videoId, String type,
                             NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "thumb_up_video");
        params.put("video_id", videoId);
        params.put("video_type", type);
        HttpExecutor.execute(ApiClient.getInstance().getService().thumbUpVideo(params), context, callback);
    }

    /**
     * Uses the schedule/subscribe path, so no context is handed to HttpExecutor. The callback
     * subscribes straight to the scheduled Observable of the shared commonRequest service method.
     */
    public void deleteAccountGameHandle(Context context, String handleId,
                                        NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "setting");
        params.put("a", "del_account_game_handle");
        params.put("handle_id", handleId);
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(callback);
    }

    /**
     * The id argument is sent under the key "type", not "id".
     */
    public void getTabGroup(Context context, String id,
                            NetCallback<HomeGroupTabsBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "tabs");
        params.put("a", "get_tab_group");
        params.put("type", id);
        HttpExecutor.execute(ApiClient.getInstance().getService().getTabGroup(params), context, callback);
    }

    /**
     * This endpoint takes the game id under "gameid", with no underscore, while most other game
     * requests use "game_id".
     */
    public void getLastSaveInfo(Context context, String gameId,
                                NetCallback<GameLastSaveInfoBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);

        params.put("m", "GameSave");
        params.put("a", "last_save");
        params.put("gameid", gameId);
        HttpExecutor.execute(ApiClient.getInstance().getService().getLastSave(params), context, callback);
    }

    /**
     * Five methods below post Friend/operate through friendOperate and differ only in the "action"
     * value: unfollowUser "2", followUser "1", blockUser "-2", unblockUser "-1" and
     * resetFriendRelation "0". getFriendRelation uses the same service method with action
     * "relation" and sends no action key.
     */
    public void unfollowUser(Context context, String otherId,
                             NetCallback<ChatUserFollowBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "operate");
        params.put("account_id", otherId);
        params.put("action", "2");
        HttpExecutor.execute(ApiClient.getInstance().getService().friendOperate(params), context, callback);
    }

    /**
     * Same request as unfollowUser except action "1".
     */
    public void followUser(Context context, String otherId,
                           NetCallback<ChatUserFollowBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "operate");
        params.put("account_id", otherId);
        params.put("action", "1");
        HttpExecutor.execute(ApiClient.getInstance().getService().friendOperate(params), context, callback);
    }

    /**
     * Same Friend/operate request with action "-2". The target goes in account_id.
     */
    public void blockUser(Context context, String otherId,
                          NetCallback<ChatUserFollowBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "operate");
        params.put("account_id", otherId);
        params.put("action", "-2");
        HttpExecutor.execute(ApiClient.getInstance().getService().friendOperate(params), context, callback);
    }

    /**
     * Same Friend/operate request with action "-1".
     */
    public void unblockUser(Context context, String otherId,
                            NetCallback<ChatUserFollowBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "operate");
        params.put("account_id", otherId);
        params.put("action", "-1");
        HttpExecutor.execute(ApiClient.getInstance().getService().friendOperate(params), context, callback);
    }

    /**
     * Action "0". The unfollowFan alias forwards here to remove a fan.
     */
    public void resetFriendRelation(Context context, String otherId,
                                    NetCallback<ChatUserFollowBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "operate");
        params.put("account_id", otherId);
        params.put("action", "0");
        HttpExecutor.execute(ApiClient.getInstance().getService().friendOperate(params), context, callback);
    }

    /**
     * The login response goes straight to the caller's NetCallback, with no login-result handling
     * in between. loginWithQqUnion, which wraps its callback, is different. QQToken + "" sends a
     * null token as the text "null".
     */
    public void loginWithQq(Context context, String QQToken,
                            NetCallback<UserLoginBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "QQ");
        params.put("a", "app_login");
        params.put("access_token", QQToken + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), context, callback);
    }

    /**
     * Sends PcLogin/getQrcode through commonRequest. key + "" turns a null key into "null".
     */
    @Deprecated
    public void getPcLoginQrcode(Context context, String key,
                                 NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "PcLogin");
        params.put("a", "getQrcode");
        params.put("key", key + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * The search text is sent under the key "target".
     */
    public void searchFriend(Context context, String key,
                             NetCallback<FriendSearchBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "search");
        params.put("target", key);
        HttpExecutor.execute(ApiClient.getInstance().getService().searchFriend(params), context, callback);
    }

    /**
     * Like the other account-game-handle requests, this one uses the schedule/subscribe path
     * instead of execute. The response is typed as VirtualUseBackNewBean.
     */
    public void useAccountGameHandle(Context context, String handleId,
                                     NetCallback<VirtualUseBackNewBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "setting");
        params.put("a", "use_account_game_handle");
        params.put("handle_id", handleId);
        HttpExecutor.schedule(ApiClient.getInstance().getService().useGameHandle(params)).subscribe(callback);
    }

    /**
     * Reads the current relation with another account by calling friendOperate with action
     * "relation". No "action" key is added.
     */
    public void getFriendRelation(Context context, String otherId,
                                  NetCallback<ChatUserFollowBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "relation");
        params.put("account_id", otherId);
        HttpExecutor.execute(ApiClient.getInstance().getService().friendOperate(params), context, callback);
    }

    /**
     * Returns the eagerly built shared instance. Every call returns the same object.
     */
    public static ApiRequests getInstance() {
        return instance;
    }

    /**
     * Pages are ten rows long, sent under "rows". The page number becomes text; page 3, for
     * example, is sent as "3".
     */
    public void getShareVideoListByGame(Context context, int page, String gameId,
                                        NetCallback<VideoGameListBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "share_video_list_by_game_id");
        params.put("page", page + "");
        params.put("rows", "10");
        params.put("game_id", gameId);
        HttpExecutor.execute(ApiClient.getInstance().getService().getShareVideoListByGame(params), context, callback);
    }

    /**
     * Asks the user module whether the teenager-protection window should be shown. The result
     * arrives as a ShowTeenagerDialogDataBean.
     */
    public void showTeenagerDialog(Context context,
                                   NetCallback<ShowTeenagerDialogDataBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "user");
        params.put("a", "show_protect_teenagers_window");
        HttpExecutor.execute(ApiClient.getInstance().getService().showTeenagerWindow(params), context, callback);
    }

    /**
     * Same CUser module as the other profile calls, with the target passed in account_id.
     */
    public void getUserInfo(Context context, String userId,
                            NetCallback<ChatUserInfoBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "CUser");
        params.put("a", "get_user_info");
        params.put("account_id", userId);
        HttpExecutor.execute(ApiClient.getInstance().getService().getChatUserInfo(params), context, callback);
    }

    /**
     * This endpoint takes the page size under "row", not "rows", fixed at 10. Page 2, for example,
     * asks for the second block of ten.
     */
    public void getUserVideos(Context context, String accountId, int page,
                              NetCallback<ChatUserSelectVideoBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "CUser");
        params.put("a", "get_user_videos");
        params.put("account_id", accountId);
        params.put("page", page + "");
        params.put("row", "10");
        HttpExecutor.execute(ApiClient.getInstance().getService().getUserVideos(params), context, callback);
    }

    /**
     * Unlike lookFightVideo and lookCompeteVideo, this passes null to HttpExecutor.execute in
     * place of the context. All three send action look_a_video and differ only in which id key
     * they set: video_id, fight_video_id or compete_video_id.
     */
    public void lookVideo(Context context, String videoId,
                          NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "look_a_video");
        params.put("video_id", videoId);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), null, callback);
    }

    /**
     * 获取单个视频详情
     *
     * @param videoId
     * @param type
     * @param callback
     */
    public void getVideoDetail(Context context, String videoId, String type,
                               NetCallback<SingleVideoBean> callback) {
        // Same service method as fetchSingleVideo but with action get_video_detail. videoId + ""
        // maps a null id to "null".
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "get_video_detail");
        params.put("video_id", videoId + "");
        params.put("video_type", type);
        HttpExecutor.execute(ApiClient.getInstance().getService().getVideoDetail(params), context, callback);
    }

    /**
     * Sends only the user/gratis_receive_svip pair on top of the common parameters. The result is
     * a GameQueueFreeSVIPResultBean.
     */
    public void receiveFreeSvip(Context context, NetCallback<GameQueueFreeSVIPResultBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "user");
        params.put("a", "gratis_receive_svip");
        HttpExecutor.execute(ApiClient.getInstance().getService().receiveFreeSvip(params), context, callback);
    }

    /**
     * roomId is sent as video_id and type as video_type. The message text is not in the map; it
     * goes to uploadDanmaku as a separate argument. The comment alias forwards here.
     */
    public void uploadDanmaku(Context context, String roomId, String content, String type,
                              NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "up_danmaku");
        params.put("video_id", roomId);
        params.put("video_type", type);
        HttpExecutor.execute(ApiClient.getInstance().getService().uploadDanmaku(content, params), context, callback);
    }

    /**
     * adId is sent under "type", next to a ten-row page.
     */
    public void getShareVideoCenter(Context context, String adId, int page,
                                    NetCallback<VideoCenterBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "share_video_center");
        params.put("page", page + "");
        params.put("rows", "10");
        params.put("type", adId);
        HttpExecutor.execute(ApiClient.getInstance().getService().getShareVideoCenter(params), context, callback);
    }

    /**
     * Fetches the floating advert through the schedule/subscribe path, so no context reaches
     * HttpExecutor.
     */
    public void getFloatAdvert(Context context, NetCallback<FloatAdBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "advert");
        params.put("a", "get_float_advert");
        //悬浮广告
        HttpExecutor.schedule(ApiClient.getInstance().getService().getFloatAdvert(params)).subscribe(callback);
    }

    /**
     * Lists the games of the account given in account_id.
     */
    public void getUserGames(Context context, String otherId,
                             NetCallback<ChatUserRecentGameBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "CUser");
        params.put("a", "get_user_games");
        params.put("account_id", otherId);
        HttpExecutor.execute(ApiClient.getInstance().getService().getUserGames(params), context, callback);
    }

    /**
     * Requests the region list from the Client module.
     */
    public void getRegionList(Context context,
                              NetCallback<GameRegionListBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Client");
        params.put("a", "region_list");
        HttpExecutor.execute(ApiClient.getInstance().getService().getRegionList(params), context, callback);
    }

    /**
     * The getReportReasons alias forwards here.
     */
    public void getReportTypes(Context context,
                               NetCallback<UserReportListBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "get_report_type");
        HttpExecutor.execute(ApiClient.getInstance().getService().getReportType(params), context, callback);
    }

    /**
     * Pages of ten danmaku under "rows". roomId goes in video_id and type in video_type. The
     * loadDanma alias forwards here.
     */
    public void getDanmakuList(Context context, String roomId, int page, String type,
                               NetCallback<VideoGameChatBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "danmaku_list");
        params.put("video_id", roomId);
        params.put("page", page + "");
        params.put("rows", "10");
        params.put("video_type", type);
        HttpExecutor.execute(ApiClient.getInstance().getService().getDanmakuList(params), context, callback);
    }

    /**
     * The list type is fixed at "5" and the page size at 20, so this sends the same map as
     * getFriendList(context, 5, page, callback). getBlockUserList forwards here.
     */
    public void getMyFriends(Context context, int page,
                             NetCallback<FriendSearchBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "my_friend");
        params.put("type", "5");
        params.put("row", "20");
        params.put("page", page + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMyFriends(params), context, callback);
    }

    /** One page (20) of a friend list of the user: type 1 following, 3 fans, 4 friends (mutual), 5 blocked. */
    public void getFriendList(Context context, int type, int page,
                              NetCallback<FriendSearchBean> callback) {
        // The int type is sent as text; type 3, for example, becomes "3". Page size 20 goes under
        // "row".
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "my_friend");
        params.put("type", type + "");
        params.put("row", "20");
        params.put("page", page + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMyFriends(params), context, callback);
    }

    /**
     * Uses the schedule/subscribe path for the coupon tips popup data.
     */
    public void getCouponTips(Context context,
                              NetCallback<MyCouponMsgPopBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Coupon");
        params.put("a", "tips_coupon");
        HttpExecutor.schedule(ApiClient.getInstance().getService().getCouponTips(params)).subscribe(callback);
    }

    /**
     * The code and the new password go to the protectTeenagers service method.
     * switchTeenagerProtection and editTeenagerPassword share that method and differ only in
     * action and fields.
     */
    public void resetPassword(Context context, String code, String newPass,
                              NetCallback<BaseResponse> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "protect_teenagers");
        params.put("a", "reset_password");
        params.put("new_password", newPass);
        params.put("verify_code", code);
        HttpExecutor.execute(ApiClient.getInstance().getService().protectTeenagers(params), context, callback);
    }

    /**
     * 广告点击上报
     *
     * @param bannerId
     * @param callback
     */
    public void clickBanner(Context context, String bannerId,
                            NetCallback<BaseResponse> callback) {
        // The click type is always "1". This matches clickBannerWithType called with type 1; both
        // use action advert_bannar_click through commonRequest.
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Banner");
        params.put("a", "advert_bannar_click");
        params.put("banner_item_id", bannerId);
        params.put("type", "1");
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(callback);
    }

    /**
     * Uses the module name "Advert". getFloatAdvert and getSplashAd send lowercase "advert"; the
     * value is passed through exactly as written.
     */
    public void getGameLibraryAdvert(Context context,
                                     NetCallback<MyGameListAdvertBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Advert");
        params.put("a", "get_game_library");
        HttpExecutor.execute(ApiClient.getInstance().getService().getGameLibraryAdvert(params), context, callback);
    }

    /**
     * Takes no arguments beyond the common parameters.
     */
    public void getRecommendFriends(Context context,
                                    NetCallback<FriendRecommendBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "get_recommend_friends");
        HttpExecutor.execute(ApiClient.getInstance().getService().getRecommendFriends(params), context, callback);
    }

    /**
     * Marks a fight video as watched. The id goes in fight_video_id, and the action is the same
     * look_a_video as lookVideo.
     */
    public void lookFightVideo(Context context, String fightVideoId,
                               NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "look_a_video");
        params.put("fight_video_id", fightVideoId);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * Same as lookFightVideo, but the id is sent under compete_video_id.
     */
    public void lookCompeteVideo(Context context, String competeVideoId,
                                 NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "look_a_video");
        params.put("compete_video_id", competeVideoId);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * id is sent as chargepointid, and the currency key "money" is fixed to "gold".
     */
    public void purchaseGold(Context context, String id,
                             NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "money");
        params.put("a", "purchase");
        params.put("chargepointid", id);
        params.put("money", "gold");
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * The int type is sent as text under "type", not "video_type" as in most other video calls.
     */
    public void deleteVideo(Context context, String videoId, int type,
                            NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "video");
        params.put("a", "del_video");
        params.put("video_id", videoId);
        params.put("type", type + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().deleteVideo(params), context, callback);
    }

    /**
     * Page size 10 under "row". Uses the schedule/subscribe path like the other
     * account-game-handle calls.
     */
    public void getAccountGameHandleList(Context context, String gameId, int page,
                                         NetCallback<VirtualShareListBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "setting");
        params.put("a", "account_game_handle_list");
        params.put("game_id", gameId);
        params.put("page", page + "");
        params.put("row", "10");
        HttpExecutor.schedule(ApiClient.getInstance().getService().getGameHandleList(params)).subscribe(callback);
    }

    /**
     * gameId is an int here and is converted with gameId + "". getGameVideoList uses
     * String.valueOf for the same conversion.
     */
    public void getGameWheelList(Context context, int gameId,
                                 NetCallback<GameingAdResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);

        params.put("m", "GameFlow");
        params.put("a", "get_game_wheel_list");
        params.put("game_id", gameId + "");

        HttpExecutor.execute(ApiClient.getInstance().getService().getGameWheelList(params), context, callback);
    }

    /**
     * type is sent as given, and the request goes through commonRequest on the schedule/subscribe
     * path.
     */
    public void thumbUpAccountGameHandle(Context context, String handleId, String type,
                                         NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "setting");
        params.put("a", "thumbs_up_account_game_handle");
        params.put("type", type);
        params.put("handle_id", handleId);
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(callback);
    }

    /**
     * Same request as clickBanner, except the caller chooses the click type; an int 2, for
     * example, is sent as "2".
     */
    public void clickBannerWithType(Context context, String bannerId, int type,
                                    NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Banner");
        params.put("a", "advert_bannar_click");
        params.put("banner_item_id", bannerId);
        params.put("type", type + "");
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(callback);
    }

    /**
     * handleName is percent-encoded with Uri.encode before it goes into the map; "my pad", for
     * example, is sent as "my%20pad". settingInfo is given to shareGameHandle as a separate
     * argument. No handle_id is sent, which is where this differs from shareAccountGameHandleById.
     */
    public void shareAccountGameHandle(Context context, String gameId, String settingInfo, String handleName,
                                       NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "setting");
        params.put("a", "share_account_game_handle");
        params.put("game_id", gameId);
        params.put("setting_name", Uri.encode(handleName));
        HttpExecutor.schedule(ApiClient.getInstance().getService().shareGameHandle(params, settingInfo)).subscribe(callback);
    }

    /**
     * Sends the same user/get_user_info pair as a profile lookup, but through the getGameRunMode
     * service method and without account_id.
     */
    public void getGameRunMode(Context context, int gameId, NetCallback<GameRunModeBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "user");
        params.put("a", "get_user_info");
        // game_id is added only for positive ids. handleLoginResult passes 1, which sends game_id
        // "1"; a 0 or negative id leaves the key out.
        if (gameId > 0) {
            params.put("game_id", String.valueOf(gameId));
        }
        // The caller's callback is not handed to the executor directly. GameRunModeForwardingCallback
        // receives the response together with this object and the context.
        HttpExecutor.execute(ApiClient.getInstance().getService().getGameRunMode(params), context, new GameRunModeForwardingCallback(this,context,callback));
    }

    /**
     * Always asks for the first page of ten; there is no page argument.
     */
    public void getGameVideoList(Context context, int gameId,
                                 NetCallback<GameQueueInfo> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameFlow");
        params.put("a", "get_game_video_list");
        params.put("game_id", String.valueOf(gameId));
        params.put("page", "1");
        params.put("row", "10");
        HttpExecutor.execute(ApiClient.getInstance().getService().getGameVideoList(params), context, callback);
    }

    /**
     * No "m" or "a" key is added here. The map carries the common parameters plus other_id,
     * type_message and message, and is handed to the sendMessage service method.
     */
    public void sendMessage(Context context, String to, String friend, String content,
                            NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("other_id", to);
        params.put("type_message", friend);
        params.put("message", content);
        HttpExecutor.execute(ApiClient.getInstance().getService().sendMessage(params), context, callback);
    }

    /**
     * Shares the collectGame service method with cancelCollectGame; only the action differs.
     */
    public void collectGame(Context context, int gameId,
                            NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameList");
        params.put("a", "collect_game");
        params.put("game_id", String.valueOf(gameId));
        HttpExecutor.execute(ApiClient.getInstance().getService().collectGame(params), context, callback);
    }

    /**
     * Takes a plain Observer of the Retrofit Response, not a NetCallback, and subscribes it on the
     * schedule path.
     */
    public void getUserAddressInfo(Context context, Observer<? super Response<MyAddressInfoBean>> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "CUser");
        params.put("a", "get_user_addres_info");
        HttpExecutor.schedule(ApiClient.getInstance().getService().getUserAddressInfo(params)).subscribe(callback);
    }

    /**
     * Marks the speed-test task done through commonRequest; the observer receives the raw
     * Response.
     */
    public void completeSpeedTestTask(Context context, Observer<? super Response<BaseResponse>> observer) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Task");
        params.put("a", "set_speed_test_task_complete");
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(observer);
    }

    /**
     * 上报网络测速
     *
     * @param context
     * @param localRegionBean
     */
    @WorkerThread
    public synchronized Observable<Response<BaseResponse>> reportSpeedTest(Context context, LocalRegionBean localRegionBean) {
        // Only builds the request and returns the service Observable, so nothing is sent until the
        // caller subscribes. synchronized covers building the map, not the network call.
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Anony");
        params.put("a", "report");
        params.put("type", "nettest");
        // net_type is "1" when NetworkUtils reports Wi-Fi and "2" for any other connection.
        params.put("net_type", NetworkUtils.isWifi(context) ? "1" : "2");
        // The id is cast to int before it becomes text, so region_id is sent as a plain integer
        // string, for example "7".
        params.put("region_id", (int) localRegionBean.getId() + "");
        params.put("kbps", String.valueOf(localRegionBean.getKbps()));
        params.put("ping", String.valueOf(localRegionBean.getPing()));
        params.put("stsip", localRegionBean.getSpeed_test_addr());
        params.put("stsport", String.valueOf(localRegionBean.getSpeed_test_port()));
        return ApiClient.getInstance().getService().reportNetTest(params);
    }

    /**
     * Returns the coupon tabs as a NewCouponPackBean.
     */
    public void getCouponTab(Context context,
                             NetCallback<NewCouponPackBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Coupon");
        params.put("a", "get_coupon_tab");
        HttpExecutor.execute(ApiClient.getInstance().getService().getCouponTab(params), context, callback);
    }

    /**
     * Sends Game/user_lottery with no extra fields. The result is a GameQuitUserLotteryResultBean.
     */
    public void getUserLottery(Context context,
                               NetCallback<GameQuitUserLotteryResultBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Game");
        params.put("a", "user_lottery");
        HttpExecutor.execute(ApiClient.getInstance().getService().userLottery(params), context, callback);
    }

    /**
     * Takes no arguments beyond the common parameters.
     */
    public void getPeoplePlayed(Context context,
                                NetCallback<GameSearchHotBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameSearch");
        params.put("a", "people_played");
        HttpExecutor.execute(ApiClient.getInstance().getService().getPeoplePlayed(params), context, callback);
    }

    /**
     * The int coupon list type is sent as text under "type".
     */
    public void getCouponList(Context context, int type,
                              NetCallback<NewCouponPackList> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Coupon");
        params.put("a", "get_coupon_list");
        params.put("type", type + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().getCouponList(params), context, callback);
    }

    /**
     * Reports a tap on an ad (the same Advert/enter_advert report as enterAdvert), answering to
     * the caller's callback.
     */
    public void getAdInfoByType(Context context, int advertId, int type, NetCallback<BaseResponse> callback) {
        // Builds the same map as enterAdvert, but delivers the response to the caller's callback
        // through execute.
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Advert");
        params.put("a", "enter_advert");
        params.put("type", type + "");
        // advert_id is sent only for positive ids; advertId 0, for example, leaves the key out and
        // sends only the type.
        if (advertId > 0) {
            params.put("advert_id", advertId + "");
        }
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * Only sends User/logout through commonRequest. Any local cleanup after logout is left to the
     * callback.
     */
    public void logout(Context context, NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "User");
        params.put("a", "logout");
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * The caller's callback is wrapped in AdsInfoCallback, which also receives this object, the
     * requested type and the context.
     */
    public void getAdInfo(Context context, int type, NetCallback<AdsInfoDataBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Advert");
        params.put("a", "get_ad_info");
        params.put("type", type + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().getAdInfo(params), context, new AdsInfoCallback(this, type,context,callback));
    }

    /**
     * The context comes second here. regionIds is sent exactly as the caller formatted it.
     */
    public void acceptRegionSelection(String regionIds, Context context,
                                      NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);

        params.put("m", "Anony");
        params.put("a", "accept_select_area");
        params.put("region_ids", regionIds);

        HttpExecutor.execute(ApiClient.getInstance().getService().acceptSelectArea(params), context, callback);
    }

    /**
     * Asks the Client module to choose a region, without a game id. autoSelectRegionForGame adds
     * one.
     */
    public void autoSelectRegion(Context context, NetCallback<AutoSelectBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Client");
        params.put("a", "auto_select_region");
        HttpExecutor.execute(ApiClient.getInstance().getService().autoSelectRegion(params), context, callback);
    }

    /**
     * Same request as autoSelectRegion plus game_id.
     */
    public void autoSelectRegionForGame(Context context, String gameId,
                                        NetCallback<AutoSelectBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Client");
        params.put("a", "auto_select_region");
        params.put("game_id", gameId);
        HttpExecutor.execute(ApiClient.getInstance().getService().autoSelectRegion(params), context, callback);
    }

    /**
     * Differs from shareAccountGameHandle by sending handle_id and using the shareGameHandleById
     * service method. settingName is percent-encoded with Uri.encode.
     */
    public void shareAccountGameHandleById(Context context, String handleId, String gameId,
                                           String settingInfo, String settingName,
                                           NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "setting");
        params.put("a", "share_account_game_handle");
        params.put("handle_id", handleId);
        params.put("game_id", gameId);
        params.put("setting_name", Uri.encode(settingName));
        HttpExecutor.schedule(ApiClient.getInstance().getService().shareGameHandleById(params, settingInfo)).subscribe(callback);
    }

    /**
     * Sends User/user_address_info and reads an AddressBean. getUserAddressInfo sends
     * CUser/get_user_addres_info and reads a MyAddressInfoBean instead.
     */
    public void getUserAddress(Context context, Observer<? super Response<AddressBean>> observer) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "User");
        params.put("a", "user_address_info");
        HttpExecutor.schedule(ApiClient.getInstance().getService().getUserAddress(params)).subscribe(observer);
    }

    /**
     * The province, city and area ids are ints and are sent as text.
     */
    public void setUserAddress(Context context, String username, String phone, int pId, int cId, int aId, String address,
            Observer<? super Response<BaseResponse>> observer) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "User");
        params.put("a", "set_user_address");
        params.put("name", username);
        params.put("phone", phone);
        params.put("province_id", pId + "");
        params.put("city_id", cId + "");
        params.put("area_id", aId + "");
        // "" + address turns a null address into the text "null".
        params.put("detail", "" + address);
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(observer);
    }

    /**
     * game_id is added only when gid is positive; gid 0 asks for the quit advert without a game.
     */
    public void getGameQuitAdvert(Context context, int gid, Observer<? super Response<GameQuitAdvert>> observer) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Advert");
        params.put("a", "ad_get_advert");
        if (gid > 0) {
            params.put("game_id", gid + "");
        }
        HttpExecutor.schedule(ApiClient.getInstance().getService().getQuitAdvert(params)).subscribe(observer);
    }

    /**
     * Has no caller callback. The result is subscribed to an EmptyDataCallback built on this
     * object, so the caller learns nothing about success or failure.
     */
    public void enterAdvert(Context context, int type, int advertId) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Advert");
        params.put("a", "enter_advert");
        params.put("type", type + "");
        if (advertId > 0) {
            params.put("advert_id", advertId + "");
        }
        HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(params)).subscribe(new EmptyDataCallback(this));
    }


    /**
     * The jsonAction argument may be null.
     */
    public void getGameDetail(Context context, String gameId, @Nullable String jsonAction,
                              Observer<? super Response<GameDetailBean>> observer) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameList");
        params.put("a", "game_info");
        // TextUtils.isEmpty is true for both null and "", so json_action is sent only when it has
        // content.
        if (!TextUtils.isEmpty(jsonAction)) {
            params.put("json_action", jsonAction);
        }
        // gameId is already a String, so String.valueOf only changes a null id into "null".
        params.put("gameid", String.valueOf(gameId));
        HttpExecutor.schedule(ApiClient.getInstance().getService().getGameInfo(params)).subscribe(observer);

    }

    /**
     * Gathers device facts from ImageUtils: version code, device type, model and hardware id, plus
     * the fixed flags gls and controller. The response is handled by DeviceInfoCallback, which is
     * given this object, the context and the caller's login callback.
     */
    public void getDeviceInfo(Context context, RegisterFragment.LoginCallback<UserLoginBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "User");
        params.put("a", "get_device_info");
        params.put("ver", String.valueOf(ImageUtils.getVersionCode(context)));
        params.put("type", ImageUtils.getDeviceType());
        params.put("model", ImageUtils.getModel());
        params.put("gls", "1");
        params.put("controller", "1");
        params.put("deviceid", ImageUtils.getHardwareDeviceId(context));
        // 设备信息请求不带登录凭证
        params.remove("logintoken");
        HttpExecutor.execute(ApiClient.getInstance().getService().getDeviceInfo(params), context, new DeviceInfoCallback(this,context,callback));
    }

    /**
     * Sends the params map exactly as given, with nothing added here. LoginCallback receives this
     * object, the context, both flags and the caller's callback.
     */
    @Override
    public void loginWithParams(Context context, HashMap<String, String> params, boolean nofify, boolean showError, RegisterFragment.LoginCallback<UserLoginBean> callback) {
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), context, new LoginCallback(this, context, nofify,showError,callback));
    }

    /**
     * ret 0 counts as success and any other value as failure. On failure only onCancel and, when
     * showError is set, an error snackbar follow.
     */
    void handleLoginResult(Context context, UserLoginBean baseResponse, boolean nofify,
                                   boolean showError, RegisterFragment.LoginCallback<UserLoginBean> callback) {
        if (baseResponse.getRet() == 0) {
            // The user info is stored in AppState before the follow-up request is issued. The
            // run-mode request then carries game id 1, and the GameRunModeCallback holds the login
            // bean, the notify flag and the caller's callback.
            AppState.getInstance(context).setUserInfo(baseResponse.getUser_info());
            getInstance().getGameRunMode(context, 1, new GameRunModeCallback(this,context,nofify,callback,baseResponse));
        } else {
            // callback.onCancel() runs on every failure whether or not showError is set; showError
            // only adds the snackbar. A null callback is allowed and is simply skipped.
            if (showError) {
                if (callback != null) {
                    callback.onCancel();
                }
                // Shows the server's msg text with duration 0 in the ERROR style.
                TSnackbar.make(context, baseResponse.getMsg(),
                        0).setStyle(SnackbarStyle.ERROR).show();
            } else {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }
    }

    /**
     * Turns a one-key login result string into a login request and then sends it through
     * loginWithParams.
     */
    public void loginOneKey(Context context, String select,String result, boolean showError,
                            RegisterFragment.LoginCallback<UserLoginBean> callback) {
        Gson gson = new Gson();
        // Parsing into OneKeyLoginResultBean and serializing again with Gson keeps only the fields
        // that bean maps, so the JSON sent is normalized, not the raw input.
        String json = gson.toJson(gson.fromJson(result, OneKeyLoginResultBean.class));
        // A fresh map is used, not buildCommonParams. The device id, pid, version, type and
        // hardware id are therefore added explicitly below.
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "User");
        params.put("a", "login");
        params.put("deviceid", AppSettings.getDeviceId(context));
        params.put("pid", AppSettings.getPid(context));
        params.put("version", String.valueOf(ImageUtils.getVersionCode(context)));
        params.put("type", ImageUtils.getDeviceType());
        params.put("hwdeviceid", ImageUtils.getHardwareDeviceId(context));
        params.put("flash_login", "1");
        // The normalized JSON is converted to bytes with String.getBytes, which uses the platform
        // default charset, and then passed to EncodeUtils.encode.
        params.put("flashdata", EncodeUtils.encode(json.getBytes()));
        // select_account is sent only when a choice was made, which lets the server know which
        // account to log in when there are several.
        if (!TextUtils.isEmpty(select)) {
            params.put("select_account", select);
        }
        // Notification is always off for one-key login; only showError comes from the caller.
        loginWithParams(context,params,false,showError,callback);
    }

    /**
     * Reuses the collectGame service method with action cancel_collect_game.
     */
    public void cancelCollectGame(Context context, int gameId,
                                  NetCallback<BaseResponse> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameList");
        params.put("a", "cancel_collect_game");
        params.put("game_id", String.valueOf(gameId));
        HttpExecutor.execute(ApiClient.getInstance().getService().collectGame(params), context, callback);
    }

    /**
     * Reports the end of a session with the game id and the game-server id gs_id.
     */
    public void reportGameOver(Context context, int gameId, int gsId,
                               NetCallback<GameQuitUserTipBean> callback) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Game");
        params.put("a", "game_over");
        params.put("game_id", String.valueOf(gameId));
        params.put("gs_id", String.valueOf(gsId));
        HttpExecutor.execute(ApiClient.getInstance().getService().gameOver(params), context, callback);
    }

    /**
     * The union id and access token are sent on the QQ/app_login action; a null token becomes
     * "null" through at + "".
     */
    public void loginWithQqUnion(Context context, String st, String at, String unionId,
                                 RegisterFragment.LoginCallback<UserLoginBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "QQ");
        params.put("unionid", unionId);
        params.put("a", "app_login");
        params.put("access_token", at + "");
        if (!TextUtils.isEmpty(st)) {
            params.put("select_account", st);
        }
        // The executor gets the application-wide AppContext.getContext() rather than the caller's
        // context. The caller's context is still passed into LoginResultCallback.
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), AppContext.getContext(), new LoginResultCallback(this,context,callback));
    }

    /**
     * The WeChat authorization code goes in "code"; select_account is sent only when non-empty.
     */
    public void loginWithWechat(Context context, String select, String code, RegisterFragment.LoginCallback<UserLoginBean> callback) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "WechatInfo");
        params.put("a", "wechat_app_login");
        params.put("code", code);
        if (!TextUtils.isEmpty(select)) {
            params.put("select_account", select);
        }
        // As with the QQ union login, the executor is given AppContext.getContext(), while
        // LoginFallbackCallback keeps the caller's context.
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), AppContext.getContext(), new LoginFallbackCallback(this,context,callback));
    }

    /**
     * Uses the ApiClient passed in rather than ApiClient.getInstance(), and skips HttpExecutor.
     * subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers the
     * result to the callback on the main thread.
     */
    public void prepareGame(Context context, ApiClient apiClient, int regionId, int gsId, NetCallback<GameGSProxyTypeBean> callback) {
        HashMap<String,String> hashMap = AppSettings.buildCommonParams(context);
        hashMap.put("a","prepare_game");
        hashMap.put("m","game");
        hashMap.put("region_id", regionId + "");
        hashMap.put("gsid", gsId + "");
        apiClient.getService().prepareGame(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * The boolean is sent as status "1" for on and "0" for off, together with the password.
     */
    public void switchTeenagerProtection(Context context, String psw, boolean open,
                                         NetCallback<BaseResponse> callback) {
        HashMap<String,String> hashMap = AppSettings.buildCommonParams(context);
        hashMap.put("a","switch_protect_teenagers");
        hashMap.put("m","protect_teenagers");
        hashMap.put("password", psw);
        hashMap.put("status", open ? "1" : "0");
        HttpExecutor.execute(ApiClient.getInstance().getService().protectTeenagers(hashMap), context, callback);
    }

    /**
     * Sends the current password and the new one together under the edit_password action.
     */
    public void editTeenagerPassword(Context context, String psw, String npsw,
                                     NetCallback<BaseResponse> callback) {
        HashMap<String,String> hashMap = AppSettings.buildCommonParams(context);
        hashMap.put("a","edit_password");
        hashMap.put("m","protect_teenagers");
        hashMap.put("password", psw);
        hashMap.put("new_password", npsw);
        HttpExecutor.execute(ApiClient.getInstance().getService().protectTeenagers(hashMap), context, callback);
    }

    /**
     * Like prepareGame, runs on the given ApiClient with io/main thread scheduling instead of
     * HttpExecutor.
     */
    public void getSplashAd(Context context, ApiClient apiClient, NetCallback<SplashAdBean> callback) {
        HashMap<String,String> hashMap = AppSettings.buildCommonParams(context);
        hashMap.put("m","advert");
        hashMap.put("a","get_open_ad");
        apiClient.getService().getOpenAd(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    // ---- the same requests under the names the chat, video and quit-advert screens call ----

    public void searchFriends(Context context, String key, NetCallback<FriendSearchBean> callback) {
        // Sends exactly the same request as searchFriend; the search text goes out as "target".
        searchFriend(context, key, callback);
    }

    /** The user's block list ("my_friend" list of type 5). */
    public void getBlockUserList(Context context, int page, NetCallback<FriendSearchBean> callback) {
        getMyFriends(context, page, callback);
    }

    /**
     * Reads the relation through the Friend/relation action.
     */
    public void getRelation(Context context, String otherId, NetCallback<ChatUserFollowBean> callback) {
        getFriendRelation(context, otherId, callback);
    }

    /**
     * Posts Friend/operate with action "2".
     */
    public void unfollow(Context context, String otherId, NetCallback<ChatUserFollowBean> callback) {
        unfollowUser(context, otherId, callback);
    }

    /** Removes a fan: the relation is reset (action 0). */
    public void unfollowFan(Context context, String otherId, NetCallback<ChatUserFollowBean> callback) {
        // Sends the same request as the unblock-free reset: action "0".
        resetFriendRelation(context, otherId, callback);
    }

    /**
     * Fetches the report types from Friend/get_report_type.
     */
    public void getReportReasons(Context context, NetCallback<UserReportListBean> callback) {
        getReportTypes(context, callback);
    }

    /**
     * Reports a user (Friend/report) with a reason and free text.
     */
    public void reportUser(Context context, String otherId, String reason, String content,
                           NetCallback<BaseResponse> callback) {
        // Goes through commonRequest, so the answer is read only as a BaseResponse. otherId is
        // sent as account_id, and reason and content are sent as given.
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Friend");
        params.put("a", "report");
        params.put("account_id", otherId);
        params.put("reason", reason);
        params.put("content", content);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context, callback);
    }

    /**
     * A video comment is posted as a danmaku, through the up_danmaku action.
     */
    public void comment(Context context, String videoId, String content, String type,
                        NetCallback<BaseResponse> callback) {
        uploadDanmaku(context, videoId, content, type, callback);
    }

    /**
     * Loads ten danmaku per page for the given video and type.
     */
    public void loadDanma(Context context, String videoId, int page, String type,
                          NetCallback<VideoGameChatBean> callback) {
        getDanmakuList(context, videoId, page, type, callback);
    }

    /**
     * Sends the thumb_up_video action.
     */
    public void thumbUp(Context context, String videoId, String type, NetCallback<BaseResponse> callback) {
        thumbUpVideo(context, videoId, type, callback);
    }

    /**
     * Sends the cancel_thumb_up_video action.
     */
    public void cancelThumb(Context context, String videoId, String type, NetCallback<BaseResponse> callback) {
        cancelThumbUpVideo(context, videoId, type, callback);
    }

    /**
     * game_id is included only when gid is positive, as in getGameQuitAdvert.
     */
    public void requestGameQuitAdvert(Context context, int gid, Observer<? super Response<GameQuitAdvert>> observer) {
        getGameQuitAdvert(context, gid, observer);
    }

    /**
     * Asks CUser/get_my_video with no paging.
     */
    public void loadMyVideoList(Context context, NetCallback<MyVideoListBean> callback) {
        getMyVideoList(context, callback);
    }

    /**
     * Uses action "detail", not the "get_video_detail" action sent by getVideoDetail.
     */
    public void getSingleVideo(Context context, String videoId, String type, NetCallback<SingleVideoBean> callback) {
        fetchSingleVideo(context, videoId, type, callback);
    }
}
