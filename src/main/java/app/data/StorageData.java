package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.AppConstants;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.models.common.bean.home.GameBean;

/**
 * The control configs (virtual game pads and keyboard layouts) of each game as kept on this device,
 * in the preference file AppConstants.CUSTOM_GAMEPAD_XML_NAME: the virtual configs under
 * CUSTOM_GAMEPAD_CACHE_<game>, the keyboard configs under CUSTOM_KEYBOARD_CACHE_<game> and the name
 * of the default control under CUSTOM_GAMEPAD_SELECT_KEY_<game>.
 */
public class StorageData {

    private static final String KEYBOARD_CACHE_FORMAT = "CUSTOM_KEYBOARD_CACHE_%d";

    public interface ListCallback {
        void onVirtualConfigSaved(ArrayList<CustomVirtualConfig> virtualConfigs);

        void onKeyboardConfigSaved(ArrayList<KeyboardConfigBean> keyboardConfigs);
    }

    public interface DefaultNameCallback {
        void onDefaultNameLoaded(String name);
    }

    public interface ValueListener {
        void onDefaultControlNameChanged(String name);
    }

    public interface DefaultConfigCallback {
        void onDefaultConfig(CustomVirtualConfig virtualConfig, KeyboardConfigBean keyboardConfig);
    }

    public interface ConfigListCallback {
        void onConfigList(ArrayList<CustomVirtualConfig> virtualConfigs, ArrayList<KeyboardConfigBean> keyboardConfigs, String defaultName);
    }

    public interface LoadCallback {
        void onConfigsLoaded(ArrayList<CustomVirtualConfig> virtualConfigs, ArrayList<KeyboardConfigBean> keyboardConfigs, String defaultName);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppConstants.CUSTOM_GAMEPAD_XML_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The game's keyboard config named like its default control, or null.
     */
    public static KeyboardConfigBean findDefaultKeyboardConfig(GameBean game) {
        if (game == null || game.getmKeyboardConfigList() == null || game.getmDefaultControlName() == null) {
            return null;
        }
        for (KeyboardConfigBean config : game.getmKeyboardConfigList()) {
            if (game.getmDefaultControlName().equals(config.getName())) {
                return config;
            }
        }
        return null;
    }

    public static KeyboardConfigBean getDefaultKeyboardConfig(GameBean game) {
        return findDefaultKeyboardConfig(game);
    }

    private static ArrayList<CustomVirtualConfig> virtualConfigs(Context context, int gameId) {
        String json = prefs(context).getString(String.format(AppConstants.CUSTOM_GAMEPAD_CACHE_FORMAT, gameId), "");
        ArrayList<CustomVirtualConfig> list = TextUtils.isEmpty(json) ? null
                : new Gson().<ArrayList<CustomVirtualConfig>>fromJson(json, new TypeToken<ArrayList<CustomVirtualConfig>>() {
                }.getType());
        return list == null ? new ArrayList<CustomVirtualConfig>() : list;
    }

    private static ArrayList<KeyboardConfigBean> keyboardConfigs(Context context, int gameId) {
        String json = prefs(context).getString(String.format(KEYBOARD_CACHE_FORMAT, gameId), "");
        ArrayList<KeyboardConfigBean> list = TextUtils.isEmpty(json) ? null
                : new Gson().<ArrayList<KeyboardConfigBean>>fromJson(json, new TypeToken<ArrayList<KeyboardConfigBean>>() {
                }.getType());
        return list == null ? new ArrayList<KeyboardConfigBean>() : list;
    }

    private static String defaultName(Context context, int gameId) {
        return prefs(context).getString(String.format(AppConstants.CUSTOM_GAMEPAD_SELECT_KEY_FORMAT, gameId), "");
    }

    /**
     * Hands the game's stored virtual configs, keyboard configs and default control name to the
     * callback.
     */
    public static void loadConfigs(Context context, int gameId, ConfigListCallback callback) {
        callback.onConfigList(virtualConfigs(context, gameId), keyboardConfigs(context, gameId), defaultName(context, gameId));
    }

    public static void loadConfigs(Context context, int gameId, LoadCallback callback) {
        callback.onConfigsLoaded(virtualConfigs(context, gameId), keyboardConfigs(context, gameId), defaultName(context, gameId));
    }

    /**
     * Stores the name of the game's default control (of either kind; the type is not stored) and
     * tells the listener.
     */
    public static void saveDefaultControl(Context context, int gameId, int type, String name, ValueListener listener) {
        prefs(context).edit().putString(String.format(AppConstants.CUSTOM_GAMEPAD_SELECT_KEY_FORMAT, gameId), name).apply();
        if (listener != null) {
            listener.onDefaultControlNameChanged(name);
        }
    }
}
