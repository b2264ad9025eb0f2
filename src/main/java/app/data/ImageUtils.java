/*
 * Static helpers with no state of their own beyond the preference files. Every named preference
 * form delegates to one of the typed get/put overloads, which all open the same private config
 * file. App and device facts come from PackageManager, Build, Settings.Secure and MediaCodecList.
 * When ANDROID_ID is missing, a generated device id is kept in a second file. The URL helpers
 * append query parameters for image resizing or caller maps. All immersive entry points end in
 * hideNavigation, so one flag set governs every screen that calls them.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Helpers under the settings store: the preference values of the app's config file (get/put and
 * their named forms), app and device facts (version, device ids, model, signature, third-party
 * app ids from the manifest meta-data), image and page URL building, time formatting, and the
 * immersive (full-screen) window flags. AppSettings extends it.
 */
public class ImageUtils {

    /** The preference file of get/put and of the named value helpers. */
    static final String CONFIG_PREFS = "Tellanor_App_Config_Data";

    /**
     * A separate file from CONFIG_PREFS, so clear() on the config file leaves the generated device
     * id in place.
     */
    private static final String DEVICE_PREFS = "ProFile";
    private static final String KEY_GENERATED_DEVICE_ID = "PREF_GENERATED_DEVICE_ID";

    /**
     * Matches a 1 followed by exactly ten more digits, eleven in all. The anchors reject longer or
     * shorter input.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * Looked up on every call rather than cached. Each helper takes whatever Context it is given.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
    }

    // ---- preference values (config file) ----

    public static boolean get(Context context, String key, boolean defValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type.
        // A key must therefore always be read with the overload of the type it was written with.
        return prefs(context).getBoolean(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long get(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void put(Context context, String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk in the background. A get
        // right after a put already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The named forms reach the same config file through get/put. A key written by one form is
     * read by any other form of the same type.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context, key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return get(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void saveFlag(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return get(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static void saveInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static long getLong(Context context, String key, long defValue) {
        return get(context, key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        put(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /**
     * Removes every value of the config file.
     */
    public static void clear(Context context) {
        // commit writes synchronously, so the caller's thread waits until the emptied file is on
        // disk.
        prefs(context).edit().clear().commit();
    }

    // ---- app and device ----

    public static int getVersionCode(Context context) {
        // Flags 0 ask for no extra package data. Any lookup failure gives a version code of 0.
        PackageInfo info = packageInfo(context, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, 0);
        // Never returns null. A failed lookup or a package with no version name gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getBuildVersion(Context context) {
        return getVersionName(context);
    }

