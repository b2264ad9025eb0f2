/*
 * Declares every request the app makes as a Retrofit method, which ApiClient binds to a base URL.
 * Each returns an Observable of the raw Response, so with the RxJava2 adapter a non-2xx status
 * still arrives as a value with a null body, and only I/O or conversion failures come as errors.
 * Methods differ mainly in the Gson type the body is read into, and calls sharing a type differ
 * only in what the params map asks for. Retrofit rejects a null key or value in a @FieldMap.
 */
package app.net;

import java.util.Map;

import cn.tellanor.gamecontrol.bean.VirtualConfigBean;
import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.find.FindInfoBean;
import cn.tellanor.models.common.bean.find.ZanResponseBean;
import cn.tellanor.models.common.bean.friend.FriendRecommendBean;
import cn.tellanor.models.common.bean.friend.FriendSearchBean;
import cn.tellanor.models.common.bean.game.AutoSelectBean;
import cn.tellanor.models.common.bean.game.CanUseHevcBean;
import cn.tellanor.models.common.bean.game.GameGSProxyTypeBean;
import cn.tellanor.models.common.bean.game.GameLastSaveInfoBean;
import cn.tellanor.models.common.bean.game.GameQueueFreeSVIPResultBean;
import cn.tellanor.models.common.bean.game.GameQueueInfo;
import cn.tellanor.models.common.bean.game.GameQuitAdvert;
import cn.tellanor.models.common.bean.game.GameQuitUserLotteryResultBean;
import cn.tellanor.models.common.bean.game.GameQuitUserTipBean;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.GameShareInfoBean;
import cn.tellanor.models.common.bean.game.GameTipsResponse;
import cn.tellanor.models.common.bean.game.GameingAdResponse;
import cn.tellanor.models.common.bean.game.VirtualShareListBean;
import cn.tellanor.models.common.bean.game.VirtualUseBackNewBean;
import cn.tellanor.models.common.bean.home.BindAccountBean;
import cn.tellanor.models.common.bean.home.FloatAdBean;
import cn.tellanor.models.common.bean.home.GameCateSubListBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.home.GameSearchHotBean;
import cn.tellanor.models.common.bean.home.GameSearchResultBean;
import cn.tellanor.models.common.bean.home.GameSimilarBean;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.bean.home.MainBiaAdBean;
import cn.tellanor.models.common.bean.home.MyCollectListBean;
import cn.tellanor.models.common.bean.home.MyHistoryListBean;
import cn.tellanor.models.common.bean.home.MyMsgItem317Bean;
import cn.tellanor.models.common.bean.home.SignInBean;
import cn.tellanor.models.common.bean.home.main.HomeMultiItenResponseBean;
import cn.tellanor.models.common.bean.im.ImLoginBean;
import cn.tellanor.models.common.bean.init.ClientVersionBean;
import cn.tellanor.models.common.bean.init.DeviceInfomation;
import cn.tellanor.models.common.bean.init.PidLogBean;
import cn.tellanor.models.common.bean.init.SplashAdBean;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.bean.my.AddressBean;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;
import cn.tellanor.models.common.bean.my.ChatUserFollowBean;
import cn.tellanor.models.common.bean.my.ChatUserInfoArchievementBean;
import cn.tellanor.models.common.bean.my.ChatUserInfoBean;
import cn.tellanor.models.common.bean.my.ChatUserRecentGameBean;
import cn.tellanor.models.common.bean.my.ChatUserSelectVideoBean;
import cn.tellanor.models.common.bean.my.MsgNotifyCountBean;
import cn.tellanor.models.common.bean.my.MyAddressInfoBean;
import cn.tellanor.models.common.bean.my.MyCouponMsgPopBean;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean;
import cn.tellanor.models.common.bean.my.MyCouponPackageDetailBean;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;
import cn.tellanor.models.common.bean.my.MyGameListBean;
import cn.tellanor.models.common.bean.my.NewCouponPackBean;
import cn.tellanor.models.common.bean.my.NewCouponPackList;
import cn.tellanor.models.common.bean.my.ShowTeenagerDialogDataBean;
import cn.tellanor.models.common.bean.my.SignAllInfoBean;
import cn.tellanor.models.common.bean.my.SingleVideoBean;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;
import cn.tellanor.models.common.bean.my.UserReportListBean;
import cn.tellanor.models.common.bean.recharge.RechargeResponBean;
import cn.tellanor.models.common.bean.roomlist.RoomGameListRespon;
import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.steam.SteamListRespon;
import cn.tellanor.models.common.bean.svip.SvipListResponBean;
import cn.tellanor.models.common.bean.video.MyVideoListBean;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.models.common.bean.video.VideoCenterGameBean;
import cn.tellanor.models.common.bean.video.VideoCenterTabs;
import cn.tellanor.models.common.bean.video.VideoGameChatBean;
import cn.tellanor.models.common.bean.video.VideoGameListBean;
import cn.tellanor.models.common.bean.virtualgamepad.VirtualDefaultResponse;
import cn.tellanor.models.common.bean.my.UserCenterInfoBean;
import cn.tellanor.models.common.bean.my.UserCenterStateBean;
import cn.tellanor.models.common.bean.my.MsgCategoryBean;
import cn.tellanor.models.common.bean.home.MyEditResponseBean;
import cn.tellanor.models.common.bean.home.MyMsgListBean;
import cn.tellanor.models.common.bean.payhistory.PayHistoryListBean;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls. Every call is a form POST to api.php (relative to the base URL, see
 * ApiClient) whose fields are the params map, including the "m" (module) and "a" (action) keys
 * the server dispatches on; the two calls whose callers put no m/a carry them in the path.
 * requestKcpProxy is sent to a game server's KCP proxy, not to the app server.
 */
