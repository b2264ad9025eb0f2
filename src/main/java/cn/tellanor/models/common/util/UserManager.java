/*
 * Singleton front for user data. Each getter asks AppState.getInstance afresh and returns what it
 * holds, while the current region lives only in this object's field. Several getters are plain
 * aliases of others.
 */
package cn.tellanor.models.common.util;

import android.content.Context;

import app.data.AppState;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

/**
 * The logged-in user as the models module reads it. It keeps no copy of its own: user and server
 * config come from app.data.AppState. It also holds the region the user is playing in
 * (setCurrentRegion), which stream settings use for the bitrate.
 */
public class UserManager {
    private static UserManager sInstance;
    private final Context mContext;
    /**
     * Only in memory: null until setCurrentRegion is called and not saved anywhere, so it is gone
     * when the process ends.
     */
    private RegionsBean mCurrentRegion;

    private UserManager(Context context) {
        // Keeps the application context when available, so the singleton holds no activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UserManager getInstance(Context context) {
        // Only the first call's context is used; later contexts are ignored.
        if (sInstance == null) {
            sInstance = new UserManager(context);
        }
        return sInstance;
    }

    public static UserManager with(Context context) {
        return getInstance(context);
    }

    private AppState state() {
        return AppState.getInstance(mContext);
    }

    public UserInfoBean getUserInfo() {
        return state().getUserInfo();
    }

    public UserInfoBean getUser() {
        return getUserInfo();
    }

    public UserInfoBean getCurrentUser() {
        return getUserInfo();
    }

    /** Replaces the user in memory. */
    public void setUserInfo(UserInfoBean user) {
        state().setUserInfo(user);
    }

    /** Replaces the user and saves it. */
    public void saveUser(UserInfoBean user) {
        state().saveUserInfo(user);
    }

    /** The server's configuration for this device (from the device-info answer). */
    public DeviceInfoUserInfoBean getConfig() {
        return state().getConfig();
    }

    public DeviceInfoUserInfoBean getDeviceInfo() {
        return getConfig();
    }

    /** Whether the user has a super-VIP level. */
    public boolean isVip() {
        UserInfoBean user = getUserInfo();
        // A missing user counts as not VIP; a level of 0 gives false, and any positive level, such
        // as 2, gives true.
        return user != null && user.getSvip_level() > 0;
    }

    public RegionsBean getCurrentRegion() {
        return mCurrentRegion;
    }

    public void setCurrentRegion(RegionsBean region) {
        mCurrentRegion = region;
    }
}
