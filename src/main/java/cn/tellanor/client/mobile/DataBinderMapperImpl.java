/*
 * Builds three lookup tables in its constructor and answers the data-binding runtime from them.
 * getDataBinder turns a layout id into a binding object, and getLayoutId turns a root tag back
 * into a layout id. Each add call fills classNames and layoutNames by id and layoutIds by name.
 * constructors starts empty and fills lazily, with one reflective lookup per layout id on its
 * first bind. Unknown ids come back as null and unknown tags as 0.
 */
package cn.tellanor.client.mobile;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's table from layouts to their binding classes, which the data-binding runtime
 * (DataBindingUtil) loads by this class name: a root view tagged "layout/<name>_0" is bound by the
 * class registered for that layout. One line per layout: the layout id, its name and the binding
 * class, whose public (DataBindingComponent, View) constructor builds the binding. Classes are named,
 * not referenced, so one binding that does not build leaves the others working.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Package prefix joined to the short class names below. D is the sibling databinding package,
     * and each line picks its own prefix, so the section headings do not decide the package.
     */
    private static final String B = "cn.tellanor.client.mobile.binding.";
    private static final String D = "cn.tellanor.client.mobile.databinding.";

    /**
     * Keyed by R.layout id. A SparseArray avoids boxing the int keys, and get returns null for an
     * id never added, which getDataBinder reads as "not registered".
     */
    private final SparseArray<String> classNames = new SparseArray<>();
    /**
     * Same keys as classNames; holds the plain layout name used to build the expected
     * "layout/<name>_0" tag.
     */
    private final SparseArray<String> layoutNames = new SparseArray<>();
    /**
     * Filled on demand under its own monitor. A class that fails to load is never stored, so each
     * later bind of that layout repeats the lookup and fails again.
     */
    private final SparseArray<Constructor<?>> constructors = new SparseArray<>();
    /**
     * Reverse of layoutNames for getLayoutId, keyed by layout name with boxed ids as values.
     */
    private final Map<String, Integer> layoutIds = new HashMap<>();

    public DataBinderMapperImpl() {
        // ---- binding/ (owner: binding) ----
        add(R.layout.activity_game_extend, "activity_game_extend", B + "GameExtendBinding");
        add(R.layout.activity_game_fast_video, "activity_game_fast_video", B + "FpsViewBinding");
        add(R.layout.activity_game_queue_loading, "activity_game_queue_loading", B + "GameQueueBinding");
        add(R.layout.activity_init, "activity_init", B + "InitActivityBindingImpl");
        add(R.layout.activity_video_list, "activity_video_list", B + "VideoListBinding");
        add(R.layout.banner_layout, "banner_layout", B + "BannerLayoutBinding");
        add(R.layout.buy_game_tips, "buy_game_tips", B + "BuyGameTipsBinding");
        add(R.layout.chat_message, "chat_message", B + "ChatMessageBinding");
        add(R.layout.chat_text, "chat_text", B + "ChatTextBindingImpl");
        add(R.layout.check_verify_page, "check_verify_page", B + "CheckVerifyPageBinding");
        add(R.layout.coupon_pack_item, "coupon_pack_item", B + "CouponPackItemBinding");
        add(R.layout.dialog_gamedetail_more, "dialog_gamedetail_more", B + "DialogGameDetailMoreBindingImpl");
        add(R.layout.dialog_roomlist_buygame, "dialog_roomlist_buygame", B + "SaveManagerDialogBinding");
        add(R.layout.dialog_roomlist_createroom, "dialog_roomlist_createroom", B + "DialogCreateRoomBindingImpl");
        add(R.layout.dialog_virtual_more_set, "dialog_virtual_more_set", B + "VirtualPadSettingsBinding");
        add(R.layout.fragment_about, "fragment_about", B + "AboutBinding");
        add(R.layout.fragment_bind_choose, "fragment_bind_choose", B + "BindChooseBindingImpl");
        add(R.layout.fragment_coupon_list, "fragment_coupon_list", B + "CouponListFragmentBindingImpl");
        add(R.layout.fragment_home, "fragment_home", B + "TabPagerBinding");
        add(R.layout.fragment_home_parent_game, "fragment_home_parent_game", B + "HomeParentGameBindingImpl");
        add(R.layout.fragment_home_recommend, "fragment_home_recommend", B + "FragmentHomeRecommendBindingImpl");
        add(R.layout.fragment_setpwd, "fragment_setpwd", B + "ChangePwdBinding");
        // The two user-center entries cross over: fragment_user_center uses
        // FragmentUserCenterBinding2 and fragment_user_info_410 uses FragmentUserCenterBinding, so
        // changing either string changes which layout each class receives.
        add(R.layout.fragment_user_center, "fragment_user_center", B + "FragmentUserCenterBinding2");
        add(R.layout.fragment_user_info_410, "fragment_user_info_410", B + "FragmentUserCenterBinding");
        add(R.layout.full_mode_player, "full_mode_player", B + "FullModePlayerBinding");
        add(R.layout.game_info, "game_info", B + "GameInfoBinding");
        add(R.layout.game_list_empty, "game_list_empty", B + "GameListEmptyBinding");
        add(R.layout.game_list_item, "game_list_item", B + "ItemGameListBinding");
        add(R.layout.gamepad_setting, "gamepad_setting", B + "GamepadSettingBinding");
        add(R.layout.include_app_msg_tip_num_view, "include_app_msg_tip_num_view", B + "AppMsgTipNumViewBindingImpl");
        // BottomNavigatorBindingImpl is also registered for include_userinfo_quick_svip_layout
        // further down, so its constructor receives roots of either layout.
        add(R.layout.include_fragment_user_bottom_navigator, "include_fragment_user_bottom_navigator", B + "BottomNavigatorBindingImpl");
        add(R.layout.include_fragment_user_bottom_navigator410, "include_fragment_user_bottom_navigator410", B + "IncludeMenuBindingImpl");
        add(R.layout.include_fragment_user_cat, "include_fragment_user_cat", B + "UserCatBindingImpl");
        add(R.layout.include_fragment_user_center_title, "include_fragment_user_center_title", B + "UserCenterTitleBindingImpl");
        add(R.layout.include_fragment_user_center_title410, "include_fragment_user_center_title410", B + "IncludeNickBindingImpl");
        add(R.layout.include_fragment_user_info_banner, "include_fragment_user_info_banner", B + "UserInfoBannerBindingImpl");
        add(R.layout.include_game_queue_title, "include_game_queue_title", B + "GameQueueTitleBindingImpl");
        add(R.layout.include_game_queue_user_info, "include_game_queue_user_info", B + "VideoMasterBindingImpl");
        add(R.layout.include_game_queue_video_info_center, "include_game_queue_video_info_center", B + "GameQueueVideoInfoCenterBindingImpl");
        add(R.layout.include_game_queue_vip_info_center_refer, "include_game_queue_vip_info_center_refer", B + "GameQueueVipInfoCenterReferBindingImpl");
        add(R.layout.include_home_title_view, "include_home_title_view", B + "AppMsgIndicatorBinding");
        add(R.layout.include_item_home_more_titel, "include_item_home_more_titel", B + "IncludeItemHomeMoreTitleBindingImpl");
        add(R.layout.include_item_my_game_list_select_level, "include_item_my_game_list_select_level", B + "SelectLevelBindingImpl");
        add(R.layout.include_root_layout, "include_root_layout", B + "IncludeRootLayoutBinding");
        add(R.layout.include_user_menu_item, "include_user_menu_item", B + "MenuItemBindingImpl");
        // Second layout for BottomNavigatorBindingImpl. It still gets its own tag check and its
        // own constructor cache slot, so the two are resolved separately even though they load the
        // same class.
        add(R.layout.include_userinfo_quick_svip_layout, "include_userinfo_quick_svip_layout", B + "BottomNavigatorBindingImpl");
        add(R.layout.item_bind_choose, "item_bind_choose", B + "ItemSelectableAccountBinding");
        add(R.layout.item_coupon_list, "item_coupon_list", B + "MeasureItemBinding");
        // Both coupon package layouts, this one and item_coupon_package_list, go to
        // CouponItemBinding, which therefore receives roots of two different layouts.
        add(R.layout.item_coupon_package_invalid, "item_coupon_package_invalid", B + "CouponItemBinding");
        add(R.layout.item_coupon_package_list, "item_coupon_package_list", B + "CouponItemBinding");
        add(R.layout.item_extend_no_used_serial, "item_extend_no_used_serial", B + "ItemGameRebateBinding");
        add(R.layout.item_find_multi_video_top_img_1008_567_bottom_title, "item_find_multi_video_top_img_1008_567_bottom_title", B + "FindMultiVideoItemBindingImpl");
        add(R.layout.item_find_top_img_content, "item_find_top_img_content", B + "FindItemBinding");
        add(R.layout.item_find_video_img, "item_find_video_img", B + "ItemFindVideoImgBindingImpl");
        add(R.layout.item_game_category_sub_tab, "item_game_category_sub_tab", B + "ItemGameCardBinding");
        add(R.layout.item_game_detail_image, "item_game_detail_image", B + "GameDetailImageBindingImpl");
        add(R.layout.item_game_extend_item, "item_game_extend_item", B + "ExtendItemBindingImpl");
        add(R.layout.item_game_info_intro_game_img_text, "item_game_info_intro_game_img_text", B + "ImageTitleBindingImpl");
        add(R.layout.item_game_share, "item_game_share", B + "ItemGameShareBinding");
        add(R.layout.item_home_multi_any_pic_action, "item_home_multi_any_pic_action", B + "RecyclerTitleBinding");
        add(R.layout.item_home_multi_child_new_img_250_340_hor_list, "item_home_multi_child_new_img_250_340_hor_list", B + "ItemHomeMultiChildBindingImpl");
        add(R.layout.item_home_multi_child_new_img_hor_list, "item_home_multi_child_new_img_hor_list", B + "ItemImageViewBinding");
        add(R.layout.item_home_multi_child_new_ver_big_img_text_list, "item_home_multi_child_new_ver_big_img_text_list", B + "ImageTitleItemBinding");
        add(R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list, "item_home_multi_parent_new_big_head_1008_620_ver_list", B + "HomeMultiParentItemBindingImpl");
        add(R.layout.item_home_multi_reviewer_ver_sub_action, "item_home_multi_reviewer_ver_sub_action", B + "ItemHomeMultiReviewerVerSubActionBindingImpl");
        add(R.layout.item_home_multi_sub_parent_new_big_488_208_ver_list, "item_home_multi_sub_parent_new_big_488_208_ver_list", B + "HomeGameGroupBinding");
        add(R.layout.item_home_multi_sub_parent_new_hor_edge_list, "item_home_multi_sub_parent_new_hor_edge_list", B + "ItemHomeMultiSubParentBindingImpl");
        add(R.layout.item_home_multi_sub_parent_new_hor_list, "item_home_multi_sub_parent_new_hor_list", B + "HomeMultiSubParentHorListBindingImpl");
        add(R.layout.item_mygame_advert, "item_mygame_advert", B + "GameTimeItemBinding");
        add(R.layout.item_mygame_select, "item_mygame_select", B + "ItemMyGameListBinding");
        add(R.layout.item_new_game_inner_menu_list, "item_new_game_inner_menu_list", B + "ItemImageTextBinding");
        add(R.layout.item_room_game_tips, "item_room_game_tips", B + "SingleTextBinding");
        add(R.layout.item_room_list, "item_room_list", B + "RoomItemBinding");
        add(R.layout.layout_finish_join_game, "layout_finish_join_game", B + "ItemFinishBinding");
        add(R.layout.linear_layout_impl, "linear_layout_impl", B + "LinearLayoutBindingImpl");
        add(R.layout.login_form, "login_form", B + "LoginFormBinding");
        add(R.layout.my_msg_list_item, "my_msg_list_item", B + "MyMsgListItemBinding");
        add(R.layout.order_item, "order_item", B + "OrderItemBinding");
        add(R.layout.over_time_banner, "over_time_banner", B + "OverTimeBannerBinding");
        add(R.layout.recommend_banner, "recommend_banner", B + "RecommendBannerBinding");
        add(R.layout.register_form, "register_form", B + "RegisterFormBinding");
        add(R.layout.reset_password, "reset_password", B + "ResetPasswordBinding");
        add(R.layout.save_list, "save_list", B + "SaveListBinding");
        add(R.layout.set_activity_root, "set_activity_root", B + "SetActivityRootBinding");
        add(R.layout.setting_msg, "setting_msg", B + "SettingMsgBinding");
        add(R.layout.settings, "settings", B + "SettingsBinding");
        add(R.layout.simple_linear, "simple_linear", B + "SimpleLinearBinding");
        add(R.layout.state_recycler, "state_recycler", B + "StateRecyclerBinding");
        add(R.layout.tab_layout_pager, "tab_layout_pager", B + "TabLayoutPagerBinding");
        add(R.layout.user_info_header, "user_info_header", B + "UserInfoHeaderBinding");
        add(R.layout.video_foreground_play_control_large, "video_foreground_play_control_large", B + "PlayControlLargeBindingImpl");
        add(R.layout.view_full_mode_end_player, "view_full_mode_end_player", B + "FullModeEndPlayerBindingImpl");
        add(R.layout.view_open_vip_layout, "view_open_vip_layout", B + "LinearLayoutBinding");
        add(R.layout.view_teenager_mode_tip, "view_teenager_mode_tip", B + "OkButtonBinding");
        // Entries need not stay sorted, and this one follows the view_ lines. Order matters only
        // when a layout id or name repeats, because then the later add replaces the earlier
        // entries.
        add(R.layout.video_foreground_play_control, "video_foreground_play_control", B + "VideoPlayControlBindingImpl");
        // VirtualPadListActivity and SteamPriceListActivity read these layouts through GamepadListItemBinding and
        // SteamPricelistActivityBinding, whose first-commit concretes these are.
        add(R.layout.item_gamepad_list, "item_gamepad_list", B + "ItemGamepadBinding");
        add(R.layout.activity_steam_pricelist, "activity_steam_pricelist", B + "RentDetailBinding");
        // ---- databinding/ and screen bindings (owner: bindscreens) ----
        add(R.layout.activity_about, "activity_about", B + "ActivityAboutBindingImpl");
        // Layout names must match the resource name character for character, as in
        // activity_acount_secury_scondary. The name builds the tag the root must carry, so any
        // difference makes every bind of that layout throw IllegalArgumentException.
        add(R.layout.activity_acount_secury_scondary, "activity_acount_secury_scondary", D + "AccountSecurySecondaryBindingImpl");
        add(R.layout.activity_add_friend, "activity_add_friend", D + "ActivityAddFriendBindingImpl");
        add(R.layout.activity_chat_user_block_list, "activity_chat_user_block_list", D + "ChatUserBlockBindingImpl");
        add(R.layout.activity_chat_user_info, "activity_chat_user_info", D + "ChatUserInfoBindingImpl");
        add(R.layout.activity_chat_user_list, "activity_chat_user_list", D + "ChatUserListBindingImpl");
        add(R.layout.activity_collection_list, "activity_collection_list", D + "CollectionListActivityBindingImpl");
        add(R.layout.activity_coupon_list, "activity_coupon_list", B + "CouponListBindingImpl");
        add(R.layout.activity_coupon_package, "activity_coupon_package", D + "CouponPackageBindingImpl");
        add(R.layout.activity_coupon_package_invalid, "activity_coupon_package_invalid", D + "CouponPackageInvalidBindingImpl");
        add(R.layout.activity_game_extend_detail, "activity_game_extend_detail", D + "GameExtendDetailBindingImpl");
        add(R.layout.activity_game_fast_share_test, "activity_game_fast_share_test", D + "ActivityGameFastShareTestBindingImpl");
        add(R.layout.activity_game_list, "activity_game_list", D + "GameListActivityBindingImpl");
        add(R.layout.activity_game_queue_step, "activity_game_queue_step", D + "GameQueueStepBindingImpl");
        add(R.layout.activity_game_search, "activity_game_search", B + "GameSearchBindingImpl");
        add(R.layout.activity_gamepad_list, "activity_gamepad_list", D + "ActivityGamepadListBindingImpl");
        add(R.layout.activity_home_tabs, "activity_home_tabs", D + "HomeTabActivityBindingImpl");
        add(R.layout.activity_jshare_setting, "activity_jshare_setting", D + "ActivityJshareSettingBindingImpl");
        add(R.layout.activity_login, "activity_login", B + "ActivityLoginBindingImpl");
        add(R.layout.activity_main, "activity_main", B + "MainBindingImpl");
        add(R.layout.activity_msg_comment_zan, "activity_msg_comment_zan", D + "MsgCommentZanBindingImpl");
        add(R.layout.activity_my_address_info, "activity_my_address_info", B + "EditProfileBinding");
        add(R.layout.activity_my_coupon_package_detail, "activity_my_coupon_package_detail", B + "CouponPackageDetailBindingImpl");
        add(R.layout.activity_my_edit, "activity_my_edit", D + "ActivityMyEditBindingImpl");
        add(R.layout.activity_my_video_list, "activity_my_video_list", D + "MyVideoListBindingImpl");
        add(R.layout.activity_payhistory, "activity_payhistory", D + "PayHistoryBindingImpl");
        add(R.layout.activity_recent_game, "activity_recent_game", B + "ActivityRecentGameBindingImpl");
        add(R.layout.activity_register, "activity_register", D + "RegisterBindingImpl");
        add(R.layout.activity_room_list, "activity_room_list", B + "ActivityRoomListBindingImpl");
        add(R.layout.activity_set_and_input_pwd, "activity_set_and_input_pwd", B + "SetAndInputPwdBindingImpl");
        add(R.layout.activity_setting, "activity_setting", D + "SettingBindingImpl");
        add(R.layout.activity_simple_fragment, "activity_simple_fragment", B + "SimpleFragmentBindingImpl");
        add(R.layout.activity_task_cetner, "activity_task_cetner", D + "ActivityTaskCenterBindingImpl");
        add(R.layout.activity_teenager_mode, "activity_teenager_mode", B + "TeenagerModeBindingImpl");
        add(R.layout.activity_video_category, "activity_video_category", D + "VideoCategoryBindingImpl");
        add(R.layout.activity_video_center, "activity_video_center", D + "VideoCenterBindingImpl");
        add(R.layout.activity_video_center_detail, "activity_video_center_detail", D + "VideoCenterDetailBindingImpl");
        add(R.layout.activity_visitabindaccount, "activity_visitabindaccount", B + "BindActivityBindingImpl");
        add(R.layout.activity_webview, "activity_webview", D + "ActivityWebviewBindingImpl");
        add(R.layout.dialog_exit_pop, "dialog_exit_pop", B + "DialogExitPopBindingImpl");
        add(R.layout.dialog_keyboard, "dialog_keyboard", D + "VirtualKeyboardBindingImpl");
        add(R.layout.dialog_paytypelist, "dialog_paytypelist", B + "DialogPaytypelistBindingImpl");
        add(R.layout.dialog_queue_select_region, "dialog_queue_select_region", B + "DialogQueueSelectRegionBindingImpl");
        add(R.layout.dialog_splash_ad, "dialog_splash_ad", B + "SplashAdBindingImpl");
        add(R.layout.dialog_teenager_mode_tip, "dialog_teenager_mode_tip", B + "JoinDialogBindingImpl");
        add(R.layout.fragment_account_security, "fragment_account_security", B + "AccountSecurityBindingImpl");
        add(R.layout.fragment_account_secury, "fragment_account_secury", B + "AccountSecuryBindingImpl");
        add(R.layout.fragment_bindphone, "fragment_bindphone", B + "BindPhoneBindingImpl");
        add(R.layout.fragment_find_parent, "fragment_find_parent", B + "FragmentFindParentBindingImpl");
        add(R.layout.fragment_game_category, "fragment_game_category", B + "FragmentGameCategoryBindingImpl");
        add(R.layout.fragment_game_info_intro, "fragment_game_info_intro", B + "FragmentGameInfoIntroBindingImpl");
        add(R.layout.fragment_game_list, "fragment_game_list", B + "FragmentGameListBindingImpl");
        add(R.layout.fragment_game_list2, "fragment_game_list2", B + "GameListBindingImpl");
        add(R.layout.fragment_home_sub_vp, "fragment_home_sub_vp", B + "HomeTabsBindingImpl");
        add(R.layout.fragment_image, "fragment_image", D + "FeedImageViewerBindingImpl");
        add(R.layout.fragment_input_code, "fragment_input_code", B + "FragmentInputCodeBindingImpl");
        add(R.layout.fragment_login, "fragment_login", B + "FragmentLoginBindingImpl");
        add(R.layout.fragment_loginactivity_login, "fragment_loginactivity_login", B + "LoginFragmentBindingImpl");
        add(R.layout.fragment_loginactivity_register, "fragment_loginactivity_register", B + "RegisterFragmentBindingImpl");
        add(R.layout.fragment_mygamelist, "fragment_mygamelist", B + "FragmentMyGameListBindingImpl");
        add(R.layout.fragment_no_sim_login, "fragment_no_sim_login", B + "NoSimLoginBindingImpl");
        add(R.layout.fragment_phonecode_login, "fragment_phonecode_login", B + "PhoneCodeLoginBindingImpl");
        add(R.layout.fragment_pidlog, "fragment_pidlog", B + "InitPidLogBindingImpl");
        add(R.layout.fragment_question, "fragment_question", B + "QuestionBindingImpl");
        add(R.layout.fragment_room_list_groupbygame, "fragment_room_list_groupbygame", B + "FragmentRoomListGroupbygameBindingImpl");
        add(R.layout.fragment_roomlist, "fragment_roomlist", B + "RoomListBindingImpl");
        add(R.layout.fragment_task_center_list, "fragment_task_center_list", B + "TaskCenterListBindingImpl");
        add(R.layout.fragment_verify_phone, "fragment_verify_phone", B + "FragmentVerifyPhoneBindingImpl");
        add(R.layout.fragment_video_list, "fragment_video_list", B + "FindBindingImpl");
        add(R.layout.fragment_welcome, "fragment_welcome", B + "FragmentWelcomeBindingImpl");
        add(R.layout.include_game_category_sort_tab, "include_game_category_sort_tab", B + "IncludeGameCategorySortTabBindingImpl");
        add(R.layout.include_game_info_section, "include_game_info_section", B + "IncludeGameInfoSectionBindingImpl");
        add(R.layout.include_game_search_header, "include_game_search_header", B + "GameSearchHeaderBindingImpl");
        add(R.layout.include_home_multi_banner_970, "include_home_multi_banner_970", B + "ItemHomeBanner970BindingImpl");
        add(R.layout.include_no_sim_third_party, "include_no_sim_third_party", B + "IncludeNoSimThirdPartyBindingImpl");
        // All five include_queue_step layouts resolve under D, unlike the include_game_queue
        // layouts in the first section, which use B.
        add(R.layout.include_queue_step_bottom_bar, "include_queue_step_bottom_bar", D + "IncludeQueueStepBottomBarBindingImpl");
        add(R.layout.include_queue_step_loading_page, "include_queue_step_loading_page", D + "IncludeQueueStepLoadingPageBindingImpl");
        add(R.layout.include_queue_step_progress_page, "include_queue_step_progress_page", D + "IncludeQueueStepProgressPageBindingImpl");
        add(R.layout.include_queue_step_queue_list_page, "include_queue_step_queue_list_page", D + "IncludeQueueStepQueueListPageBindingImpl");
        add(R.layout.include_queue_step_vip_banner, "include_queue_step_vip_banner", D + "IncludeQueueStepVipBannerBindingImpl");
        add(R.layout.include_third_party_login, "include_third_party_login", B + "IncludeThirdPartyLoginBindingImpl");
        add(R.layout.include_video_detail_bottom_bar, "include_video_detail_bottom_bar", D + "IncludeVideoDetailBottomBarBindingImpl");
        add(R.layout.include_video_player_bottom, "include_video_player_bottom", B + "IncludeVideoPlayerBottomBindingImpl");
        add(R.layout.item_banner_img, "item_banner_img", B + "BannerImgItemBindingImpl");
        add(R.layout.item_banner_img_noscale, "item_banner_img_noscale", B + "BannerImageBindingImpl");
        add(R.layout.item_chat_user_list, "item_chat_user_list", D + "ChatUserItemBindingImpl");
        add(R.layout.item_find_grid, "item_find_grid", B + "ItemFindGridBindingImpl");
        add(R.layout.item_find_multi_big_img_1008_600, "item_find_multi_big_img_1008_600", B + "ImageTextItemBindingBaseImpl");
        add(R.layout.item_find_multi_right_img_460_240_left_title, "item_find_multi_right_img_460_240_left_title", B + "ItemFindRightImgLeftTitleBindingImpl");
        add(R.layout.item_find_multi_sub_top_img_460_460_bottom_title, "item_find_multi_sub_top_img_460_460_bottom_title", B + "ItemFindMulti460BindingImpl");
        add(R.layout.item_find_right_img_content, "item_find_right_img_content", B + "ItemFindRightImgBindingImpl");
        add(R.layout.item_find_top_content, "item_find_top_content", B + "ItemFindTopContentBindingImpl");
        add(R.layout.item_game_category_parent_tab, "item_game_category_parent_tab", B + "ItemTabBindingImpl");
        add(R.layout.item_game_list, "item_game_list", D + "ItemGameBindingImpl");
        add(R.layout.item_game_queue_progress, "item_game_queue_progress", D + "ItemGameQueueProgressBindingImpl");
        add(R.layout.item_game_search_recommend, "item_game_search_recommend", B + "ItemGameSearchRecommendBindingImpl");
        add(R.layout.item_game_setting_choose, "item_game_setting_choose", B + "GameSettingChooseItemBindingImpl");
        add(R.layout.item_gameing_virtual_list, "item_gameing_virtual_list", B + "ItemGameingVirtualListBindingImpl");
        add(R.layout.item_grid_img, "item_grid_img", B + "HeadItemBindingImpl");
        add(R.layout.item_home_any_category_sub_action, "item_home_any_category_sub_action", B + "ItemSubTextBindingImpl");
        add(R.layout.item_home_multi_action, "item_home_multi_action", B + "ItemHomeHotActionBindingImpl");
        add(R.layout.item_home_multi_advert, "item_home_multi_advert", B + "ItemHomeAdvertBindingImpl");
        add(R.layout.item_home_multi_any_category_action, "item_home_multi_any_category_action", B + "ItemHomeAnyCategoryBindingImpl");
        add(R.layout.item_home_multi_any_pic_sub_action, "item_home_multi_any_pic_sub_action", B + "ItemGridBindingImpl");
        add(R.layout.item_home_multi_banner_action, "item_home_multi_banner_action", B + "BannerBindingBaseImpl");
        add(R.layout.item_home_multi_big_img_970_970_single, "item_home_multi_big_img_970_970_single", B + "ItemHomeBigImgTextBinding2Impl");
        add(R.layout.item_home_multi_big_img_970_970_view_sub, "item_home_multi_big_img_970_970_view_sub", B + "ItemHomeBigImgSubBindingImpl");
        add(R.layout.item_home_multi_child_new_hor_list, "item_home_multi_child_new_hor_list", B + "ItemTabHorizontalBindingImpl");
        add(R.layout.item_home_multi_child_new_img_424_264_hor_list, "item_home_multi_child_new_img_424_264_hor_list", B + "Multi424M264ItemBindingImpl");
        add(R.layout.item_home_multi_child_new_img_488_208_hor_list, "item_home_multi_child_new_img_488_208_hor_list", B + "Ver488M208ItemBindingImpl");
        add(R.layout.item_home_multi_child_new_img_game_234_343_hor_list, "item_home_multi_child_new_img_game_234_343_hor_list", B + "ItemParentTop1008BindingImpl");
        add(R.layout.item_home_multi_child_new_img_text_450_210_ver_list, "item_home_multi_child_new_img_text_450_210_ver_list", B + "ItemParent450BindingImpl");
        add(R.layout.item_home_multi_child_new_ver_img_text_list, "item_home_multi_child_new_ver_img_text_list", B + "TabVerItemBindingImpl");
        add(R.layout.item_home_multi_hor_hot_action, "item_home_multi_hor_hot_action", B + "ItemHomeHorHotBindingImpl");
        add(R.layout.item_home_multi_hor_hot_sub_action, "item_home_multi_hor_hot_sub_action", B + "ItemSubRoundImageBindingImpl");
        add(R.layout.item_home_multi_hot_action, "item_home_multi_hot_action", B + "ItemHomeHotBindingImpl");
        add(R.layout.item_home_multi_sub_hot_action, "item_home_multi_sub_hot_action", B + "ItemSubBannerBindingImpl");
        add(R.layout.item_home_multi_sub_trial_new_action, "item_home_multi_sub_trial_new_action", B + "ItemHomeTrialBindingImpl");
        add(R.layout.item_msg_zan_chat, "item_msg_zan_chat", D + "MsgZanItemBindingImpl");
        add(R.layout.item_my_game_list_sub_hot_recommend, "item_my_game_list_sub_hot_recommend", B + "SimailerItemBindingImpl");
        add(R.layout.item_mygame_smailer_list, "item_mygame_smailer_list", B + "ItemMyGameHotRecommendBindingImpl");
        add(R.layout.item_mygamenormal, "item_mygamenormal", B + "ItemMyCollectBindingImpl");
        add(R.layout.item_queue_select_region, "item_queue_select_region", B + "ItemQueueSelectRegionBindingImpl");
        add(R.layout.item_queued_user, "item_queued_user", B + "QueuedUserItemBindingImpl");
        add(R.layout.item_room_game_list, "item_room_game_list", B + "ItemRoomGameListBindingImpl");
        add(R.layout.item_savelist, "item_savelist", B + "ItemSavelistBindingImpl");
        add(R.layout.item_steam_price, "item_steam_price", D + "SteamPriceItemBindingImpl");
        add(R.layout.item_task_center_list, "item_task_center_list", B + "TaskCenterItemBindingImpl");
        add(R.layout.item_video_category, "item_video_category", D + "VideoCategoryItemBindingImpl");
        add(R.layout.item_video_center_detail_chat, "item_video_center_detail_chat", B + "ItemVideoCenterDetailChatBindingImpl");
        add(R.layout.layout_empty, "layout_empty", D + "GameQuitAdvertPresenterImpl");
        add(R.layout.layout_find_item_extend_func, "layout_find_item_extend_func", B + "FindExtendFuncBindingImpl");
        add(R.layout.layout_find_video_content, "layout_find_video_content", B + "FindVideoContentBindingImpl");
        add(R.layout.layout_find_video_player, "layout_find_video_player", B + "IncludedBindingImpl");
        add(R.layout.layout_game_search_empty, "layout_game_search_empty", D + "LayoutGameSearchEmptyBindingImpl");
        add(R.layout.layout_game_search_hot_recommend, "layout_game_search_hot_recommend", B + "GameSearchHotRecommendBindingImpl");
        add(R.layout.layout_game_search_recommend, "layout_game_search_recommend", B + "GameSearchRecommendBindingImpl");
        add(R.layout.layout_include_find_head_info, "layout_include_find_head_info", B + "FindHeadInfoBindingImpl");
        add(R.layout.layout_item_coupon_detail_head, "layout_item_coupon_detail_head", D + "LayoutItemCouponDetailHeadBindingImpl");
        // Last line of this section. Entries are found only by layout id or name, so where a line
        // sits in the list has no effect on lookups.
        add(R.layout.view_birth_select_window, "view_birth_select_window", D + "ViewBirthSelectWindowBindingImpl");
        // ---- detail screens (owner: detail): game detail, regions, saves, rooms, pads ----
        add(R.layout.activity_game_info, "activity_game_info", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.activity_region_list, "activity_region_list", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.activity_region_all_test, "activity_region_all_test", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.activity_region_single_test, "activity_region_single_test", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.fragment_copy_save, "fragment_copy_save", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        // ---- "my" tab screens (owner: my): layouts read by id through ScreenBinding ----
        add(R.layout.activity_my_msg_category, "activity_my_msg_category", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.activity_my_msg_list, "activity_my_msg_list", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.fragment_feedback, "fragment_feedback", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        add(R.layout.fragment_pay_history_page, "fragment_pay_history_page", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
        // A line here is all the registration a layout needs, since getDataBinder and getLayoutId
        // read nothing but these tables.
        add(R.layout.fragment_setting_detail, "fragment_setting_detail", "cn.tellanor.client.mobile.gamedetail.ScreenBinding");
    }

    /**
     * Puts one pair into all three maps. A repeated layout id replaces its class and name, but the
     * old name stays in layoutIds, still pointing at that id. A repeated name points layoutIds at
     * the newer id only. add is called only from the constructor, before any bind can fill the
     * constructor cache.
     */
    private void add(int layoutId, String layoutName, String bindingClass) {
        classNames.put(layoutId, bindingClass);
        layoutNames.put(layoutId, layoutName);
        layoutIds.put(layoutName, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String className = classNames.get(layoutId);
        // An unregistered id returns null rather than raising an error, and this check comes
        // before the tag test, so foreign layouts never throw here.
        if (className == null) {
            return null;
        }
        // The root must still carry its layout tag: a root that was bound already has lost it.
        Object tag = view.getTag();
        // The expected tag is exact: for activity_main it is "layout/activity_main_0". A null tag
        // or a qualified form such as "layout-land/activity_main_0" throws here, even though
        // getLayoutId accepts the qualified form.
        if (!("layout/" + layoutNames.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutNames.get(layoutId) + " is invalid. Received: " + tag);
        }
        try {
            Constructor<?> constructor;
            // SparseArray is not thread-safe, so the check and the put happen under one lock, and
            // two threads binding the same layout load the class only once. Class.forName runs
            // inside the lock, so a slow first load holds up other binds.
            synchronized (constructors) {
                constructor = constructors.get(layoutId);
                if (constructor == null) {
                    // Requires a public constructor taking exactly (DataBindingComponent, View). A
                    // class without one ends in NoSuchMethodException, which is reported as
                    // IllegalStateException below.
                    constructor = Class.forName(className).getConstructor(DataBindingComponent.class, View.class);
                    constructors.put(layoutId, constructor);
                }
            }
            // Runs outside the lock, since building the binding touches only this view. A class
            // that is not a ViewDataBinding fails the cast with ClassCastException, which neither
            // catch handles.
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (InvocationTargetException e) {
            // The binding's own constructor threw. A RuntimeException is rethrown unchanged so
            // callers see the real failure, while checked exceptions and Errors are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot bind " + className, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + className, e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // "layout/fragment_about_0" -> "fragment_about"
        if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        // Takes everything after the first '/', so "layout-land/settings_0" also resolves to
        // settings. A name missing from the table gives 0, the same as a malformed tag.
        Integer id = layoutIds.get(tag.substring(tag.indexOf('/') + 1, tag.length() - 2));
        return id == null ? 0 : id;
    }
}
