/*
 * Holds the session objects in fields and mirrors three of them into a private preference file as
 * Gson JSON, reading them back once in the constructor. Setters for persisted values update the
 * field and write at once, so getters never touch storage; ads and regions live only in memory and
 * are empty again after a restart. Every accessor alias returns the same field, and the singleton
 * is built from whichever context asks first.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;

/**
 * The app's session state: the logged-in user (login answers), the device's user and server
 * config (get_device_info answer), the game run mode, the ad info and the region list. The user,
 * the device info and the run mode are kept in a preference file, so they outlive the process.
 */
public class AppState {

    private static final String PREFS_NAME = "Tellanor_App_State";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_DEVICE_USER_INFO = "device_user_info";
    private static final String KEY_RUN_MODE = "run_mode";

    /**
     * Created lazily under the class lock; context arguments given after the first call are
     * ignored.
     */
    private static AppState instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private UserInfoBean userInfo;
    private DeviceInfoUserInfoBean deviceInfoUserInfo;
    private GameRunModeBean runMode;
    private AdsInfoDataBean adsInfo;
    private List<RegionsBean> regions = new ArrayList<>();

    private AppState(Context context) {
        // The application context is taken so the singleton does not hold on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        userInfo = read(KEY_USER_INFO, UserInfoBean.class);
        deviceInfoUserInfo = read(KEY_DEVICE_USER_INFO, DeviceInfoUserInfoBean.class);
        runMode = read(KEY_RUN_MODE, GameRunModeBean.class);
    }

    public static synchronized AppState getInstance(Context context) {
        if (instance == null) {
            instance = new AppState(context);
        }
        return instance;
    }

    public static AppState getState(Context context) {
        return getInstance(context);
    }

    public static AppState from(Context context) {
        return getInstance(context);
    }

    /**
     * True while one of the app's activities is visible.
     */
    public static boolean isForeground(Context context) {
        return AppContext.isForeground();
    }

    /**
     * A missing key or a stored empty string gives null, and JSON that Gson cannot parse into the
     * type also gives null instead of throwing, so an unreadable entry starts from an empty state.
     */
    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    private void write(String key, Object value) {
        // A null value is stored as an empty string, which read turns back into null on the next
        // start; apply writes asynchronously.
        prefs.edit().putString(key, value == null ? "" : gson.toJson(value)).apply();
    }

    // ---- logged-in user ----

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public UserInfoBean getLoginInfo() {
        return userInfo;
    }

    public UserInfoBean getAccountInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        write(KEY_USER_INFO, userInfo);
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        setUserInfo(userInfo);
    }

    /**
     * With commit true the write finishes on the calling thread before returning; otherwise it is
     * queued with apply like the other setters.
     */
    public void saveUserInfo(UserInfoBean userInfo, boolean commit) {
        this.userInfo = userInfo;
        SharedPreferences.Editor editor = prefs.edit().putString(KEY_USER_INFO, userInfo == null ? "" : gson.toJson(userInfo));
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // ---- device info (get_device_info) ----

    public void setUserInfo(DeviceInfoUserInfoBean deviceInfoUserInfo) {
        // An overload of setUserInfo chosen by argument type: passing a DeviceInfoUserInfoBean
        // stores device info, not the logged-in user.
        this.deviceInfoUserInfo = deviceInfoUserInfo;
        write(KEY_DEVICE_USER_INFO, deviceInfoUserInfo);
    }

    public DeviceInfoUserInfoBean getDeviceInfoUserInfo() {
        return deviceInfoUserInfo;
    }

    public DeviceInfoUserInfoBean getConfig() {
        return deviceInfoUserInfo;
    }

    public DeviceInfoUserInfoBean getServerConfig() {
        return deviceInfoUserInfo;
    }

    // ---- game run mode ----

    public void setGameRunMode(GameRunModeBean runMode) {
        this.runMode = runMode;
        write(KEY_RUN_MODE, runMode);
    }

    public void saveRunMode(GameRunModeBean runMode) {
        setGameRunMode(runMode);
    }

    public void saveRunModeBean(GameRunModeBean runMode) {
        setGameRunMode(runMode);
    }

    public GameRunModeBean getGameRunMode() {
        return runMode;
    }

    public GameRunModeBean getRunModeBean() {
        return runMode;
    }

    // ---- ads ----

    public void setAdsInfo(AdsInfoDataBean adsInfo) {
        this.adsInfo = adsInfo;
    }

    public AdsInfoDataBean getAdsInfo() {
        return adsInfo;
    }

    // ---- regions ----

    public void setRegions(List<RegionsBean> regions) {
        // The list is copied, so later changes to the caller's list do not reach getRegion; null
        // clears it to an empty list.
        this.regions = regions == null ? new ArrayList<RegionsBean>() : new ArrayList<>(regions);
    }

    /**
     * The region with this id from the list last given to setRegions, or null.
     */
    public RegionsBean getRegion(int regionId) {
        // Linear scan; with duplicate ids the first in list order wins, and an empty list gives
        // null.
        for (RegionsBean region : regions) {
            if (region.getId() == regionId) {
                return region;
            }
        }
        return null;
    }
}