public interface ApiService {

    /**
     * The reply is only the common envelope, so its ret code is the whole result.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> acceptSelectArea(@FieldMap Map<String, String> params);

    /**
     * Parsed into AutoSelectBean, which no other call here uses.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<AutoSelectBean>> autoSelectRegion(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply with the same wire shape as commonRequest, so the params alone select
     * the action.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> bindSteamByAccount(@FieldMap Map<String, String> params);

    /**
     * Same signature as collectGame; only the a value in the map sets the two apart.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> cancelCollectGame(@FieldMap Map<String, String> params);

    /**
     * CanUseHevcBean is specific to this call; a null body means a non-2xx status.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<CanUseHevcBean>> checkHevc(@FieldMap Map<String, String> params);

    /**
     * The SignInBean reply type belongs to this call alone.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SignInBean>> checkIn(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, so the ret code carries the answer.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> checkIsVerify(@FieldMap Map<String, String> params);

    /**
     * Parsed as ZanResponseBean, whereas thumbUpVideo returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ZanResponseBean>> clickAppreciate(@FieldMap Map<String, String> params);

    /**
     * Same shape as cancelCollectGame, with an envelope-only reply.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> collectGame(@FieldMap Map<String, String> params);

    /**
     * A generic form POST with an envelope reply; any action whose reply needs no more than ret
     * can go through here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> commonRequest(@FieldMap Map<String, String> params);

    /**
     * video_type is added as its own form field before the map's entries; a map key with the same
     * name is sent too, not replaced.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> convertAccountVideo(@Field("video_type") String videoType, @FieldMap Map<String, String> params);

    /**
     * Envelope-only reply with no fields besides the map.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> deleteVideo(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply; every input travels in the params map.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> exchangeCoupon(@FieldMap Map<String, String> params);

    /**
     * ChatUserFollowBean reply, a fuller body than the envelope alone.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ChatUserFollowBean>> friendOperate(@FieldMap Map<String, String> params);

    /**
     * Read as GameQuitUserTipBean, a different type from getQuitAdvert's GameQuitAdvert.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameQuitUserTipBean>> gameOver(@FieldMap Map<String, String> params);

    /**
     * GameShareInfoBean reply, while shareCallback returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameShareInfoBean>> gameShareInvite(@FieldMap Map<String, String> params);

    /**
     * AdsInfoDataBean reply; getFloatAdvert, getOpenAd and getMainAd each use their own types.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<AdsInfoDataBean>> getAdInfo(@FieldMap Map<String, String> params);

    /**
     * ChatUserInfoBean reply; getUserAchievement, getUserGames and getUserVideos use separate
     * ChatUser beans.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ChatUserInfoBean>> getChatUserInfo(@FieldMap Map<String, String> params);

    /**
     * ClientVersionBean reply, unique to this call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ClientVersionBean>> getClientVersion(@FieldMap Map<String, String> params);

    /**
     * Shares MyCollectListBean with getGamesByCategory, so one parsed shape serves both.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyCollectListBean>> getCollectGames(@FieldMap Map<String, String> params);

    /**
     * MyCouponPackageBean reply, distinct from the coupon list and tab types.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyCouponPackageBean>> getCouponCenter(@FieldMap Map<String, String> params);

    /**
     * NewCouponPackList reply, while getCouponTab uses NewCouponPackBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<NewCouponPackList>> getCouponList(@FieldMap Map<String, String> params);

    /**
     * Its NewCouponPackBean reply is shared with no other call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<NewCouponPackBean>> getCouponTab(@FieldMap Map<String, String> params);

    /**
     * MyCouponMsgPopBean reply, specific to this call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyCouponMsgPopBean>> getCouponTips(@FieldMap Map<String, String> params);

    /**
     * VideoGameChatBean reply, whereas uploadDanmaku gets only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VideoGameChatBean>> getDanmakuList(@FieldMap Map<String, String> params);

    /**
     * VirtualDefaultResponse is a different type from getHandleSetting's VirtualConfigBean, so
     * default and account layouts parse differently.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VirtualDefaultResponse>> getDefaultHandleSetting(@FieldMap Map<String, String> params);

    /**
     * Shares DeviceInfomation with postParams; both decode into the same bean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<DeviceInfomation>> getDeviceInfo(@FieldMap Map<String, String> params);

    /**
     * FindInfoBean reply, used by no other call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<FindInfoBean>> getDiscoverList(@FieldMap Map<String, String> params);

    /**
     * FloatAdBean reply, a separate shape from the other advert calls.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<FloatAdBean>> getFloatAdvert(@FieldMap Map<String, String> params);

    /**
     * VirtualShareListBean reply, unlike the envelope-only shareGameHandle calls.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VirtualShareListBean>> getGameHandleList(@FieldMap Map<String, String> params);

    /**
     * GameDetailBean reply, while getSimilarGames uses GameSimilarBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameDetailBean>> getGameInfo(@FieldMap Map<String, String> params);

    /**
     * Typed MyGameListAdvertBean, unrelated to getMyGameList's MyGameListBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyGameListAdvertBean>> getGameLibraryAdvert(@FieldMap Map<String, String> params);

    /**
     * getMyGameList and getGamesByCategory post the same map shape but parse the body differently,
     * so picking the method picks the parser.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameCateSubListBean>> getGameList(@FieldMap Map<String, String> params);

    /** The same GameList request (mygames / recent_payed_games, cat 8), read as the user's games. */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyGameListBean>> getMyGameList(@FieldMap Map<String, String> params);

