/*
 * Collects the shared keys, String.format patterns, page paths and numeric codes that other code
 * looks up by value, plus a few small helpers. The API base address is read once from a system
 * property into the mutable static channel, and apiHost is derived from it at the same moment.
 * getH5Domain reads the H5 domain from the AppState config. ClickEventListener gathers an event
 * key and value through chained setters, and its fire method sends them through
 * reportGameDetailClick, which posts a "GoToGameDetail" event to MobclickAgent. join flattens any
 * values into one pipe-separated string.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import app.data.AppContext;
import app.data.AppState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class AppConstants {
    /**
     * Defaults.EMPTY is the fallback returned by getH5Domain for a null context and the starting
     * value of both ClickEventListener fields.
     */
    public static class Defaults {
        public static final String EMPTY = "";
    }
    public static final String EMPTY_STRING = "";
    /**
     * Numeric codes are matched by exact value. From CODE_200014 on, the values have six digits,
     * so they do not continue the 20001 to 20013 run. The sequence also steps from 200022 straight
     * to 200024.
     */
    public static final int CODE_20001 = 20001;
    public static final int CODE_20002 = 20002;
    public static final int CODE_20003 = 20003;
    public static final int CODE_20004 = 20004;
    public static final int CODE_20005 = 20005;
    public static final int CODE_20006 = 20006;
    public static final int CODE_20007 = 20007;
    public static final int CODE_20008 = 20008;
    public static final int CODE_20009 = 20009;
    public static final int CODE_20010 = 20010;
    public static final int CODE_20011 = 20011;
    public static final int CODE_20012 = 20012;
    public static final int CODE_20013 = 20013;
    public static final int CODE_200014 = 200014;
    public static final int CODE_200015 = 200015;
    public static final int CODE_200016 = 200016;
    public static final int CODE_200017 = 200017;
    public static final int CODE_200018 = 200018;
    public static final int CODE_200019 = 200019;
    public static final int CODE_200020 = 200020;
    public static final int CODE_200021 = 200021;
    public static final int CODE_200022 = 200022;
    public static final int CODE_200024 = 200024;
    public static final int CODE_200025 = 200025;
    public static final int CODE_200026 = 200026;
    public static final int CODE_200027 = 200027;
    public static final int CODE_200028 = 200028;
    public static final int CODE_200029 = 200029;
    public static final int CODE_200030 = 200030;
    public static final int CODE_200031 = 200031;
    public static final int CODE_200032 = 200032;
    public static final int CODE_200033 = 200033;
    public static final int CODE_200034 = 200034;
    public static final int CODE_200035 = 200035;
    public static final int CODE_200036 = 200036;
    public static final int CODE_200037 = 200037;
    public static final int CODE_200038 = 200038;
    public static final int CODE_200039 = 200039;
    public static final int CODE_10001 = 10001;
    public static final int CODE_10002 = 10002;
    /**
     * TYPE_10_A and TYPE_10_B both equal 10, so a comparison with either matches the same input. A
     * switch cannot use both as case labels, because Java rejects duplicate constant case labels.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_10_A = 10;
    public static final int TYPE_10_B = 10;
    /**
     * These keys are compared as exact strings, so case and spelling count. For example,
     * ACCOUNT_ID is the camelCase "accountID", while DEVICE_ID is the lowercase "deviceid".
     */
    public static final String BEAN = "bean";
    public static final String DATA = "data";
    public static final String TAB_ID = "tab_id";
    public static final String PARAMS_URL = "params_url";
    public static final String ACCOUNT_ID = "accountID";
    public static final String ACTION_TYPE = "actionType";
    public static final String VERSION = "version";
    public static final String GAME_INFO = "gameinfo";
    public static final String DEVICE_ID = "deviceid";
    public static final String HW_DEVICE_ID = "hwdeviceid";
    public static final String LANGUAGE = "language";
    /**
     * The stored key is the literal value, not the constant's name, and the two do not always
     * match letter for letter. Callers should reference the constant rather than retype the name.
     */
    public static final String AUTODOWN_CONFIG = "CONFIG_SET_AUTODOWN";
    public static final String PROTOAL_CONFIG = "CONFIG_SET_PROTOAL";
    public static final String DEFAULT_CONFIG = "default_config";
    public static final String CONFIG_SET_SCREEN_ORIGIN = "CONFIG_SET_SCEEN_ORIGN";
    public static final String AUTO_RESUME_GAME_CONFIG = "CONFIG_SET_AUTO_RESUME_GAME";
    public static final String DISPLAY_SIZE_CONFIG = "CONFIG_SET_DISPLAY_SIZE";
    public static final String DISPLAY_QUALITY_CONFIG = "CONFIG_SET_DISPLAY_QUALITY";
    public static final String DECODE_TYPE_CONFIG = "CONFIG_SET_DECODE_TYPE";
    public static final String VIRTUAL_VIBRATE_CONFIG = "CONFIG_SET_VIRTUAL_VIRBATE";
    public static final String KEYBOARD_STATE_CONFIG = "CONFIG_SET_KEYBOARD_STATE";
    public static final String CONFIG_SET_SAVE_VIDEO_TIME = "CONFIG_SET_SAVE_VIDEO_TIME";
    /**
     * Each *_FORMAT value is a String.format pattern whose %d needs an integer argument. For
     * example, String.format(JSHARER_1_FPS_FORMAT, 3) gives "CONFIG_SET_JSHARER_1_FPS_3".
     * EXCLUSIVE_FPS_FORMAT takes two integers. Passing a non-integer to %d throws
     * IllegalFormatConversionException.
     */
    public static final String JSHARER_1_FPS_FORMAT = "CONFIG_SET_JSHARER_1_FPS_%d";
    public static final String EXCLUSIVE_DISPLAY_SIZE_FORMAT = "CONFIG_SET_EXCLUDESIVE_DISPLAY_SIZE_%d";
    public static final String EXCLUSIVE_FPS_FORMAT = "CONFIG_SET_EXCLUDESIVE_FPS_%d_%d";
    public static final String GAMEING_CHANGE_DISPLAY_SIZE = "GAMEING_CHANGE_DISPLAY_SIZE";
    public static final String JSHARER_DISPLAY_SIZE_FORMAT = "CONFIG_SET_JSHARER_DISPLAY_SIZE_%d";
    public static final String JSHARER_DISPLAY_QUALITY_FORMAT = "CONFIG_SETJSHARER__DISPLAY_QUALITY_%d";
    public static final String JSHARER_OPENB_FORMAT = "CONFIG_SET_JSHARER_OPENB_%d";
    public static final String JSHARER_LEVEL_FORMAT = "CONFIG_SET_JSHARER_LEVEL_%d";
    public static final String JSHARER_DECODE_TYPE_FORMAT = "CONFIG_SET_JSHARER_DECODE_TYPE_%d";

    public static final String VIDEO_FULL_FORMAT = "CONFIG_SET_VIDEO_FULL_%d";
    public static final String SET_XML_NAME = "SET_XML_NAME";
    public static final String NOTIFY_SETTING_FORMAT = "CONFIG_SET_NOTIFY_SETTING_%d";
    public static final String NOTIFY_GROUP_SETTING_FORMAT = "CONFIG_SET_NOTIFY_GROUP_SETTING_%d";

    /**
     * Every page path begins with "/", so joining one to a base that ends in "/" gives a doubled
     * slash. apiHost has its trailing slashes stripped for that kind of joining.
     */
    public static final String SCAN_PAGE_PATH = "/Clientui/Asher/scan.html";
    /**
     * 启动游戏的接口
     */
    public static final String GAME_START_PAGE_PATH = "/Clientui/Asher/game_start.html";
    /**
     * 游戏结束的接口
     */
    public static final String GAME_END_PAGE_PATH = "/Clientui/Asher/game_end.html";

    /**
     * 购买景豆
     */
    public static final String BUY_JSHARER_PAGE_PATH = "/Clientui/Asher/buy_jsharer.html";
    public static final String SVIP_PAGE_PATH = "/Clientui/Asher/tellanorSvip.html";
    public static final String GAME_BAR_PAGE_PATH = "/Clientui/Asher/gameBar.html";
    public static final String MESSAGE_PAGE_PATH = "/Clientui/Asher/message.html";
    public static final String RECHARGE_PAGE_PATH = "/Clientui/Asher/recharge.html";
    public static final String QA_PAGE_PATH = "/Clientui/Asher/QA.html";

    public static final String GAME_LIST = "GameList";
    public static final String RUNNING_GAMES = "running_games";
    public static final String CATEGORY = "category";
    public static final String ACTION_SHOW_HOME_TAB = "ACTION_SHOW_HOME_TAB";
    public static final String ACTION_SHOW_GAME_TAB = "ACTION_SHOW_GAME_TAB";
    public static final String ACTION_SHOW_NET_ABORT_SPEED = "ACTION_SHOW_NET_ABORT_SPEED";

    public static final String DEVICE_CHANGE_NOTIFY_ACTION = "DEVICE_CHANGE_NOTIFY";
    public static final String SAVE_UPLOAD_SUCCESS_ACTION = "SAVE_UPLOAD_SUCCESS_ACTION";
    public static final String QUERY_RUNNING_GAME_RESULT_ACTION = "QUERY_RUNNING_GAME_RESULT";
    public static final String ACCOUNT_STATUS_CHANGE_ACTION = "ACCOUNT_STATUS_CHANGE";
    //设备信息
    public static final String GET_DEVICE_INFO = "get_device_info";
    public static final String UPDATE_USERINFO_ACTION = "UPDATE_USERINFO_ACTION";
    public static final String DEVICE_PERFORMANCE = "devicePerformance";
    //上次保存带宽
    public static final String LAST_SAVE_BITRATE_FORMAT = "last_save_bitrate_%d";
    public static final String CLIENT_TYPE = "client_type";
    /**
     * 是否自动选择地区
     */
    public static final String AUTO_SELECT_REGION = "auto_select_region";
    public static final String SHOW_FIND_LIST = "showFindList";
    public static final String SELECT_SAVE_START_GAME_MY_GAME_LIST_ACTION = "SLECET_SAVE_STARTGAME_MY_GAME_LIST_ACTION";
    public static final String SELECT_SAVE_START_GAME_ACTION = "SLECET_SAVE_STARTGAME_ACTION";

    public static final String AD_NAVIGATION_BAR_INFO = "AD_NAVIGATION_BAR_INFO";
    public static final String NEW_USER_INFO = "NEW_USER_INFO";
    public static final String USER = "User";
    public static final String CLIENT = "Client";
    //切换隐藏底部导航栏 HIDE_SYS_NAV_ACTION
    public static final String HIDE_SYS_NAV_ACTION = "HIDE_SYS_NAV_ACTION";
    public static final String GAME_PAUSED_TIME = "GAME_PAUSED_TIME";
    public static final String GAME_PAUSED = "GAME_PAUSED";
    //倒计时时间
    public static final String COUNTDOWN_TIME = "countdowntime";
    public static final String RESIGN_DIALOG_SHOW_TIME = "CONFIG_RESIGN_DIALOG_SHOW_TIME";
    public static final String RESIGN_DIALOG_SHOW_TIME_FORMAT = "CONFIG_RESIGN_DIALOG_SHOW_TIME_%d";
    public static final String  NOTIFICATION_CONNECT_GS_ACTION = "NOTIFATION_CONNECTGS_ACTION";

    /**
     * CUSTOM_GAMEPAD_CACHE_FORMAT and CUSTOM_GAMEPAD_CACHE_FORMAT_2 hold the same pattern, so they
     * build the same key for the same number. For example, 5 gives "CUSTOM_GAMEPAD_CACHE_5" from
     * either constant.
     */
    public static final String CUSTOM_GAMEPAD_SELECT_KEY_FORMAT = "CUSTOM_GAMEPAD_SELECT_KEY_%d";
    public static final String CUSTOM_GAMEPAD_CACHE_FORMAT = "CUSTOM_GAMEPAD_CACHE_%d";
    public static final String CUSTOM_GAMEPAD_CACHE_FORMAT_2 = "CUSTOM_GAMEPAD_CACHE_%d";
    public static final String  CUSTOM_GAMEPAD_XML_NAME = "CUSTOM_GAMPEAD_XML_NAME";
    public static final String  GAME_FLOAT_PERMISSION_SHOW_FLAG = "GAME_FLOAT_PERMISSION_SHOW_FLAG";
    public static final String MOBILE_NET_REFER_FLAG = "MOBILE_NET_REFER_FLAG";

    public static final String DEBUG_GO_SERVER_KCP_ADDRESS = "debug_go_server_kcp_address";
    public static final String DEBUG_GO_SERVER_KCP_ENABLE = "debug_go_server_kcp_enable";
    public static final String  IS_MAIL = "ismail";
    public static final String GAME_ID = "gameid";
    /**
     * EMPTY_N, EMPTY_P, EMPTY_TEXT, EMPTY_STRING and Defaults.EMPTY all hold the same literal, so
     * they can be swapped for one another.
     */
    public static final String EMPTY_N = "";
    public static final String EMPTY_P = "";
    public static final String EMPTY_TEXT = "";
    public static final String VIRTUAL_PAD_LEFT_JOYSTICK_OPTION = "VIRTUAL_PAD_LEFT_JOYSTICK_OPTION";
    public static final String VIRTUAL_PAD_RIGHT_JOYSTICK_OPTION = "VIRTUAL_PAD_RIGHT_JOYSTICK_OPTION";
    public static final String VIRTUAL_PAD_TRAN_OPTION = "VIRTUAL_PAD_TRAN_OPTION";
    public static final String VIRTUAL_PAD_TOUCH_BAND_SESS_OPTION = "VIRTUAL_PAD_TOUCH_BAND_SESS_OPTION";
    public static final String JSHARER_TEST_COMPLETE="jsharer_test_complete";
    public static final String REGION_ID = "regionID";
    public static final String LOGIN_TOKEN = "logintoken";

    public static final String IMG_URL = "imgUrl";
    public static final String GS_INFO = "gsinfo";
    public static final String BIND = "bind";
    public static final String BUNDLE = "bundle";
    public static final String ACTION = "action";

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * clientIp is a mutable static with no initializer, so it reads as null until some code
     * assigns it.
     */
    public static String clientIp;
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String GAME = "Game";
    public static final String MODE = "mode";
    public static final String IS_FROM_MY_GAME_LIST = "isFromMyGameList";
    public static final String IS_FROM_CHOICE = "isFromChoice";

    public static final String HAS_NEW_COUPON_PACKAGE = "hasNewCouponPackage";


    public static final String LOGIN = "login";
    public static final String BUY_GAME_DISPOSABLE_INSIDE_PAGE_PATH = "/Clientui/Asher/buy_game_disposable_inside.html";
    public static final String BUY_GAME_DISPOSABLE_PAGE_PATH = "/Clientui/Asher/buy_game_disposable.html";
    /**
     * Uses %s twice, so it takes two arguments of any type. For example, ("a", 7) gives
     * "my_game_list_advert_last_show_time_a_7". With fewer than two arguments, String.format
     * throws MissingFormatArgumentException.
     */
    public static final String MY_GAME_LIST_ADVERT_LAST_SHOW_TIME_FORMAT = "my_game_list_advert_last_show_time_%s_%s";
    public static final String IS_EXCHANGE_GAME = "isExchangeGame";



    public static final String PID = "pid";
    public static final String SERIAL_ID = "serial_id";
    public static final String SHOW_BAR_LOGO = "show_tellanor_bar_logo";
    public static final String PRODUCT = "product";

    public static final String LIST = "list";
    public static final String PID_LOGO = "pid_logo";
    public static final String GAME_MENU_SHOW_FIRST_FORMAT = "GAME_MENU_SHOW_FIRST_%d";
    public static final String VIDEO_MODE = "videoMode";
    public static final String DOMAIN = "domain";
    public static final String PAGE = "page";
    public static final String TAB_ID_CAMEL = "tabId";
    public static final String IS_LABEL = "isLabel";
    public static final String IS_FROM_NEW_QUEUE = "isFromNewQueue";
    /**
     * 弹框时间
     */
    public static final String LAST_BIND_DIALOG_SHOW_TIME_FORMAT = "LAST_BIND_DIALOG_SHOW_TIME_%d";
    public static final String END_TIME = "endTime";
    public static final String IN_FROM_DEST = "inFromDest";
    public static final String UM_CLICK_EVENT = "UmClickEvent";
    public static final String AGREEMENT_URL = "http://d.vendor.example/agreement_white.html";
    public static final String PA_PROFILE_FILE_NAME = "TellanorPaProfileFileName.xml";
    public static final String PRIVACY_POLICY_URL = "https://d2.vendor.example/PrivacyPolicy.html";
    public static final String NOTIFY_PERMISSION_DIALOG = "NOTIFY_PERMISSION_DIALOG";
    /**
     * The version tags are strings, so compare them with equals rather than ==. They are not
     * numbers and do not order numerically.
     */
    public static final String VERSION_2_TAG = "2";
    public static final String VERSION_3_TAG = "3";
    public static final String VERSION_4_TAG = "4";
    public static final String VERSION_6_TAG = "6";
    /**
     * The stored key is the literal "postion", so any lookup must use exactly that spelling.
     */
    public static final String POSITION = "postion";
    /**
     * 渠道: the API base URL. Its first value comes from the system property "tellanor.api.base"
     * (default http://127.0.0.1:8080/); the debug host-address setting replaces it at start-up.
     */
    public static String channel = System.getProperty("tellanor.api.base", "http://127.0.0.1:8080/");
    public static String apiHost = channel.replaceAll("/+$", "");

    public static final String BIG_SCENE_REGION_ID_FORMAT = "CONFIG_SET_GAMEING_BIG_SCENE_SELECT_REGION_ID_%d";
    public static final String IS_SHOW_BIND_ACTIVITY = "isShowBindActivity";

    /**
     * Returns whatever channel currently holds, including any reassignment made after start-up, so
     * it can differ from the value apiHost was built from.
     */
    public static String getChannel() {
        return channel;
    }

    /**
     * A null context returns Defaults.EMPTY without touching AppState. Otherwise the result is
     * whatever the AppState config holds for the client H5 domain.
     */
    public static String getH5Domain(Context context) {
        if (context == null) {
            return Defaults.EMPTY;
        }
        return AppState.getInstance(context).getConfig().getClient_h5_domain();
    }

    /**
     * With SOURCE retention the compiler discards this annotation, so reflection cannot see it at
     * runtime. It has no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateAnnotation {
    }

    /**
     * Four states whose ordinals follow the declared order, from STATE_TESTING at 0 to
     * STATE_OTHER_ERR at 3. Reordering the constants changes those ordinals.
     */
    public static enum TestState {
        STATE_TESTING, STATE_FINISH, STATE_TEST_ERR, STATE_OTHER_ERR
    }

    /**
     * The one-entry map is built before the context checks. A null context falls back to
     * AppContext.getContext(), and if that is also null the method returns without reporting.
     * Otherwise MobclickAgent receives the fixed event id "GoToGameDetail" with key mapped to
     * value.
     */
    public static void reportGameDetailClick(Context context, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        if (context == null) context = AppContext.getContext();
        if (context == null) return;
        MobclickAgent.onEvent(context, "GoToGameDetail", hashMap);
    }


    /**
     * onClick is empty, so attaching this listener to a View reports nothing by itself. Reporting
     * happens only when fire is called. The setters return this for chaining, and withKeys and
     * withValues forward to them.
     */
    public static class ClickEventListener implements View.OnClickListener {

        String eventKey = Defaults.EMPTY;
        String eventValue = Defaults.EMPTY;

        public ClickEventListener setEventKey(String key) {
            this.eventKey = key;
            return this;
        }

        public ClickEventListener setEventValue(String value) {
            this.eventValue = value;
            return this;
        }

        public ClickEventListener withKeys(String key) {
            return setEventKey(key);
        }

        public ClickEventListener withValues(String value) {
            return setEventValue(value);
        }

        @Override
        public void onClick(View v) {

        }

        public String getEventValue() {
            return eventValue;
        }

        public String getEventKey() {
            return eventKey;
        }

        /**
         * Reports only when both fields are non-empty. TextUtils.isEmpty counts both null and ""
         * as empty. For example, setting a key but leaving the value at its default sends nothing.
         */
        public void fire(Context context) {
            if (!TextUtils.isEmpty(eventKey) && !TextUtils.isEmpty(eventValue))
                AppConstants.reportGameDetailClick(context, eventKey, eventValue);
        }
    }

    /**
     * Joins the values with "|"; a value whose toString() fails is written as "0".
     */
    public static String join(Object... args) {
        // With no arguments the loop never runs, and the method returns an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {

            try {
                Object arg =  args[i];
                // A null element makes toString() throw NullPointerException. The catch prints the
                // stack trace and appends "0" in its place, so join("a", null, 3) gives "a|0|3".
                builder.append(arg.toString());
            } catch (Exception e) {
                e.printStackTrace();
                builder.append("0");
            }
            // The separator goes only between elements, never after the last one. So join("a")
            // gives "a", and join("a", "b") gives "a|b".
            if (i != args.length - 1) {
                builder.append("|");
            }
        }
        return builder.toString();
    }
}
