package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.AppConstants;
import app.config.strings.StringIds;
import app.data.SettingEnums.BitrateLevel;
import app.data.SettingEnums.DecodeType;
import app.data.SettingEnums.DisplaySize;
import app.data.SettingEnums.FpsMode;
import app.data.SettingEnums.ProtocolType;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.game.GameLastSaveInfoBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.login.DeviceInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.recharge.RechargeResponBean;
import cn.tellanor.models.common.bean.svip.SvipListResponBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static settings and request helpers. Per-game settings use keys with the game id substituted for
 * %d; for example CONFIG_SET_JSHARER_FPS for game 7 becomes "CONFIG_SET_JSHARER_1_FPS_7".
 */
public class AppSettings extends ImageUtils {

	private static final String CONFIG_XML_NAME = "Tellanor_App_Config_Data";

	private static final String CONFIG_SET_VIRTUAL_VIRBATE = "CONFIG_SET_VIRTUAL_VIRBATE";

	/**
	 * Check if virtual vibration is enabled.
	 */
	public static boolean isVirtualVibrateEnabled(Context context) {
		return ImageUtils.get(context, CONFIG_SET_VIRTUAL_VIRBATE, true);
	}

	/**
	 * True for an exact match on either of two channel names, or for any channel containing
	 * "gloudbar". getChannel may be evaluated up to three times.
	 */
	public static boolean isPhonePackChannel(Context context) {
		return getChannel(context).equals("gloudphonepack") || getChannel(context).equals("gloudphonegoogleplaypack") ||
				getChannel(context).contains("gloudbar");
	}

	/**
	 * True when the resolved id equals the current hardware id, that is, when no user uuid
	 * overrides it and the stored id still matches.
	 */
	public static boolean isUsingDefaultDeviceId(Context context) {
		return getUniqueDeviceId(context).equals(ImageUtils.getHwDeviceId(context));
	}

	/**
	 * Report game to server.
	 */
	public static void sendGameReport(Context context) {
		HashMap<String, String> params = buildCommonParams(context);
		params.put("m", "Anony");
		params.put("a", "report");
		params.put("type", "game");
		params.put("gamepad", "00001");

		HttpExecutor.request(ApiClient.getInstance().getService().reportGame(params))
				.enqueue(new GameReportHandler());
	}

	public static boolean isNotGooglePlay(Context context) {
		return !getChannel(context).contains("gloudphonegoogleplay");
	}

	public static boolean isGooglePlay(Context context) {
		return getChannel(context).contains("gloudphonegoogleplay");
	}

	/**
	 * Get buy game URL.
	 */
	public static String getBuyGameUrl(Context context) {
		// Phone-pack channels get the relative page path; every other channel gets
		// AppConstants.clientIp instead.
		String url = "/Clientui/Asher/buy_game_disposable.html";

		if (!isPhonePackChannel(context)) {
			url = AppConstants.clientIp;
		}
		return url;
	}

	/**
	 * Get SVIP URL.
	 */
	public static String getSvipUrl(Context context) {
		// Phone-pack channels get the one-off purchase page; all other channels get the SVIP page.
		String url = "/Clientui/Asher/buy_game_disposable.html";

		if (!isPhonePackChannel(context)) {
			url = "/Clientui/Asher/tellanorSvip.html";
		}
		return url;
	}