    /** The same GameList request (game_cat, mygames, get_game_list_by_label_id), its games read as GameBean. */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyCollectListBean>> getGamesByCategory(@FieldMap Map<String, String> params);

    /**
     * MyCouponPackageDetailBean reply, distinct from getCouponCenter's MyCouponPackageBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyCouponPackageDetailBean>> getGameListByCoupon(@FieldMap Map<String, String> params);

    /**
     * GameRunModeBean reply, used by no other call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameRunModeBean>> getGameRunMode(@FieldMap Map<String, String> params);

    /**
     * GameTipsResponse reply, unique to this call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameTipsResponse>> getGameTips(@FieldMap Map<String, String> params);

    /**
     * Body decodes into GameQueueInfo; getShareVideoListByGame uses VideoGameListBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameQueueInfo>> getGameVideoList(@FieldMap Map<String, String> params);

    /**
     * GameingAdResponse reply, specific to this call.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameingAdResponse>> getGameWheelList(@FieldMap Map<String, String> params);

    /**
     * StorageData.loadConfigs reads getSetting().getSetting() as a JSON string of
     * {"data":[{name:layout}]} and requires ret 0 and a non-empty string.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VirtualConfigBean>> getHandleSetting(@FieldMap Map<String, String> params);

    /**
     * GameSearchHotBean is shared with getPeoplePlayed and getRecommendGames, so one parsing path
     * serves all three.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameSearchHotBean>> getHotGames(@FieldMap Map<String, String> params);

    /**
     * GameLastSaveInfoBean reply, while getMySerialList returns SaveBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameLastSaveInfoBean>> getLastSave(@FieldMap Map<String, String> params);

    /**
     * MyMsgItem317Bean reply, while getMsgList uses MyMsgListBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyMsgItem317Bean>> getMsgListByType(@FieldMap Map<String, String> params);

    /**
     * FriendSearchBean reply, the same type searchFriend returns.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<FriendSearchBean>> getMyFriends(@FieldMap Map<String, String> params);

    /**
     * SaveBean reply, while setSerialDefault returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SaveBean>> getMySerialList(@FieldMap Map<String, String> params);

    /**
     * MyVideoListBean reply, while getUserVideos returns ChatUserSelectVideoBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyVideoListBean>> getMyVideo(@FieldMap Map<String, String> params);

    /**
     * Decodes into SignAllInfoBean, a type no other call uses.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SignAllInfoBean>> getMyWallet(@FieldMap Map<String, String> params);

    /**
     * SplashAdBean reply, separate from the other advert types.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SplashAdBean>> getOpenAd(@FieldMap Map<String, String> params);

    /**
     * m and a travel in the URL query while the map goes in the body, so the map need not repeat
     * them.
     */
    @FormUrlEncoded
    @POST("api.php?m=payment&a=get_order_status")
    Observable<Response<BaseResponse>> getOrderStatus(@FieldMap Map<String, String> params);

