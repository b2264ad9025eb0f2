/*
 * Static helpers that hand every call on to AppSettings or ImageUtils and add only small shaping:
 * narrowing raw callbacks, wrapping the game-info callback, reading settings into a
 * SettingConfig.DisplaySetting, and a few formatters that work on their own. Nothing is kept here
 * besides the debug file name. Every read therefore goes to the stored value at call time, and the
 * many same-named variants are interchangeable.
 */
package cn.tellanor.models.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.SettingEnums;
import app.net.NetCallback;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.models.common.bean.AXISEntity;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * The models module's settings and request helpers. They are the same settings and calls as
 * app.data.AppSettings / ImageUtils and hand on to them, so both read and write the same
 * preference values. What is added here: the settings grouped for the settings screens
 * (SettingConfig.DisplaySetting), the debug-settings file, joystick axes and small formatters.
 */
public class ParamUtil {
    /** The preference file of the hidden debug settings. */
    private static final String DEBUG_XML_NAME = "SET_XML_NAME";

    // ---------------- request parameters ----------------

    public static LinkedHashMap getBaseParams(Context context) {
        // All five parameter getters return exactly what AppSettings.buildCommonParams builds for
        // this context; the raw LinkedHashMap type leaves key and value types unchecked for
        // callers.
        return AppSettings.buildCommonParams(context);
    }

    public static LinkedHashMap getCommonParams(Context context) {
        return AppSettings.buildCommonParams(context);
    }

    public static LinkedHashMap commonParams(Context context) {
        return AppSettings.buildCommonParams(context);
    }

    public static LinkedHashMap baseParams(Context context) {
        return AppSettings.buildCommonParams(context);
    }

    public static LinkedHashMap getParams(Context context) {
        return AppSettings.buildCommonParams(context);
    }

    /**
     * buildUrl and appendParams both go to ImageUtils with the same arguments and differ only in
     * which ImageUtils method they call.
     */
    public static String buildUrl(Context context, String url, Map<String, String> params) {
        return ImageUtils.buildUrl(context, url, params);
    }

    public static String appendParams(Context context, String url, Map<String, String> params) {
        return ImageUtils.appendParams(context, url, params);
    }

    public static String getClientVersion(Context context) {
        return ImageUtils.getClientVersion(context);
    }

    // ---------------- requests ----------------

    public interface GameBeanCallback {
        /**
         * Receives the game exactly as AppSettings passed it to onGameInfo.
         */
        void onLoaded(GameBean gameBean);
    }

    /** Loads a game's information and hands the game to the callback. */
    public static void loadGameBean(Context context, int gameId, final GameBeanCallback callback) {
        // The anonymous GameInfoCallback only forwards to callback, so callback must not be null:
        // it is dereferenced when the answer arrives, not at this call.
        AppSettings.requestGameInfo(context, gameId, new AppSettings.GameInfoCallback() {
            @Override
            public void onGameInfo(GameBean gameBean) {
                callback.onLoaded(gameBean);
            }
        });
    }

    public static void requestGameDetail(Context context, int gameId, NetCallback callback) {
        // The cast to NetCallback<GameDetailBean> is unchecked because of erasure, so nothing is
        // verified here; the caller's callback must expect a GameDetailBean.
        AppSettings.requestGameDetail(context, gameId, (NetCallback<GameDetailBean>) callback);
    }

    public static void loadGameDetail(Context context, int gameId, NetCallback callback) {
        requestGameDetail(context, gameId, callback);
    }

    /** Buys a charge point with gold (isGold) or coins. */
    public static void requestBuyChargepoint(Context context, boolean isGold, ChargePointBean point,
                                             NetCallback callback) {
        // As with requestGameDetail, the unchecked cast means the callback must expect a
        // BuyChargepointResultBean; point is passed on unchanged.
        AppSettings.purchaseChargePoint(context, isGold, point, (NetCallback<BuyChargepointResultBean>) callback);
    }

    public static void buyChargePoint(Context context, boolean isGold, ChargePointBean point, NetCallback callback) {
        requestBuyChargepoint(context, isGold, point, callback);
    }

    // ---------------- plain preference values (app config file) ----------------

    public static int getInt(Context context, String key, int defValue) {
        // The int default selects ImageUtils.get's int overload; getConfigInt is the same read,
        // and saveInt and setInt are the same write through ImageUtils.put.
        return ImageUtils.get(context, key, defValue);
    }

