/*
 * Keeps each game's control layouts in step between the server and the device. loadConfigs first
 * runs DefaultControlLoader for the official layout and then the get_handle_setting request for
 * the account's layouts. Both paths end in answer, which adds the keyboard configs and default
 * name from preferences and makes sure the default name belongs to a real config.
 * saveVirtualConfigs uploads non-official layouts in the same {name: layout} shape that
 * loadConfigs parses, so the two must change together.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.AppConstants;
import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.game.DefaultControlLoader;
import cn.tellanor.gamecontrol.bean.VirtualConfigBean;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.models.common.bean.home.GameBean;

/**
 * The control configs (virtual game pads and keyboard layouts) of each game. The virtual configs
 * are the game's official layout (setting/get_default_handle_setting) followed by the account's own
 * layouts of the game (setting/get_handle_setting, saved with setting/save_handle_setting). This
 * device keeps, in the preference file AppConstants.CUSTOM_GAMEPAD_XML_NAME, the keyboard configs
 * under CUSTOM_KEYBOARD_CACHE_<game> and the name of the default control under
 * CUSTOM_GAMEPAD_SELECT_KEY_<game>.
 */
public class StorageData {

    /**
     * One key per game, e.g. gameId 42 gives CUSTOM_KEYBOARD_CACHE_42; the stored value is a JSON
     * array of KeyboardConfigBean.
     */
    private static final String KEYBOARD_CACHE_FORMAT = "CUSTOM_KEYBOARD_CACHE_%d";

    /**
     * saveVirtualConfigs calls onVirtualConfigSaved only after the server answers with ret 0,
     * passing just the non-official layouts it sent, in input order.
     */
    public interface ListCallback {
        void onVirtualConfigSaved(ArrayList<CustomVirtualConfig> virtualConfigs);

        void onKeyboardConfigSaved(ArrayList<KeyboardConfigBean> keyboardConfigs);
    }

    public interface DefaultNameCallback {
        void onDefaultNameLoaded(String name);
    }

    /**
     * saveDefaultControl calls this on the caller's thread right after queuing the preference
     * write.
     */
    public interface ValueListener {
        void onDefaultControlNameChanged(String name);
    }

    /**
     * loadConfigs treats a null virtualConfig as a game without an official layout and never reads
     * keyboardConfig.
     */
    public interface DefaultConfigCallback {
        void onDefaultConfig(CustomVirtualConfig virtualConfig, KeyboardConfigBean keyboardConfig);
    }

    /**
     * defaultName is the stored name (an empty string when none is stored) or the first virtual
     * config's name.
     */
    public interface ConfigListCallback {
        void onConfigList(ArrayList<CustomVirtualConfig> virtualConfigs, ArrayList<KeyboardConfigBean> keyboardConfigs, String defaultName);
    }

    public interface LoadCallback {
        void onConfigsLoaded(ArrayList<CustomVirtualConfig> virtualConfigs, ArrayList<KeyboardConfigBean> keyboardConfigs, String defaultName);
    }

    /**
     * Every reader and writer here uses this one private file, so the entries of different games
     * are told apart only by the game id in the key.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppConstants.CUSTOM_GAMEPAD_XML_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The game's keyboard config named like its default control, or null.
     */
    public static KeyboardConfigBean findDefaultKeyboardConfig(GameBean game) {
        // Any missing piece (the game, its keyboard list or its default name) gives no match
        // rather than an exception.
        if (game == null || game.getmKeyboardConfigList() == null || game.getmDefaultControlName() == null) {
            return null;
        }
        for (KeyboardConfigBean config : game.getmKeyboardConfigList()) {
            // Exact, case-sensitive match where the first config with that name wins; a config
            // with a null name is skipped without error because equals is called on the default
            // name.
            if (game.getmDefaultControlName().equals(config.getName())) {
                return config;
            }
        }
        return null;
    }