    /**
     * RechargeResponBean reply, a type no other call uses.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<RechargeResponBean>> getPaymentMethods(@FieldMap Map<String, String> params);

    /**
     * GameSearchHotBean reply, the same shape as getHotGames.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameSearchHotBean>> getPeoplePlayed(@FieldMap Map<String, String> params);

    /**
     * PidLogBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<PidLogBean>> getPidLogo(@FieldMap Map<String, String> params);

    /**
     * MyHistoryListBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyHistoryListBean>> getPlayedGames(@FieldMap Map<String, String> params);

    /**
     * GameQuitAdvert reply, while gameOver returns GameQuitUserTipBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameQuitAdvert>> getQuitAdvert(@FieldMap Map<String, String> params);

    /**
     * FriendRecommendBean reply, while searchFriend and getMyFriends share FriendSearchBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<FriendRecommendBean>> getRecommendFriends(@FieldMap Map<String, String> params);

    /**
     * GameSearchHotBean reply, the same type as getHotGames and getPeoplePlayed.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameSearchHotBean>> getRecommendGames(@FieldMap Map<String, String> params);

    /**
     * GameRegionListBean reply, while autoSelectRegion uses AutoSelectBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameRegionListBean>> getRegionList(@FieldMap Map<String, String> params);

    /**
     * UserReportListBean reply, while reportGame gets only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<UserReportListBean>> getReportType(@FieldMap Map<String, String> params);

    /**
     * RoomGameListRespon reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<RoomGameListRespon>> getRoomGames(@FieldMap Map<String, String> params);

    /**
     * VideoCenterBean reply; getVideoCenterGames and getVideoCenterTabs each have their own type.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VideoCenterBean>> getShareVideoCenter(@FieldMap Map<String, String> params);

    /**
     * VideoGameListBean reply, distinct from getShareVideoCenter's VideoCenterBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VideoGameListBean>> getShareVideoListByGame(@FieldMap Map<String, String> params);

    /**
     * GameSimilarBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameSimilarBean>> getSimilarGames(@FieldMap Map<String, String> params);

    /**
     * SteamListRespon reply, while bindSteamByAccount is envelope-only.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SteamListRespon>> getSteamFreeList(@FieldMap Map<String, String> params);

    /**
     * SvipListResponBean reply, while purchaseChargePoint returns BuyChargepointResultBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SvipListResponBean>> getSvipChargePoints(@FieldMap Map<String, String> params);

    /**
     * HomeGroupTabsBean reply, while getTabInfo returns HomeMultiItenResponseBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<HomeGroupTabsBean>> getTabGroup(@FieldMap Map<String, String> params);

    /**
     * HomeMultiItenResponseBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<HomeMultiItenResponseBean>> getTabInfo(@FieldMap Map<String, String> params);

    /**
     * TaskCenterListBean reply, while getTaskReward and viewTaskList return only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<TaskCenterListBean>> getTaskList(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, so the result is limited to what BaseResponse holds.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> getTaskReward(@FieldMap Map<String, String> params);

    /**
     * ChatUserInfoArchievementBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ChatUserInfoArchievementBean>> getUserAchievement(@FieldMap Map<String, String> params);

    /**
     * AddressBean reply, while getUserAddressInfo uses MyAddressInfoBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<AddressBean>> getUserAddress(@FieldMap Map<String, String> params);

    /**
     * MyAddressInfoBean reply, separate from getUserAddress's AddressBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyAddressInfoBean>> getUserAddressInfo(@FieldMap Map<String, String> params);

    /**
     * ChatUserRecentGameBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ChatUserRecentGameBean>> getUserGames(@FieldMap Map<String, String> params);

    /**
     * ChatUserSelectVideoBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ChatUserSelectVideoBean>> getUserVideos(@FieldMap Map<String, String> params);

    /**
     * VideoCenterGameBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VideoCenterGameBean>> getVideoCenterGames(@FieldMap Map<String, String> params);

    /**
     * VideoCenterTabs reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VideoCenterTabs>> getVideoCenterTabs(@FieldMap Map<String, String> params);

    /**
     * SingleVideoBean reply, while thumbUpVideo and modifyVideoName return only the envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<SingleVideoBean>> getVideoDetail(@FieldMap Map<String, String> params);

    /**
     * UserLoginBean reply; all inputs are plain form fields from the params map.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<UserLoginBean>> login(@FieldMap Map<String, String> params);

    /**
     * name is added as its own form field ahead of the map's entries, and a map entry called name
     * is sent as well.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> modifyVideoName(@Field("name") String name, @FieldMap Map<String, String> params);

    /**
     * DeviceInfomation reply, the same bean getDeviceInfo returns.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<DeviceInfomation>> postParams(@FieldMap Map<String, String> params);

    /**
     * GameGSProxyTypeBean reply, the same type requestKcpProxy returns from the other path.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameGSProxyTypeBean>> prepareGame(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, the same shape as verifyTeenagerCode.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> protectTeenagers(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, while purchaseChargePoint returns a result bean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> purchase(@FieldMap Map<String, String> params);

    /**
     * BuyChargepointResultBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BuyChargepointResultBean>> purchaseChargePoint(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, the same shape as readMsg.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> readAllMsg(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, the same shape as readAllMsg.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> readMsg(@FieldMap Map<String, String> params);

    /**
     * GameQueueFreeSVIPResultBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameQueueFreeSVIPResultBean>> receiveFreeSvip(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply with no fields besides the map.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> reportAdvertEntranceClick(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, like reportNetTest.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> reportGame(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, like reportGame.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> reportNetTest(@FieldMap Map<String, String> params);

    /**
     * The relative path proxy resolves against the client's base URL, so this needs a client from
     * ApiClient.create for that server; through getInstance it would post under the app server's
     * base.
     */
    @FormUrlEncoded
    @POST("proxy")
    Observable<Response<GameGSProxyTypeBean>> requestKcpProxy(@FieldMap Map<String, String> params);