    public static String getClientVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * Any failure, for example NameNotFoundException, yields null. The callers turn null into 0 or
     * "".
     */
    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Exception e) {
            return null;
        }
    }

    /** The device type sent to the server. */
    public static String getDeviceType() {
        return "android";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The hardware id: Settings.Secure.ANDROID_ID, or, where the system has none, an id made once
     * and kept in the device preferences.
     */
    public static String getHwDeviceId(Context context) {
        String id = null;
        try {
            // Reading the secure setting can throw. The exception is only printed and id stays
            // null, which leads to the fallback below.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty ANDROID_ID is always preferred, and the stored fallback is not consulted.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        // The empty-string default means a missing entry and an empty stored value are treated
        // alike.
        id = sp.getString(KEY_GENERATED_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its four dashes removed, leaving 32 hex characters. It is made
            // only when none is stored yet.
            id = UUID.randomUUID().toString().replace("-", "");
            // Stored, so later calls return the same id until the app's data is wiped.
            sp.edit().putString(KEY_GENERATED_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getHardwareDeviceId(Context context) {
        return getHwDeviceId(context);
    }

    /**
     * The device id the server knows this install by (AppSettings.getUniqueDeviceId).
     */
    public static String getDeviceId(Context context) {
        return AppSettings.getUniqueDeviceId(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * MD5 (lower-case hex) of the first signing certificate of the package, or "" when it cannot
     * be read.
     */
    public static String getAppSignature(Context context, String packageName) {
        try {
            // packageName may name any installed package, not just this app. A package that is not
            // installed raises an exception and gives "".
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 prints as "ff" rather than a
                // negative number. The 16-byte MD5 digest becomes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Device models known to decode HEVC: this device's model (MODEL and MANUFACTURER MODEL) when
     * the system lists an HEVC decoder, else none.
     */
    public static List<String> getHevcDeviceList() {
        List<String> list = new ArrayList<>();
        try {
            // REGULAR_CODECS lists codecs usable for ordinary playback.
            android.media.MediaCodecList codecs = new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS);
            for (android.media.MediaCodecInfo info : codecs.getCodecInfos()) {
                // Only decoders count, so an HEVC encoder alone never adds this device.
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if ("video/hevc".equalsIgnoreCase(type)) {
                        list.add(Build.MODEL);
                        list.add(Build.MANUFACTURER + " " + Build.MODEL);
                        // Returns at the first HEVC decoder, so the list holds at most these two
                        // entries.
                        return list;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The bitrate factor of a video size: its height over 1080 (1080 gives 1, 720 gives 2/3).
     */
    public static float getDisplayScale(SettingEnums.DisplaySize size, int gameDisplayMode) {
        // A missing size counts as 1080, giving a factor of 1.
        if (size == null) {
            return 1f;
        }
        switch (size) {
            // Worked values: SIZE_4K gives 2.0, SIZE_900 about 0.833, SIZE_480 about 0.444. The
            // gameDisplayMode argument plays no part in the result.
            case SIZE_4K:
                return 2160f / 1080f;
            case SIZE_2K:
                return 1440f / 1080f;
            case SIZE_900:
                return 900f / 1080f;
            case SIZE_720:
                return 720f / 1080f;
            case SIZE_576:
                return 576f / 1080f;
            case SIZE_480:
                return 480f / 1080f;
            case SIZE_1080:
            default:
                return 1f;
        }
    }

    /**
     * Reads the application-level meta-data bundle of this package.
     */
    private static String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf renders non-string meta-data too, so an integer value comes back
                // as its decimal text. A missing key, a missing bundle or a failed lookup gives
                // "".
                return String.valueOf(info.metaData.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The QQ app id, from the manifest meta-data QQ_APP_ID. */
    public static String getQqAppId(Context context) {
        return metaData(context, "QQ_APP_ID");
    }

    /** The QQ app key, from the manifest meta-data QQ_APP_KEY. */
    public static String getQqAppKey(Context context) {
        return metaData(context, "QQ_APP_KEY");
    }

    /** The WeChat app id, from the manifest meta-data WX_APP_ID. */
    public static String getWxAppId(Context context) {
        return metaData(context, "WX_APP_ID");
    }

    public static String getWechatAppId(Context context) {
        return getWxAppId(context);
    }

    /** The WeChat app secret, from the manifest meta-data WX_APP_SECRET. */
    public static String getWxAppSecret(Context context) {
        return metaData(context, "WX_APP_SECRET");
    }

    // ---- URLs ----

    /**
     * The image URL with the image service's resize step to the given width in pixels
     * ("x-oss-process=image/resize,w_W"); an empty URL or a width of 0 or less is returned as is.
     */
    public static String resizeUrl(String url, int width) {
        if (TextUtils.isEmpty(url) || width <= 0) {
            return url;
        }
        // The separator depends on an existing query. "a.jpg" with width 300 gives
        // "a.jpg?x-oss-process=image/resize,w_300", and "a.jpg?v=1" gives
        // "a.jpg?v=1&x-oss-process=image/resize,w_300". A null URL comes back as null.
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }

    /**
     * resizeUrl followed by further processing steps, e.g. "/blur,r_3,s_2".
     */
    public static String resizeUrlWithStyle(String url, int width, String style) {
        if (TextUtils.isEmpty(url) || width <= 0) {
            return url;
        }
        // style is appended as is, so it must begin with "/". Width 300 and "/blur,r_3,s_2" end in
        // "resize,w_300/blur,r_3,s_2".
        return resizeUrl(url, width) + style;
    }

    public static String getThumbUrl(String url, float size) {
        // The cast truncates toward zero, so 120.9 becomes 120. A size below 1 becomes 0, and the
        // URL is returned unchanged.
        return resizeUrl(url, (int) size);
    }

    public static String buildUrl(String url, int width) {
        return resizeUrl(url, width);
    }

    /**
     * The URL with the params appended as query parameters (after its own, if any).
     */
    public static String appendParams(Context context, String url, Map<String, String> params) {
        // A null URL stays null, and an empty map leaves the URL untouched.
        if (url == null) {
            return null;
        }
        if (params == null || params.isEmpty()) {
            return url;
        }
        // Uri.Builder keeps the existing query and appends after it. appendQueryParameter
        // percent-encodes keys and values.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null key or value are skipped rather than sent as "null". The order
            // follows the map's iteration order.
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    public static String buildUrl(Context context, String url, Map<String, String> params) {
        return appendParams(context, url, params);
    }

    // ---- time ----

    /**
     * The day (yyyy-MM-dd, local time) of a time in seconds.
     */
    public static String formatDate(long seconds) {
        // Seconds are scaled to milliseconds. A new formatter is made on every call, so no
        // formatter is shared between callers. The day follows the default time zone, so 0 gives
        // 1970-01-01 only where local time is at or after UTC.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * A number of seconds as H:MM:SS.
     */
    public static String formatTime(Context context, long seconds) {
        if (seconds < 0) {
            // Negative durations print as 0:00:00.
            seconds = 0;
        }
        // Hours are not wrapped at 24: 3725 gives "1:02:05" and 90000 gives "25:00:00". Locale.US
        // keeps the digits ASCII on every device.
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatDuration(Context context, long seconds) {
        return formatTime(context, seconds);
    }

    // ---- images ----

    public static void loadImage(Context context, String url, ImageView view) {
        // A missing context or view ends the call before Glide is reached. A null url is handed to
        // Glide as is.
        if (context == null || view == null) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    // ---- input ----

    public static boolean isValidPhone(CharSequence phone) {
        // Surrounding whitespace is trimmed before matching, and null gives false.
        return phone != null && PHONE.matcher(phone.toString().trim()).matches();
    }

    public static boolean isValidPhoneOrMail(String text) {
        // The phone check runs first. The email check uses the platform's Patterns.EMAIL_ADDRESS
        // on the trimmed text.
        return isValidPhone(text) || (text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches());
    }

    // ---- immersive (full-screen) windows ----

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Hides the status and navigation bars of the window (sticky immersive mode).
     */
    public static void hideNavigation(Window window) {
        if (window == null) {
            return;
        }
        // The whole visibility value is replaced, not ORed, so other bits such as a light status
        // bar are cleared. Sticky immersive lets a swipe show the bars briefly, and they hide
        // again by themselves.
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    public static void setImmersive(Window window) {
        hideNavigation(window);
    }

    public static void enterImmersive(Window window) {
        hideNavigation(window);
    }

    public static void applyImmersiveMode(Window window) {
        hideNavigation(window);
    }

    public static void apply(Window window) {
        hideNavigation(window);
    }

    public static void a(Window window) {
        hideNavigation(window);
    }

    public static void setupWindow(Window window) {
        hideNavigation(window);
    }

    public static void setupDialogWindow(Window window) {
        hideNavigation(window);
    }

    /**
     * Full screen without the status bar, plus the immersive bars.
     */
    public static void applyWindowFlags(Window window) {
        if (window == null) {
            return;
        }
        // The window-level FLAG_FULLSCREEN keeps the status bar hidden even if the system UI
        // visibility bits are later reset.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigation(window);
    }

    public static void restoreImmersive(Window window) {
        hideNavigation(window);
    }

    public static void restoreImmersive(Activity activity) {
        // A null activity is ignored. Otherwise its window goes through hideNavigation.
        if (activity != null) {
            hideNavigation(activity.getWindow());
        }
    }

    public static void enterImmersiveActivity(Activity activity) {
        restoreImmersive(activity);
    }

    public static void restoreSystemUi(Activity activity) {
        restoreImmersive(activity);
    }

    public static void applyScreenFlags(Activity activity) {
        if (activity != null) {
            applyWindowFlags(activity.getWindow());
        }
    }
}