    public static KeyboardConfigBean getDefaultKeyboardConfig(GameBean game) {
        return findDefaultKeyboardConfig(game);
    }

    /**
     * Saves the account's own layouts of the game (the official one is the server's) and hands
     * them to the callback once the server took them.
     */
    public static void saveVirtualConfigs(Context context, int gameId, ArrayList<CustomVirtualConfig> configs, final ListCallback callback) {
        // Only @Expose fields are written, while loadConfigs reads with a plain Gson, so a field
        // that must survive a save and reload needs @Expose.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        final ArrayList<CustomVirtualConfig> own = new ArrayList<>();
        JsonArray data = new JsonArray();
        for (CustomVirtualConfig config : configs) {
            // The official layout is fetched fresh by every loadConfigs, so it is left out of both
            // the upload and the list handed back.
            if (!config.isOfficial()) {
                JsonObject named = new JsonObject();
                // Each layout becomes a one-key object keyed by its name, e.g. own layouts A and B
                // give [{"A":{...}},{"B":{...}}]; two layouts with the same name become two
                // entries.
                named.add(config.getName(), gson.toJsonTree(config));
                data.add(named);
                own.add(config);
            }
        }
        // This is the exact shape loadConfigs parses; a list holding only the official layout
        // still sends {"data":[]}.
        JsonObject setting = new JsonObject();
        setting.add("data", data);
        HashMap<String, String> params = ParamUtil.getBaseParams(context);
        params.put("m", "setting");
        params.put("a", "save_handle_setting");
        params.put("gameid", String.valueOf(gameId));
        HttpExecutor.request(ApiClient.get().getApi().saveHandleSetting(params, setting.toString()), context, new NetCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                // The callback is referenced only here, so a failed request or a non-zero ret
                // leaves it uncalled; callback may be null.
                if (data.getRet() == 0 && callback != null) {
                    callback.onVirtualConfigSaved(own);
                }
            }
        });
    }

    /**
     * A missing key, an empty string or a stored JSON null all give a new empty list, so callers
     * need no null check; malformed JSON makes Gson throw JsonSyntaxException.
     */
    private static ArrayList<KeyboardConfigBean> keyboardConfigs(Context context, int gameId) {
        String json = prefs(context).getString(String.format(KEYBOARD_CACHE_FORMAT, gameId), "");
        ArrayList<KeyboardConfigBean> list = TextUtils.isEmpty(json) ? null
                : new Gson().<ArrayList<KeyboardConfigBean>>fromJson(json, new TypeToken<ArrayList<KeyboardConfigBean>>() {
                }.getType());
        return list == null ? new ArrayList<KeyboardConfigBean>() : list;
    }

    /**
     * Empty string, never null, when nothing is stored, so answer can call name.equals without a
     * check.
     */
    private static String defaultName(Context context, int gameId) {
        return prefs(context).getString(String.format(AppConstants.CUSTOM_GAMEPAD_SELECT_KEY_FORMAT, gameId), "");
    }

    /**
     * Hands the game's virtual configs, keyboard configs and default control name to the callback.
     * A game whose stored name names none of its configs uses its first virtual config (the
     * official layout when there is one).
     */
    private static void answer(Context context, int gameId, ArrayList<CustomVirtualConfig> virtualConfigs, ConfigListCallback callback) {
        ArrayList<KeyboardConfigBean> keyboardConfigs = keyboardConfigs(context, gameId);
        String name = defaultName(context, gameId);
        boolean known = false;
        // known turns true when the stored name matches any virtual or keyboard config; there is
        // no early break.
        for (CustomVirtualConfig config : virtualConfigs) {
            known |= name.equals(config.getName());
        }
        for (KeyboardConfigBean config : keyboardConfigs) {
            known |= name.equals(config.getName());
        }
        // Example: stored name Mine, virtual configs [official Std, own A] and no keyboard configs
        // give known false, so the callback gets Std. With no virtual configs the stored name
        // passes through as is, even when it is empty.
        callback.onConfigList(virtualConfigs, keyboardConfigs, known || virtualConfigs.isEmpty() ? name : virtualConfigs.get(0).getName());
    }

    /**
     * Loads the game's official layout (when the server has one) and the account's layouts of the
     * game, then answers the callback; a failed request leaves out what it would have brought.
     */
    public static void loadConfigs(final Context context, final int gameId, final ConfigListCallback callback) {
        // The account's layouts are requested only inside the loader's callback, so the official
        // layout is always first in the list and answer's fallback picks it.
        DefaultControlLoader.load(context, gameId, new DefaultConfigCallback() {
            @Override
            public void onDefaultConfig(CustomVirtualConfig virtualConfig, KeyboardConfigBean keyboardConfig) {
                final ArrayList<CustomVirtualConfig> list = new ArrayList<>();
                if (virtualConfig != null) {
                    list.add(virtualConfig);
                }
                HashMap<String, String> params = ParamUtil.getBaseParams(context);
                params.put("m", "setting");
                params.put("a", "get_handle_setting");
                params.put("gameid", String.valueOf(gameId));
                HttpExecutor.request(ApiClient.get().getApi().getHandleSetting(params), context, new NetCallback<VirtualConfigBean>() {
                    @Override
                    public void onData(VirtualConfigBean data) {
                        // A non-zero ret, a missing setting or an empty string skips parsing, and
                        // answer then gets only the official layout, if any.
                        if (data.getRet() == 0 && data.getSetting() != null && !TextUtils.isEmpty(data.getSetting().getSetting())) {
                            // {"data":[{"<name>":{<layout>}}, ...]}: each key is its layout's name.
                            for (JsonElement entry : JsonParser.parseString(data.getSetting().getSetting()).getAsJsonObject().getAsJsonArray("data")) {
                                for (Map.Entry<String, JsonElement> named : entry.getAsJsonObject().entrySet()) {
                                    // A plain Gson fills every matching field, not only @Expose
                                    // ones.
                                    CustomVirtualConfig config = new Gson().fromJson(named.getValue(), CustomVirtualConfig.class);
                                    // The object key decides the name and replaces any name stored
                                    // inside the layout body.
                                    config.setName(named.getKey());
                                    list.add(config);
                                }
                            }
                        }
                        // Each of the four outcomes below answers with whatever the list holds, so
                        // a failed request still reports the official layout.
                        answer(context, gameId, list, callback);
                    }

                    @Override
                    public void onNetError() {
                        answer(context, gameId, list, callback);
                    }

                    @Override
                    public void OnTimeOut() {
                        answer(context, gameId, list, callback);
                    }

                    @Override
                    public void onServerError() {
                        answer(context, gameId, list, callback);
                    }
                });
            }
        });
    }

    /**
     * callback must not be null: answer calls the adapter unconditionally, and the adapter calls
     * callback directly.
     */
    public static void loadConfigs(Context context, int gameId, final LoadCallback callback) {
        loadConfigs(context, gameId, new ConfigListCallback() {
            @Override
            public void onConfigList(ArrayList<CustomVirtualConfig> virtualConfigs, ArrayList<KeyboardConfigBean> keyboardConfigs, String defaultName) {
                callback.onConfigsLoaded(virtualConfigs, keyboardConfigs, defaultName);
            }
        });
    }

    /**
     * Stores the name of the game's default control (of either kind; the type is not stored) and
     * tells the listener.
     */
    public static void saveDefaultControl(Context context, int gameId, int type, String name, ValueListener listener) {
        // apply updates the in-memory value at once and writes to disk later, so a following
        // loadConfigs already sees it; a null name removes the key, and later reads then give an
        // empty string.
        prefs(context).edit().putString(String.format(AppConstants.CUSTOM_GAMEPAD_SELECT_KEY_FORMAT, gameId), name).apply();
        if (listener != null) {
            listener.onDefaultControlNameChanged(name);
        }
    }
}