	/**
	 * Get channel name.
	 */
	public static String getChannel(Context context) {

		if (null == context) {
			return "gloudphone";
		}

		String savedChannel = AppSettings.getStringSetting(context,
				context.getString(StringIds.perf_key_channel), "");

		if (!TextUtils.isEmpty(savedChannel)) {
			return savedChannel;
		}

		if (null != context) {
			ApplicationInfo packageInfo = null;

			try {
				packageInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (null != packageInfo) {
				try {
					// A missing meta-data bundle or CHANNEL entry throws here; the exception is
					// caught and the default is returned.
					return packageInfo.metaData.get("CHANNEL").toString();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return "gloudphone";
	}

	private static final String CONFIG_SET_GAME_BITRATE = "last_save_bitrate_%d";

	/**
	 * Save last used bitrate and related settings for a game.
	 */
	public static void saveLastBitrate(Context context, int gameId, SettingEnums.BitrateLevel bitrateLevel,
									   SettingEnums.DisplaySize displaySize, int gameDisplayMode,
									   int actualBitrate) {
		// saveLastBitrate, getLastSaveBitrate and clearLastBitrate must all build this lowercased
		// key the same way; game 12 gives "last_save_bitrate_12".
		String key = String.format(CONFIG_SET_GAME_BITRATE.toLowerCase(), gameId);
		// The field order must match the order in which getLastSaveBitrate parses them.
		String value = String.format("%d:%d:%d:%d", bitrateLevel.value, displaySize.value, gameDisplayMode, actualBitrate);
		ImageUtils.put(context, key, value);
	}


	private static final String CONFIG_SET_EXCLUDESIVE_DISPLAY_SIZE = "CONFIG_SET_EXCLUDESIVE_DISPLAY_SIZE_%d";

	/**
	 * Get exclusive display size for a game.
	 */
	public static SettingEnums.DisplaySize getExclusiveDisplaySize(Context context, int gameId) {
		// Stored values 0 to 3 map to 1080, 720, 576 and 480. Any other value gives 480, as does
		// the default of 3 from getExclusiveDisplaySizeValue.
		SettingEnums.DisplaySize result = SettingEnums.DisplaySize.SIZE_480;
		int sizeType = getExclusiveDisplaySizeValue(context, gameId);

		if (sizeType == 0) {
			result = SettingEnums.DisplaySize.SIZE_1080;
		} else if (sizeType == 1) {
			result = SettingEnums.DisplaySize.SIZE_720;
		} else if (sizeType == 2) {
			result = SettingEnums.DisplaySize.SIZE_576;
		} else if (sizeType == 3) {
			result = SettingEnums.DisplaySize.SIZE_480;
		}
		return result;
	}

	private static final String CONFIG_SET_JSHARER_DISPLAY_SIZE = "CONFIG_SET_JSHARER_DISPLAY_SIZE_%d";

	public static void setExclusiveDisplaySize(Context context, int gameId, int displaySize) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_EXCLUDESIVE_DISPLAY_SIZE,
				gameId), displaySize);
	}

	private static final String CONFIG_SET_JSHARER_DECODE_TYPE = "CONFIG_SET_JSHARER_DECODE_TYPE_%d";

	/**
	 * Get decode type for a game (from SharedPreferences).
	 */
	public static DecodeType getJsharerDecodeType(Context context, int gameId) {
		return DecodeType.fromValue(new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(String.format(AppSettings.CONFIG_SET_JSHARER_DECODE_TYPE, gameId), 0));
	}

	/**
	 * Save decode type for a game.
	 */
	public static void setJsharerDecodeType(Context context, int gameId, int decodeType) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_JSHARER_DECODE_TYPE, gameId), decodeType);
	}

	/**
	 * Set display size for a game (to SharedPreferences).
	 */
	public static void setJsharerDisplaySize(Context context, int gameId, int displaySize) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_JSHARER_DISPLAY_SIZE,
				gameId), displaySize);
	}


	private static final String CONFIG_SET_JSHARER_FPS = "CONFIG_SET_JSHARER_1_FPS_%d";

	/**
	 * Get FPS mode for a game (from SharedPreferences).
	 */
	public static FpsMode getJsharerFps(Context context, int gameId) {
		ProfilePrefs prefStore = new ProfilePrefs(context, CONFIG_XML_NAME);

		int defaultFps = AppState.getInstance(context).getConfig().getJsharer_default_fps();
		// A server default of 60 fps maps to mode 0 and 30 to mode 2; 45 and every other value map
		// to mode 1. A value already saved for the game takes precedence over this default.
		int defaultFpsMode = 1;
		if (defaultFps == 60) {
			defaultFpsMode = 0;
		} else if (defaultFps == 30) {
			defaultFpsMode = 2;
		} else if (defaultFps == 45) {
			defaultFpsMode = 1;
		} else {
			defaultFpsMode = 1;
		}

		int fpsValue = prefStore.get(String.format(AppSettings.CONFIG_SET_JSHARER_FPS, gameId), defaultFpsMode);
		return FpsMode.fromValue(fpsValue);
	}

	/**
	 * Save FPS mode for a game.
	 */
	public static void setJsharerFps(Context context, int gameId, int fpsMode) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_JSHARER_FPS, gameId), fpsMode);
	}

	private static final String CONFIG_SETJSHARER__DISPLAY_QUALITY = "CONFIG_SETJSHARER__DISPLAY_QUALITY_%d";

	/**
	 * Set quality for a game (to SharedPreferences).
	 */
	public static void setJsharerQuality(Context context, int gameId, int qualityValue) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SETJSHARER__DISPLAY_QUALITY, gameId), qualityValue);
	}

	/**
	 * Get bitrate level for a game (from SharedPreferences).
	 */
	public static BitrateLevel getJsharerQuality(Context context, int gameId) {
		int value = new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(String.format(AppSettings.CONFIG_SETJSHARER__DISPLAY_QUALITY, gameId), 0);
		return BitrateLevel.fromValue(value);
	}

	private static final String CONFIG_SET_GAME_MENU_SHOW_FIRST = "GAME_MENU_SHOW_FIRST_%d";

	/**
	 * Get the game menu show first flag for a game (from SharedPreferences).
	 */
	public static boolean isGameMenuShowFirst(Context context, int gameId) {
		return ImageUtils.get(context, String.format(AppSettings.CONFIG_SET_GAME_MENU_SHOW_FIRST, gameId), true);
	}

	private static final String CONFIG_SET_GAMEING_BIG_SCENE_SELECT_REGION_ID = "CONFIG_SET_GAMEING_BIG_SCENE_SELECT_REGION_ID_%d";

	/**
	 * Get the selected big scene region id for a game (from SharedPreferences).
	 */
	public static int getGameBigSceneRegionId(Context context, int gameId) {
		// Returns -1 when nothing is stored for this game.
		return ImageUtils.get(context, String.format(AppSettings.CONFIG_SET_GAMEING_BIG_SCENE_SELECT_REGION_ID, gameId), -1);
	}

	/**
	 * Save the selected big scene region id for a game.
	 */
	public static void setGameBigSceneRegionId(Context context, int gameId, int regionId) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_GAMEING_BIG_SCENE_SELECT_REGION_ID, gameId), regionId);
	}

	private static final String CONFIG_SET_VIDEO_FULL = "CONFIG_SET_VIDEO_FULL_%d";

	/**
	 * Get the full size fit to screen for a game (from SharedPreferences).
	 */
	public static SettingEnums.VideoFullSize getVideoFullSize(Context context, int gameId) {
		int fullSize = ImageUtils.get(context, String.format(AppSettings.CONFIG_SET_VIDEO_FULL, gameId),
				SettingEnums.VideoFullSize.SIZE_FULL.value);
        return SettingEnums.VideoFullSize.fromValue(fullSize);

	}

	private static final String CONFIG_SET_NOTIFY_GROUP_SETTING = "CONFIG_SET_NOTIFY_GROUP_SETTING_%d";

	public static void setNotifyGroupSetting(Context context, int accountId) {
		int userId = AppState.getInstance(context).getUserInfo().getId();
		// Keyed by the current user's id, so each account keeps its own value.
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_NOTIFY_GROUP_SETTING, userId),
				accountId);
	}

	private static final String CONFIG_SET_NOTIFY_SETTING = "CONFIG_SET_NOTIFY_SETTING_%d";

	public static void setNotifySetting(Context context, int accountId) {
		int userId = AppState.getInstance(context).getUserInfo().getId();
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_NOTIFY_SETTING, userId),
				accountId);
	}

	private static final String CONFIG_SET_DISPLAY_SIZE = "CONFIG_SET_DISPLAY_SIZE";

	public static void setAutoDownValue(Context context, int accountId) {
		// This key string equals CONFIG_SET_DISPLAY_SIZE_STR, so the value written here is the one
		// getDisplaySize reads.
		ImageUtils.put(context, CONFIG_SET_DISPLAY_SIZE,
				accountId);
	}

	private static final String CONFIG_SET_DISPLAY_QUALITY = "CONFIG_SET_DISPLAY_QUALITY";

	public static void setDisplayQuality(Context context, int accountId) {
		ImageUtils.put(context, CONFIG_SET_DISPLAY_QUALITY,
				accountId);
	}

	private static final String CONFIG_SET_AUTO_RESUME_GAME = "CONFIG_SET_AUTO_RESUME_GAME";

	public static boolean isAutoResumeGame(Context context) {
		return ImageUtils.get(context, CONFIG_SET_AUTO_RESUME_GAME, true);
	}

	public static void setAutoResumeGame(Context context, boolean autoResume) {
		ImageUtils.put(context, CONFIG_SET_AUTO_RESUME_GAME, autoResume);
	}

	private static final String CONFIG_SET_AUTODOWN = "CONFIG_SET_AUTODOWN";

	/**
	 * The LinkedHashMap keeps insertion order, so these common fields come before the "m", "a" and
	 * other keys that callers add afterwards. A null context gives an empty map, and callers still
	 * add their own keys to it.
	 */
	public static LinkedHashMap<String, String> buildCommonParams(Context context) {
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		if (context == null) return params;
		params.put("deviceid", AppSettings.getUniqueDeviceId(context));
		params.put("pid", AppSettings.getChannel(context));
		// "version" and "ver" carry the same version code.
		params.put("version", String.valueOf(ImageUtils.getVersionCode(context)));
		params.put("ver", String.valueOf(ImageUtils.getVersionCode(context)));
		params.put("hwdeviceid", ImageUtils.getHwDeviceId(context));
		// The token and account id are sent only for a logged-in user, and only when the token is
		// non-empty and the id is positive.
		if (AppState.getInstance(context).getUserInfo() != null) {
			String token = AppState.getInstance(context).getUserInfo().getDevice_info() == null ? null
					: AppState.getInstance(context).getUserInfo().getDevice_info().getLogin_token();
			if (!TextUtils.isEmpty(token))
				params.put("logintoken", token);

			int accountId = AppState.getInstance(context).getUserInfo().getId();
			if (accountId > 0)
				params.put("account_id", "" + accountId);
		}
		params.put("mode", Build.MODEL);
		params.put("language", context.getResources().getString(StringIds.client_langure));
		params.put("lz", ImageUtils.getAppSignature(context, context.getPackageName()));

		return params;
	}

	/**
	 * Get notify group setting value.
	 */
	public static int getNotifyGroupSetting(Context context) {
		// Defaults to 1 when this user has saved nothing, while getNotifySetting defaults to 0.
		int userId = AppState.getInstance(context).getUserInfo().getId();
		return new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(String.format(AppSettings.CONFIG_SET_NOTIFY_GROUP_SETTING, userId), 1);
	}

	/**
	 * Get notify setting value.
	 */
	public static int getNotifySetting(Context context) {
		int userId = AppState.getInstance(context).getUserInfo().getId();
		return new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(String.format(AppSettings.CONFIG_SET_NOTIFY_SETTING, userId), 0);
	}

	private static final String CONFIG_SET_DECODE_TYPE = "CONFIG_SET_DECODE_TYPE";

	/**
	 * Get the saved decode type.
	 */
	public static DecodeType getDecodeType(Context context) {
		int decoderValue = new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(CONFIG_SET_DECODE_TYPE, 0);
		return DecodeType.fromValue(decoderValue);
	}

	/**
	 * Same string as CONFIG_SET_DISPLAY_SIZE.
	 */
	private static final String CONFIG_SET_DISPLAY_SIZE_STR = "CONFIG_SET_DISPLAY_SIZE";

	/**
	 * Get the saved display size.
	 */
	public static DisplaySize getDisplaySize(Context context) {

		int displaySizeValue = new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(CONFIG_SET_DISPLAY_SIZE_STR, DisplaySize.SIZE_480.value);
		return DisplaySize.fromValue(displaySizeValue);
	}

	private static final String CONFIG_SET_KEYBOARD_STATE = "CONFIG_SET_KEYBOARD_STATE";

	/**
	 * Check if virtual keyboard is shown.
	 */
	public static boolean isKeyboardShown(Context context) {
		return ImageUtils.get(context, CONFIG_SET_KEYBOARD_STATE, true);
	}

	public static void setKeyboardShown(Context context, boolean shown) {
		ImageUtils.put(context, CONFIG_SET_KEYBOARD_STATE, shown);
	}

	public static void setVirtualVibrateEnabled(Context context, boolean enabled) {
		ImageUtils.put(context, CONFIG_SET_VIRTUAL_VIRBATE, enabled);
	}

	private static final String CONFIG_SET_SCEEN_ORIGN = "CONFIG_SET_SCEEN_ORIGN";

	/**
	 * Get the unique device ID, preferring the device UUID of the logged-in user.
	 */
	public static String getUniqueDeviceId(Context context) {
		// The id is resolved in this order: the logged-in user's device uuid, then the id saved
		// under PREF_UNIQUE_ID, then the hardware id.
		UserInfoBean userInfo = AppState.getInstance(context).getUserInfo();

		ProfilePrefs profilePrefs = new ProfilePrefs(context, "ProFile");
		String uniqueId = profilePrefs.getString("PREF_UNIQUE_ID", "");
		String base64Id;
		// The hardware id is stored on the first call, so later calls return the stored value even
		// if getHwDeviceId changes.
		if (TextUtils.isEmpty(uniqueId)) {
			base64Id = ImageUtils.getHwDeviceId(context);
			profilePrefs.putString("PREF_UNIQUE_ID", base64Id);
			profilePrefs.apply();
		} else {
			base64Id = uniqueId;
		}

		if (userInfo != null) {
			DeviceInfoBean deviceInfoBean = userInfo.getDevice_info();
			if (deviceInfoBean != null && !TextUtils.isEmpty(deviceInfoBean.getDevice_uuid())) {
				// The user's uuid overrides the result but is never written to the profile store.
				base64Id = deviceInfoBean.getDevice_uuid();
			}
		}
		return base64Id;
	}

	private static final String CONFIG_SET_PROTOAL = "CONFIG_SET_PROTOAL";

	/**
	 * Get the saved protocol type.
	 */
	public static ProtocolType getProtocolType(Context context) {
		int protoalValue = new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(CONFIG_SET_PROTOAL, 0);
		return ProtocolType.fromValue(protoalValue);
	}

	/**
	 * Get display quality level from SharedPreferences.
	 */
	public static BitrateLevel getDisplayQuality(Context context) {
		int value = new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(CONFIG_SET_DISPLAY_QUALITY, 0);
		return BitrateLevel.fromValue(value);
	}

	/**
	 * Check H265 whitelist for device hevc support.
	 */
	public static boolean supportsHevc(Context context) {
		// Entries match ignoring case and surrounding whitespace. One common entry is enough, and
		// an empty list on either side gives false.
		List<String> h265Whitelist = AppState.getInstance(context).getConfig().getH265_whitelist();

		List<String> deviceList = ImageUtils.getHevcDeviceList();


		boolean b = false;

		// Loop to compare elements from both lists
		for (int i = 0; i < h265Whitelist.size(); i++) {
			for (int j = 0; j < deviceList.size(); j++) {
				String str1 = h265Whitelist.get(i).toLowerCase().trim(); // Trim whitespace
				String str2 = deviceList.get(j).toLowerCase().trim(); // Trim whitespace
				if (str1.equals(str2)) {
					b = true;
					break;
				}
			}
			if (b) {
				break; // Exit if a match is found
			}
		}
		Logger.d("ZQ","SupportHevc=="+ b);
		return b;
	}

	/**
	 * Clear last bitrate cache for a game.
	 */
	public static void clearLastBitrate(Context context, int gameId) {
		String key = String.format(CONFIG_SET_GAME_BITRATE.toLowerCase(), gameId);
		// getLastSaveBitrate treats an empty value as no cache and returns -1 afterwards.
		String value = "";
		ImageUtils.put(context, key, value);
	}

	/**
	 * Get exclusive display size value from SharedPreferences.
	 */
	public static int getExclusiveDisplaySizeValue(Context context, int gameId) {
		return ImageUtils.get(context, String.format(AppSettings.CONFIG_SET_EXCLUDESIVE_DISPLAY_SIZE, gameId), 3);
	}

	/**
	 * Get jsharer display size from SharedPreferences.
	 */
	public static DisplaySize getJsharerDisplaySize(Context context, int gameId) {
		// The per-game jsharer size defaults to SIZE_900, while the general getDisplaySize
		// defaults to SIZE_480.
		int value = new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(String.format(AppSettings.CONFIG_SET_JSHARER_DISPLAY_SIZE, gameId),
						DisplaySize.SIZE_900.value);
		return DisplaySize.fromValue(value);
	}

	private static final String CONFIG_SET_JSHARER_OPENB = "CONFIG_SET_JSHARER_OPENB_%d";

	/**
	 * Check if jsharer OpenB mode is enabled.
	 */
	public static boolean isJsharerOpenB(Context context, int gameId) {
		return new ProfilePrefs(context, CONFIG_XML_NAME)
				.get(String.format(AppSettings.CONFIG_SET_JSHARER_OPENB, gameId),
						false);
	}

	/**
	 * Check if auto-download is enabled.
	 */
	public static boolean isAutoDown(Context context) {
        return ImageUtils.get(context, CONFIG_SET_AUTODOWN, true);
	}

    /**
     * Check if the original screen setting is enabled.
     */
    public static boolean isScreenOrigin(Context context) {
        return ImageUtils.get(context, CONFIG_SET_SCEEN_ORIGN, true);
    }
    /**
     * Get last saved bitrate, returns -1 if not found or mismatch.
     */
    public static int getLastSaveBitrate(Context context, int gameId, SettingEnums.BitrateLevel bitrateLevel, SettingEnums.DisplaySize displaySize, int gameDisplayMode) {
        // Reads the cache written by saveLastBitrate in the form "level:size:mode:bitrate". The
        // cached bitrate is reused only when level, display size and display mode all equal the
        // arguments. For example, "1:2:0:4500" queried with 1, 2 and 0 returns 4500, but queried
        // with mode 1 returns -1.
        String key = String.format(CONFIG_SET_GAME_BITRATE.toLowerCase(), gameId);
        String cached = ImageUtils.get(context, key, "");
        if (TextUtils.isEmpty(cached)) {
            return -1;
        } else {
            try {
                // Too few parts, a non-numeric field, or a stored bitrate of zero or less all give
                // -1.
                String[] parts = cached.split(":");
                int savedBitrate = Integer.valueOf(parts[0]);
                if (savedBitrate != bitrateLevel.value) {
                    return -1;
                }
                int savedDisplaySize = Integer.valueOf(parts[1]);
                if (savedDisplaySize != displaySize.value) {
                    return -1;
                }
                int savedGameDisplayMode = Integer.valueOf(parts[2]);
                if (savedGameDisplayMode != gameDisplayMode) {
                    return -1;
                }
                int result = Integer.valueOf(parts[3]);
                return result > 0 ? Integer.valueOf(parts[3]) : -1;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }
    /**
     * Save the original screen setting.
     */
    public static void setScreenOrigin(Context context, boolean value) {
        ImageUtils.put(context, CONFIG_SET_SCEEN_ORIGN, value);
    }

	public static boolean isNotMediaUrl(String url) {
		// Extensions are compared case-sensitively and only at the very end of the string, so a
		// URL with a query after ".jpg" counts as not media. "favicon.ico" matches anywhere in the
		// URL.
		return !url.contains("favicon.ico") && !url.endsWith("jpg") && !url.endsWith("png") && !url.endsWith("jpeg")
				&& !url.endsWith("mp4") && !url.endsWith("3gp");
	}

	public static void setGameMenuShowFirst(Context context, int gameId, boolean showState) {
		ImageUtils.put(context, String.format(AppSettings.CONFIG_SET_GAME_MENU_SHOW_FIRST, gameId), showState);
	}

	/**
	 * Save decode type to SharedPreferences.
	 */
	public static void setDecodeType(Context context, SettingEnums.DecodeType decodeType) {
		new ProfilePrefs(context, CONFIG_XML_NAME).put(CONFIG_SET_DECODE_TYPE, decodeType.value);
	}

	public interface GameInfoCallback {
		void onGameInfo(GameBean gameBean);
	}

	public interface GameInfoListener extends GameInfoCallback {
	}

	public static void requestLastSave(Context context, int gameId, NetCallback<GameLastSaveInfoBean> callback) {
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "GameSave");
		params.put("a", "last_save");
		params.put("gameid", gameId + "");
		HttpExecutor.request(ApiClient.getInstance().getService().getLastSave(params)).enqueue(callback);
	}

	/**
	 * Tell the server that a game was started from an information entry.
	 */
	public static void startGameFromInformation(Context context, String informationId, int isExternal) {
		// A null or empty information id sends nothing.
		if (TextUtils.isEmpty(informationId)) {
			return;
		}
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "AsherInformation");
		params.put("a", "start_game_from_information");
		params.put("information_id", "" + informationId);
		params.put("is_external", "" + isExternal);
		// This request calls execute(), where the other requests here call enqueue().
		HttpExecutor.request(ApiClient.getInstance().getService().startGameFromInformation(params)).execute();
	}

	public static void setAutoDown(Context context, boolean autodown) {
		ImageUtils.put(context, CONFIG_SET_AUTODOWN, autodown);
	}

	/**
	 * Returns 1, 2 or 3 for MediaCodec, FFMPEG and HEVC, and 0 for any other type. These numbers
	 * are set here, not read from decodeType.value.
	 */
	public static int toDecodeTypeValue(DecodeType decodeType) {
		int type = 0;
		switch (decodeType) {
			case MediaCodec:
				type = 1;
				break;

			case FFMPEG:
				type = 2;
				break;

			case HEVC:
				type = 3;
				break;

			default:
				break;
		}
		return type;
	}


	public static void setExclusiveFps(Context context, int subType, int gameMode, int fps) {
		// The key combines subtype and game mode, for example "CONFIG_SET_EXCLUDESIVE_FPS_3_1".
		// getExclusiveFps and getExclusiveFrameRate build the same literal.
		ImageUtils.put(context, String.format("CONFIG_SET_EXCLUDESIVE_FPS_%d_%d", subType, gameMode), fps);
	}

	public static FpsMode getExclusiveFps(Context context, int subType, int gameMode) {
		return FpsMode.fromValue(ImageUtils.get(context,
				String.format("CONFIG_SET_EXCLUDESIVE_FPS_%d_%d", subType, gameMode), 2));
	}

	public static int getExclusiveFrameRate(Context context, int subType, int gameMode) {

		int type = 2;

		int fps = ImageUtils.get(context,
				String.format("CONFIG_SET_EXCLUDESIVE_FPS_%d_%d", subType, gameMode), type);


		// Only FPS60 and FPS45 map to 60 and 45. Every other mode gives 30, including whatever
		// mode the default stored value 2 maps to.
		return SettingEnums.FpsMode.fromValue(fps) == SettingEnums.FpsMode.FPS60 ? 60 : SettingEnums.FpsMode.fromValue(fps) == SettingEnums.FpsMode.FPS45 ? 45 : 30;
	}

	public static void requestSvipChargePoints(Context context, NetCallback<SvipListResponBean> callback) {
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "money");
		params.put("a", "svip_vip_chargepoints");

		HttpExecutor.request(ApiClient.getInstance().getService().getSvipChargePoints(params), context, callback);
	}

	public static void setVideoFullSize(Context context, int gameId, SettingEnums.VideoFullSize videoFullSize) {
		// This literal must stay equal to CONFIG_SET_VIDEO_FULL, which getVideoFullSize reads.
		ImageUtils.put(context, String.format("CONFIG_SET_VIDEO_FULL_%d", gameId),
				videoFullSize.value);
	}


	public static void setJsharerOpenB(Context context, int game_id, boolean b) {
		// This literal must stay equal to CONFIG_SET_JSHARER_OPENB, which isJsharerOpenB reads.
		ImageUtils.put(context, String.format("CONFIG_SET_JSHARER_OPENB_%d", game_id), b);
	}

	private static final String NAME = "SET_XML_NAME";


	/**
	 * Returns a target bitrate. If the game has no positive mid bitrate, 2000 is returned and no
	 * other field of the bean is read.
	 */
	public static int computeBitrate(Context context, GameBean curGameBean, BitrateLevel bitrateLevel, int regionId, boolean is_hevc, int gameDisplayMode, boolean bJsharer, boolean bExclusive, int subtype) {
		int result = 2000;

		if (curGameBean.getMid_bitrate() > 0) {

			// Missing HEVC rates are made by halving the non-HEVC ones and are written back into
			// the bean, so later callers see them too. For example, low 4000, mid 6000 and high
			// 8000 become 2000, 3000 and 4000. Only the HEVC low value is checked, so a bean with
			// a positive HEVC low keeps its other HEVC values as given.
			if (curGameBean.getHevc_low_bitrate() <= 0) {
				curGameBean.setHevc_low_bitrate(curGameBean.getLow_bitrate() / 2);
				curGameBean.setHevc_mid_bitrate(curGameBean.getMid_bitrate() / 2);
				curGameBean.setHevc_high_bitrate(curGameBean.getHigh_bitrate() / 2);
			}

			final int accountId = AppState.getInstance(context).getUserInfo().getId();
			// The display-size scale comes from the exclusive setting if bExclusive is set,
			// otherwise from the per-game jsharer setting if bJsharer is set, otherwise from the
			// general display size.
			float tBitrateFlag;
			if (bExclusive) {
				tBitrateFlag = ImageUtils.getDisplayScale(getExclusiveDisplaySize(context, accountId), gameDisplayMode);
			} else if (bJsharer) {
				tBitrateFlag = ImageUtils.getDisplayScale(getJsharerDisplaySize(context, curGameBean.getGame_id()), gameDisplayMode);
			} else {
				tBitrateFlag = ImageUtils.getDisplayScale(getDisplaySize(context), gameDisplayMode);
			}
			Logger.d("ZQ", "tBitrateFlag....." + tBitrateFlag);
			if (bitrateLevel == BitrateLevel.BitrateLow) {
				int bitrate = 0;
				if (is_hevc) {
					bitrate = curGameBean.getHevc_low_bitrate();
				} else {
					bitrate = curGameBean.getLow_bitrate();
				}
				// The compound assignment multiplies as a float and truncates back to int, so 3000
				// * 0.75f gives 2250 and any fraction is dropped.
				bitrate *= tBitrateFlag;
				result = bitrate;
			} else if (bitrateLevel == BitrateLevel.BitrateMid) {
				int bitrate = 0;
				if (is_hevc) {
					bitrate = curGameBean.getHevc_mid_bitrate();
				} else {
					bitrate = curGameBean.getMid_bitrate();
				}
				bitrate *= tBitrateFlag;
				result = bitrate;
			} else if (bitrateLevel == BitrateLevel.BitRateHight) {
				int bitrate;
				// Without a subtype (and outside jsharer) the high level falls back to the mid bitrate
				if (subtype <= 0 && !bJsharer) {
					// This branch also saves BitrateMid as the display quality, so a later
					// getDisplayQuality returns the mid level rather than the high level that was
					// requested.
					setDisplayQuality(context, BitrateLevel.BitrateMid.value);
					if (is_hevc) {
						bitrate = curGameBean.getHevc_mid_bitrate();
					} else {
						bitrate = curGameBean.getMid_bitrate();
					}
					bitrate *= tBitrateFlag;
					result = bitrate;


				} else {
					if (is_hevc) {
						bitrate = curGameBean.getHevc_high_bitrate();
					} else {
						bitrate = curGameBean.getHigh_bitrate();
					}
					bitrate *= tBitrateFlag;
					result = bitrate;

				}
			} else {
				// A region in the game's own region list with the same id takes precedence over
				// the one held in AppState.
				RegionsBean curRegionBean = AppState.getInstance(context).getRegion(regionId);
				if (curGameBean.getRegion_list().size() > 0) {
					for (int i = 0; i < curGameBean.getRegion_list().size(); i++) {
						if (curGameBean.getRegion_list().get(i).getId() == regionId) {
							curRegionBean = curGameBean.getRegion_list().get(i);
							break;
						}
					}
				}

				LocalRegionBean localRegionBean = new LocalRegionBean();
				localRegionBean.buildBean(curRegionBean);

				int tKbps = localRegionBean.getKbps();
				if (tKbps > 0) {
					// Cap the bitrate at 70% of the region's measured bandwidth
					float tKbpsRatio = 0.7f;
					float tKpbsFloat = tKbps * tKbpsRatio;
					int autoBitrate = 0;
					if (is_hevc) {
						autoBitrate = curGameBean.getHevc_high_bitrate();
					} else {
						autoBitrate = curGameBean.getHigh_bitrate();
					}

					int resultBitrate = 0;
					if (subtype <= 0 && !bJsharer) {
						int bitrate;
						if (is_hevc) {
							bitrate = curGameBean.getHevc_mid_bitrate();
						} else {
							bitrate = curGameBean.getMid_bitrate();
						}
						resultBitrate = (int) (bitrate * tBitrateFlag);
					} else {
						int bitrate;
						if (is_hevc) {
							bitrate = curGameBean.getHevc_high_bitrate();
						} else {
							bitrate = curGameBean.getHigh_bitrate();
						}
						resultBitrate = (int) (bitrate * tBitrateFlag);
					}

					// For example, 10000 kbps gives a cap of 7000, so a scaled candidate of 8000
					// becomes 7000 while 6000 stays 6000.
					result = Math.min((int) tKpbsFloat, resultBitrate);
				} else {
					// Without a positive bandwidth figure, the result is the scaled value of
					// getMid_bitrate().
					result = (int) (curGameBean.getMid_bitrate() * tBitrateFlag);
				}
			}
		}
		return result;
	}

	/**
	 * Save a boolean value to SharedPreferences by name.
	 *
	 * @param context The context
	 * @param PREFS_NAME The preference file name
	 * @param key The key
	 * @param value The value
	 * @return always true
	 */
	public static boolean saveBoolean(Context context, String PREFS_NAME, String key, boolean value) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		sp.put(key, value);
		return true;
	}

	/**
	 * Save a long value to SharedPreferences by name.
	 *
	 * @param context The context
	 * @param PREFS_NAME The preference file name
	 * @param key The key
	 * @param value The value
	 * @return always true
	 */
	public static boolean saveLong(Context context, String PREFS_NAME, String key, long value) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		sp.put(key, value);
		return true;
	}

	/**
	 * Save an int value to SharedPreferences by name.
	 *
	 * @param context The context
	 * @param PREFS_NAME The preference file name
	 * @param key The key
	 * @param value The value
	 */
	public static void saveInt(Context context, String PREFS_NAME, String key, int value) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		sp.put(key, value);
	}

	/**
	 * Save a String value to SharedPreferences by name.
	 *
	 * @param context The context
	 * @param PREFS_NAME The preference file name
	 * @param key The key
	 * @param value The value
	 */
	public static void saveString(Context context, String PREFS_NAME, String key, String value) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		sp.put(key, value);
	}

	/**
	 * Get a boolean from the settings preference file.
	 */
	public static boolean getBooleanSetting(Context context, String key, boolean defValue) {
		// The Setting accessors use the file named by NAME rather than CONFIG_XML_NAME; getChannel
		// also reads its saved channel from this file.
		return getBooleanPref(context, NAME, key, defValue);
	}

	/**
	 * Get a long from the settings preference file.
	 */
	public static long getLongSetting(Context context, String key, long defValue) {
		return getLongPref(context, NAME, key, defValue);
	}

	/**
	 * Get an int from the settings preference file.
	 */
	public static int getIntSetting(Context context, String key, int defValue) {
		return getIntPref(context, NAME, key, defValue);
	}

	/**
	 * Get a String from the settings preference file.
	 */
	public static String getStringSetting(Context context, String key, String defValue) {
		return getStringPref(context, NAME, key, defValue);
	}

	/**
	 * Save a boolean to the settings preference file.
	 */
	public static void setBooleanSetting(Context context, String key, boolean value) {
		saveBoolean(context, NAME, key, value);
	}

	/**
	 * Save a long to the settings preference file.
	 */
	public static void setLongSetting(Context context, String key, long value) {
		saveLong(context, NAME, key, value);
	}

	/**
	 * Save an int to the settings preference file.
	 */
	public static void setIntSetting(Context context, String key, int value) {
		saveInt(context, NAME, key, value);
	}

	/**
	 * Save a String to the settings preference file.
	 */
	public static void setStringSetting(Context context, String key, String value) {
		saveString(context, NAME, key, value);
	}

	/**
	 * Purchase charge point with gold or coins (alias without try).
	 */
	public static void purchaseChargePoint(Context context, boolean isGold, ChargePointBean chargePointBean, NetCallback<BuyChargepointResultBean> callback) {
		purchaseChargePointWithOptions(context, isGold, false, -1, chargePointBean, callback);
	}

	/**
	 * Purchase charge point with optional try/buy mode and optional target account.
	 *
	 * @param isTry      true for trial, false for full purchase
	 * @param toAccountId target account, ignored when not positive
	 */
	public static void purchaseChargePointWithOptions(Context context, boolean isGold, boolean isTry, int toAccountId, ChargePointBean chargePointBean, NetCallback<BuyChargepointResultBean> callback) {
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "money");
		params.put("a", "purchase");
		params.put("money", isGold ? "gold" : "coin");
		// The chargepoint id is preferred; getId() is sent only when that id is zero or less.
		int id = chargePointBean.getChargepoint_id() > 0 ? chargePointBean.getChargepoint_id() : chargePointBean.getId();
		params.put("chargepointid", id + "");
		params.put("buy_type", isTry ? "try" : "buy");
		// A target account of zero or less, such as the -1 passed by purchaseChargePoint, sends no
		// to_account_id.
		if (toAccountId > 0) {
			params.put("to_account_id", "" + toAccountId);
		}

		// The coupon id is sent only when it is positive.
		if (chargePointBean.getUser_coupon_id() > 0) {
			params.put("user_coupon_id", "" + chargePointBean.getUser_coupon_id());
		}


		HttpExecutor.request(ApiClient.getInstance().getService().purchaseChargePoint(params), context, callback);
	}

	/**
	 * Request payment methods from server.
	 */
	public static void requestPaymentMethods(Context context, NetCallback<RechargeResponBean> callback) {
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "payment");
		params.put("a", "asher_get_payment_methods");
		params.put("ingame", "1");

		HttpExecutor.request(ApiClient.getInstance().getService().getPaymentMethods(params)).enqueue(callback);
	}

	public static void requestOrderStatus(String orderId, Context context) {
		HashMap<String, String> params = buildCommonParams(context);
		params.put("order_id", orderId);

		HttpExecutor.request(ApiClient.getInstance().getService().getOrderStatus(params))
				.enqueue(new OrderStatusHandler());
	}

	public static void requestGameDetail(Context context, int gameId, NetCallback<GameDetailBean> callback) {
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "GameList");
		params.put("a", "game_info");
		params.put("gameid", gameId + "");
		HttpExecutor.request(ApiClient.getInstance().getService().getGameInfo(params)).enqueue(callback);
	}


	/**
	 * Request game info from server.
	 */
	public static void requestGameInfo(Context context, int gameId, GameInfoCallback callback) {
		Map<String, String> params = buildCommonParams(context);
		params.put("m", "GameList");
		params.put("a", "game_info");
		params.put("gameid", gameId + "");

		HttpExecutor.request(ApiClient.getInstance().getService().getGameInfo(params), context,
				new GameInfoHandler(context, context, gameId, callback));
	}

	/**
	 * Get a boolean preference value by name.
	 */
	public static boolean getBooleanPref(Context context, String PREFS_NAME, String key, boolean defValue) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		return sp.get(key, defValue);
	}

	/**
	 * Get a long preference value by name.
	 */
	public static long getLongPref(Context context, String PREFS_NAME, String key, long defValue) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		return sp.get(key, defValue);
	}

	/**
	 * Get a String preference value by name.
	 */
	public static String getStringPref(Context context, String PREFS_NAME, String key, String defValue) {
		// Reads SharedPreferences directly instead of going through ProfilePrefs like the other
		// getters.
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}

	/**
	 * Get an int preference value by name.
	 */
	public static int getIntPref(Context context, String PREFS_NAME, String key, int defValue) {
		ProfilePrefs sp = new ProfilePrefs(context, PREFS_NAME);
		return sp.get(key, defValue);
	}

	/**
	 * Find the default virtual control config.
	 */
	public static CustomVirtualConfig findDefaultVirtualConfig(GameBean curGameBean) {
		// Returns the first config whose name equals the game's default control name, or null when
		// none matches or the list is empty.
		CustomVirtualConfig mVirtualConfig = null;
		for (int i = 0; i < curGameBean.getmVirtualConfigList().size(); i++) {
			CustomVirtualConfig onlineConfig = curGameBean.getmVirtualConfigList().get(i);
			if (onlineConfig.getName() != null && onlineConfig.getName().equals(curGameBean.getmDefaultControlName())) {
				mVirtualConfig = onlineConfig;
				break;
			}
		}
		return mVirtualConfig;
	}

	/**
	 * Check if the trial has expired with under 300 left and traffic cannot be paid for.
	 *
	 * @param context The context
	 * @param curGameBean The current game bean
	 * @return true if the trial is expired and traffic is unsupported or costs more gold than the user has
	 */
	public static boolean isTrialExpiredWithoutTraffic(Context context, GameBean curGameBean) {
		// When traffic is supported, a negative unit price never counts as unaffordable. For
		// example, a price of 50 with 40 gold gives true, and with 50 gold gives false. The 300 is
		// in whatever unit getLeft_trial_time uses.
		return curGameBean.getExpired() == 1
				&& curGameBean.getLeft_trial_time() < 300
				&& (curGameBean.getIs_support_traffic() == 0
				|| (curGameBean.getIs_support_traffic() == 1
				&& curGameBean.getTraffic_unit_gold() >= 0
				&& curGameBean.getTraffic_unit_gold() > AppState.getInstance(context).getUserInfo().getGold()));
	}

	/**
	 * A boolean of the named preference file.
	 */
	public static boolean getBoolean(Context context, String prefsName, String key, boolean defValue) {
		return getBooleanPref(context, prefsName, key, defValue);
	}

	/**
	 * A String of the settings preference file.
	 */
	public static String getString(Context context, String key, String defValue) {
		return getStringSetting(context, key, defValue);
	}

	/**
	 * Saves a String to the settings preference file (read back by getString).
	 */
	public static void putString(Context context, String key, String value) {
		saveString(context, NAME, key, value);
	}

	/**
	 * True when a user with an id and a login token is stored.
	 */
	public static boolean isLoggedIn(Context context) {
		UserInfoBean user = AppState.getInstance(context).getUserInfo();
		return user != null && user.getId() > 0 && user.getDevice_info() != null
				&& !TextUtils.isEmpty(user.getDevice_info().getLogin_token());
	}

	/**
	 * The overseas build is the Google Play channel.
	 */
	public static boolean isOverseas(Context context) {
		return isGooglePlay(context);
	}

	/**
	 * The pid sent to the server: the channel name.
	 */
	public static String getPid(Context context) {
		return getChannel(context);
	}

	public static String getUniqueId(Context context) {
		return getUniqueDeviceId(context);
	}

	/**
	 * buildCommonParams, for callers that keep it as a map of other value types.
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashMap getBaseParams(Context context) {
		return buildCommonParams(context);
	}

	public static LinkedHashMap<String, String> getCommonParams(Context context) {
		return buildCommonParams(context);
	}

	/**
	 * Saves the display size (the value getDisplaySize reads).
	 */
	public static void setDisplaySize(Context context, int displaySize) {
		setAutoDownValue(context, displaySize);
	}

	public static void setVirtualVibrate(Context context, boolean enabled) {
		setVirtualVibrateEnabled(context, enabled);
	}

	/**
	 * Forgets the stored user.
	 */
	public static void clearLoginData(Context context) {
		AppState.getInstance(context).setUserInfo((UserInfoBean) null);
	}

	public static boolean isImLogin(Context context) {
		return TellanorIM.getInstance().isLogin();
	}

	/**
	 * The page path for renewing a bought game.
	 */
	public static String getRenewPath(Context context) {
		return AppConstants.BUY_GAME_DISPOSABLE_PAGE_PATH;
	}

	/**
	 * The game's current info (GameList/game_info), for the state of a game in the user's list.
	 */
	public static void requestGameState(Context context, int gameId, NetCallback<GameDetailBean> callback) {
		requestGameDetail(context, gameId, callback);
	}
}