    /**
     * setting is a JSON string sent as its own form field after the map; StorageData builds it as
     * {"data":[{name:layout}]}.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> saveHandleSetting(@FieldMap Map<String, String> params, @Field("setting") String setting);

    /**
     * FriendSearchBean reply, shared with getMyFriends.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<FriendSearchBean>> searchFriend(@FieldMap Map<String, String> params);

    /**
     * GameSearchResultBean reply, while getHotGames uses GameSearchHotBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameSearchResultBean>> searchGames(@FieldMap Map<String, String> params);

    /**
     * m=Friend and a=send_message are fixed in the query, with a capital F, while the map goes in
     * the body.
     */
    @FormUrlEncoded
    @POST("api.php?m=Friend&a=send_message")
    Observable<Response<BaseResponse>> sendMessage(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, while getMySerialList returns SaveBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> setSerialDefault(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, while gameShareInvite returns GameShareInfoBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> shareCallback(@FieldMap Map<String, String> params);

    /**
     * setting is sent as its own form field after the map, as in saveHandleSetting.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> shareGameHandle(@FieldMap Map<String, String> params, @Field("setting") String setting);

    /**
     * Same shape as shareGameHandle; only the map's contents differ.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> shareGameHandleById(@FieldMap Map<String, String> params, @Field("setting") String setting);

    /**
     * ShowTeenagerDialogDataBean reply, while protectTeenagers and verifyTeenagerCode are
     * envelope-only.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ShowTeenagerDialogDataBean>> showTeenagerWindow(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply with no extra fields.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> startGameFromInformation(@FieldMap Map<String, String> params);

    /**
     * The only map typed String to Object; Retrofit turns each value into text with its String
     * converter (toString by default) and still rejects nulls.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<ImLoginBean>> testLoginToTim(@FieldMap Map<String, Object> params);

    /**
     * Envelope-only reply, while clickAppreciate returns ZanResponseBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> thumbUpVideo(@FieldMap Map<String, String> params);

    /**
     * content is sent as its own form field ahead of the map's entries.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> uploadDanmaku(@Field("content") String content, @FieldMap Map<String, String> params);

    /**
     * VirtualUseBackNewBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<VirtualUseBackNewBean>> useGameHandle(@FieldMap Map<String, String> params);

    /**
     * GameQuitUserLotteryResultBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<GameQuitUserLotteryResultBean>> userLottery(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, the same shape as protectTeenagers.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> verifyTeenagerCode(@FieldMap Map<String, String> params);

    /**
     * Envelope-only reply, while getTaskList returns the list bean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BaseResponse>> viewTaskList(@FieldMap Map<String, String> params);

    /**
     * BindAccountBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<BindAccountBean>> getBindAccountTips(@FieldMap Map<String, String> params);

    /**
     * MainBiaAdBean reply, separate from the other advert types.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MainBiaAdBean>> getMainAd(@FieldMap Map<String, String> params);

    /**
     * MsgNotifyCountBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MsgNotifyCountBean>> getRedDotCount(@FieldMap Map<String, String> params);

    /**
     * Decodes into RegisterBean rather than the bare envelope.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<RegisterBean>> getVerifyCode(@FieldMap Map<String, String> params);

    // ---- the "my" tab and its screens (owner: my) ----

    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<UserCenterInfoBean>> getUserCenter(@FieldMap Map<String, String> params);

    /**
     * UserCenterStateBean reply, while getUserCenter returns UserCenterInfoBean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<UserCenterStateBean>> getUserCenterState(@FieldMap Map<String, String> params);

    /**
     * A plain form POST with no multipart part, so the upload is whatever the params map holds as
     * text.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyEditResponseBean>> uploadAvatar(@FieldMap Map<String, String> params);

    /**
     * MsgCategoryBean reply, while getMsgListByType and getMsgList use other message beans.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MsgCategoryBean>> getMsgCategory(@FieldMap Map<String, String> params);

    /**
     * MyMsgListBean reply, separate from getMsgListByType's MyMsgItem317Bean.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<MyMsgListBean>> getMsgList(@FieldMap Map<String, String> params);

    /**
     * PayHistoryListBean reply, used only here.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Response<PayHistoryListBean>> getPayHistoryList(@FieldMap Map<String, String> params);
}