    public static int getConfigInt(Context context, String key, int defValue) {
        return ImageUtils.get(context, key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        ImageUtils.put(context, key, value);
    }

    public static void setInt(Context context, String key, int value) {
        ImageUtils.put(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // The boolean default selects the boolean overload of ImageUtils.get; getConfigBoolean is
        // identical.
        return ImageUtils.get(context, key, defValue);
    }

    public static boolean getConfigBoolean(Context context, String key, boolean defValue) {
        return ImageUtils.get(context, key, defValue);
    }

    /** A value from another preference file. */
    public static String getXmlString(Context context, String fileName, String key, String defValue) {
        // Unlike getInt, this names the preference file, so keys outside the app config file can
        // be read; getDebugString is this call with the debug file.
        return AppSettings.getStringPref(context, fileName, key, defValue);
    }

    /** A value of the hidden debug settings. */
    public static String getDebugString(Context context, String key, String defValue) {
        return AppSettings.getStringPref(context, DEBUG_XML_NAME, key, defValue);
    }

    public static boolean getDebugBoolean(Context context, String key, boolean defValue) {
        // Reads a boolean from the same debug file as getDebugString.
        return AppSettings.getBooleanPref(context, DEBUG_XML_NAME, key, defValue);
    }

    // ---------------- stream settings ----------------

    public static SettingEnums.DisplaySize getDisplaySize(Context context) {
        // Gives the enum, while setDisplaySize and saveDisplaySize, which are the same write, take
        // a plain int.
        return AppSettings.getDisplaySize(context);
    }

    public static void setDisplaySize(Context context, int displaySize) {
        AppSettings.setDisplaySize(context, displaySize);
    }

    public static void saveDisplaySize(Context context, int displaySize) {
        AppSettings.setDisplaySize(context, displaySize);
    }

    public static SettingEnums.BitrateLevel getStreamQuality(Context context) {
        // Returns AppSettings.getDisplayQuality under the name stream quality; no separate
        // stream-quality value is read.
        return AppSettings.getDisplayQuality(context);
    }

    public static void setDisplayQuality(Context context, int quality) {
        AppSettings.setDisplayQuality(context, quality);
    }

    public static SettingEnums.DecodeType getDecodeType(Context context) {
        return AppSettings.getDecodeType(context);
    }

    public static SettingEnums.ProtocolType getNetworkType(Context context) {
        // The network type here is AppSettings' protocol type; no other value is read.
        return AppSettings.getProtocolType(context);
    }

    /** Whether the bitrate follows the network (the "auto down" setting). */
    public static boolean isAutoBitrate(Context context) {
        // isAutoBitrate and isAutoDownEnabled both read AppSettings.isAutoDown, the value
        // setAutoDownEnabled writes through setAutoDown.
        return AppSettings.isAutoDown(context);
    }

    public static boolean isAutoDownEnabled(Context context) {
        return AppSettings.isAutoDown(context);
    }

    public static void setAutoDownEnabled(Context context, boolean enabled) {
        AppSettings.setAutoDown(context, enabled);
    }

    /** Whether the game screen follows the sensor between the two landscape sides. */
    public static boolean isSensorLandscape(Context context) {
        // Stored as AppSettings' screen-origin value; setSensorLandscape writes it.
        return AppSettings.isScreenOrigin(context);
    }

    public static void setSensorLandscape(Context context, boolean value) {
        AppSettings.setScreenOrigin(context, value);
    }

    public static boolean isJsharerEnabled(Context context, int gameId) {
        // The per-game (jsharer) getters and setters below all take gameId, unlike the general
        // ones such as getDisplaySize, and pass it on to AppSettings.
        return AppSettings.isJsharerOpenB(context, gameId);
    }

    public static SettingEnums.FpsMode getJsharerFps(Context context, int gameId) {
        return AppSettings.getJsharerFps(context, gameId);
    }

    public static void setJsharerFps(Context context, int gameId, int fps) {
        AppSettings.setJsharerFps(context, gameId, fps);
    }

    public static SettingEnums.DisplaySize getJsharerDisplaySize(Context context, int gameId) {
        return AppSettings.getJsharerDisplaySize(context, gameId);
    }

    public static void setJsharerDisplaySize(Context context, int gameId, int displaySize) {
        AppSettings.setJsharerDisplaySize(context, gameId, displaySize);
    }

    public static SettingEnums.BitrateLevel getJsharerQuality(Context context, int gameId) {
        return AppSettings.getJsharerQuality(context, gameId);
    }

    public static void setJsharerDisplayQuality(Context context, int gameId, int quality) {
        // Named setJsharerDisplayQuality here, but it calls AppSettings.setJsharerQuality, the
        // write matching getJsharerQuality.
        AppSettings.setJsharerQuality(context, gameId, quality);
    }

    public static SettingEnums.DecodeType getJsharerDecodeType(Context context, int gameId) {
        return AppSettings.getJsharerDecodeType(context, gameId);
    }

    /** The region last used for this game, 0 or less when none. */
    public static int getGameRegionId(Context context, int gameId) {
        return AppSettings.getGameBigSceneRegionId(context, gameId);
    }

    /** The general display size and quality. */
    public static SettingConfig.DisplaySetting getDisplaySetting(Context context) {
        // A fresh holder each call; fps is not set here and stays at int's default 0, and only
        // getJsharerDisplaySetting fills it.
        SettingConfig.DisplaySetting setting = new SettingConfig.DisplaySetting();
        // Each field takes the enum's value field, so the holder carries the stored numbers rather
        // than the enums.
        setting.displaySize = AppSettings.getDisplaySize(context).value;
        setting.displayQuality = AppSettings.getDisplayQuality(context).value;
        setting.decodeType = AppSettings.getDecodeType(context).value;
        return setting;
    }

    public static SettingConfig.DisplaySetting getQualitySetting(Context context) {
        return getDisplaySetting(context);
    }

    /** One game's own (jsharer) display size, quality, frame rate and decode type. */
    public static SettingConfig.DisplaySetting getJsharerDisplaySetting(Context context, int gameId) {
        SettingConfig.DisplaySetting setting = new SettingConfig.DisplaySetting();
        // Reads the four per-game values for gameId into the same fields that getDisplaySetting
        // uses, plus fps.
        setting.displaySize = AppSettings.getJsharerDisplaySize(context, gameId).value;
        setting.displayQuality = AppSettings.getJsharerQuality(context, gameId).value;
        setting.fps = AppSettings.getJsharerFps(context, gameId).value;
        setting.decodeType = AppSettings.getJsharerDecodeType(context, gameId).value;
        return setting;
    }

    public static SettingConfig.DisplaySetting getJsharerFpsSetting(Context context, int gameId) {
        // getJsharerFpsSetting and getGameConfig both return the full per-game holder, not just
        // the frame rate.
        return getJsharerDisplaySetting(context, gameId);
    }

    public static SettingConfig.DisplaySetting getGameConfig(Context context, int gameId) {
        return getJsharerDisplaySetting(context, gameId);
    }

    /** Whether this device may decode HEVC (it is on the server's H.265 list). */
    public static boolean isHevcEnabled(Context context) {
        // isHevcEnabled, isH265Supported and isHevcCheckEnabled all return
        // AppSettings.supportsHevc unchanged.
        return AppSettings.supportsHevc(context);
    }

    public static boolean isH265Supported(Context context) {
        return AppSettings.supportsHevc(context);
    }

    public static boolean isHevcCheckEnabled(Context context) {
        return AppSettings.supportsHevc(context);
    }

    public static CustomVirtualConfig getVirtualConfig(GameBean gameBean) {
        // Picks the default virtual pad config from gameBean through AppSettings; none of this
        // class's settings are used.
        return AppSettings.findDefaultVirtualConfig(gameBean);
    }

    // ---------------- bitrate ----------------

    public static int calcBitrate(Context context, GameBean gameBean, SettingEnums.BitrateLevel quality, int regionId,
                                  boolean hevc, int gameDisplayMode, boolean jsharer) {
        // Adds false and 0 as the last two computeBitrate arguments, so callers of this helper
        // never choose them; the other arguments pass through in order.
        return AppSettings.computeBitrate(context, gameBean, quality, regionId, hevc, gameDisplayMode, jsharer, false, 0);
    }

    /** The bitrate factor of a video size (its height over 1080). */
    public static float getBitrateScale(SettingEnums.DisplaySize size, int gameDisplayMode) {
        return ImageUtils.getDisplayScale(size, gameDisplayMode);
    }

    /** The bitrate saved for these settings, or -1. */
    public static int getSavedBitrate(Context context, int id, SettingEnums.BitrateLevel quality,
                                      SettingEnums.DisplaySize size, int gameDisplayMode) {
        return AppSettings.getLastSaveBitrate(context, id, quality, size, gameDisplayMode);
    }

    public static void saveBitrate(Context context, int id, SettingEnums.BitrateLevel quality,
                                   SettingEnums.DisplaySize size, int gameDisplayMode, int bitrate) {
        // Takes the same id, quality, size and mode as getSavedBitrate, plus the bitrate to store.
        AppSettings.saveLastBitrate(context, id, quality, size, gameDisplayMode, bitrate);
    }

    // ---------------- chat notices ----------------

    /** Do-not-disturb for chat notices: 0 is off. */
    public static int getChatDndMode(Context context) {
        return AppSettings.getNotifySetting(context);
    }

    /** Whose chat messages give a notice: 1 everyone, 0 contacts only. */
    public static int getChatNotifyMode(Context context) {
        return AppSettings.getNotifyGroupSetting(context);
    }

    // ---------------- windows ----------------

    public static void hideNavigationBar(Activity activity) {
        // A null activity is ignored here only; the Window helpers below pass their argument
        // straight on without a check.
        if (activity != null) {
            ImageUtils.hideNavigation(activity.getWindow());
        }
    }

    public static void setImmersive(Window window) {
        // setImmersive, applyFullScreen/setWindowFullScreen and setFullScreen reach three
        // different ImageUtils calls, so they are not interchangeable even though their names are
        // close.
        ImageUtils.setImmersive(window);
    }

    public static void applyFullScreen(Window window) {
        ImageUtils.applyWindowFlags(window);
    }

    public static void setWindowFullScreen(Window window) {
        ImageUtils.applyWindowFlags(window);
    }

    public static void setFullScreen(Activity activity) {
        ImageUtils.applyScreenFlags(activity);
    }

    /** The full size of the display, system bars included. */
    public static Point getScreenSize(Activity activity) {
        Point point = new Point();
        // getRealSize includes the system bars, unlike Display.getSize; a new Point is made per
        // call, so the caller may keep or change it.
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    // ---------------- formatting ----------------

    /** A time in seconds as yyyy-MM-dd HH:mm (local time). */
    public static String formatTime(long seconds) {
        // Seconds times 1000L is long arithmetic, so large times do not overflow int. A new
        // SimpleDateFormat per call avoids sharing one, as that class is not thread-safe. In UTC,
        // 0 gives 1970-01-01 00:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** A duration in seconds as H:MM:SS. */
    public static String formatTime(Context context, long seconds) {
        // Both context overloads hand the whole job to ImageUtils; formatDuration goes to its own
        // ImageUtils method.
        return ImageUtils.formatTime(context, seconds);
    }

    public static String formatDuration(Context context, long seconds) {
        return ImageUtils.formatDuration(context, seconds);
    }

    /** A data rate in bytes per second, as KB/s or MB/s. */
    public static String formatBandwidth(long bytesPerSecond) {
        // The threshold is 1024*1024 bytes: 1048576 gives 1.0MB/s and 1572864 gives 1.5MB/s. Below
        // it, integer division truncates, so 1536 gives 1KB/s and 1023 gives 0KB/s.
        if (bytesPerSecond >= 1024 * 1024) {
            // Locale.US fixes the decimal point so the text does not change with the device
            // language.
            return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / (1024f * 1024f));
        }
        return String.format(Locale.US, "%dKB/s", bytesPerSecond / 1024);
    }

    /**
     * The text with the icon placed in front of the first occurrence of value (or in front of the
     * text when value does not occur).
     */
    public static SpannableStringBuilder buildIconText(Context context, int iconRes, Object value, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The value is matched as String.valueOf(value), so a null value is searched for as the
        // text null.
        int index = text.indexOf(String.valueOf(value));
        if (index < 0) {
            index = 0;
        }
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            // 16 dp in pixels: density 3.0 gives a 48 px square.
            int size = (int) (context.getResources().getDisplayMetrics().density * 16);
            icon.setBounds(0, 0, size, size);
            // The inserted space is the character the ImageSpan draws over, so the icon sits just
            // before the matched text and the original characters stay. When no drawable is found,
            // the builder is returned without an icon.
            builder.insert(index, " ");
            builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * A joystick position as stick axes in -1..1: angle in degrees clockwise from up, power
     * 0..100. Up gives positive Y, as gamepad sticks report it.
     */
    public static AXISEntity toAxis(int angle, int powerLevel, int keyCode) {
        AXISEntity axis = new AXISEntity();
        double radians = Math.toRadians(angle);
        // Power is clamped to 0..100 before scaling, so 150 acts as 100 and -5 as 0.
        float power = Math.max(0, Math.min(100, powerLevel)) / 100f;
        // Sine gives X and cosine gives Y because the angle starts at up and turns clockwise: 90
        // degrees at power 50 gives X 0.5 and Y near 0, and 180 degrees at full power gives Y -1.
        axis.AXIS_X = (float) (Math.sin(radians) * power);
        axis.AXIS_Y = (float) (Math.cos(radians) * power);
        return axis;
    }
}
