/*
 * Builds the request from the base parameters plus the module, action and game id, and runs it
 * through HttpExecutor. The JSON data is turned into a CustomVirtualConfig with Gson. An anonymous
 * NetCallback sends every outcome through answer, so the caller's callback runs at most once per
 * load.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import app.data.HttpExecutor;
import app.data.StorageData;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.models.common.bean.virtualgamepad.VirtualDefaultResponse;
import cn.tellanor.models.common.util.ParamUtil;

/**
 * Fetches the official default virtual pad of a game (setting/get_default_handle_setting) and hands
 * it to a StorageData.DefaultConfigCallback. There is no official keyboard layout on the server, so
 * the keyboard half of the answer is always null. Every failure (network, server, bad JSON) still
 * calls back once, with null for the pad, so the screen can go on building its controls.
 */
public final class DefaultControlLoader {

    private DefaultControlLoader() {
    }

    public static void load(Context context, int gameId, final StorageData.DefaultConfigCallback callback) {
        HashMap<String, String> params = ParamUtil.getBaseParams(context);
        params.put("m", "setting");
        params.put("a", "get_default_handle_setting");
        params.put("gameid", String.valueOf(gameId));
        HttpExecutor.request(ApiClient.get().getApi().getDefaultHandleSetting(params), context, new NetCallback<VirtualDefaultResponse>() {
            // Guards against a second outcome for the same request, such as an error after the
            // data; only the first outcome reaches the callback.
            private boolean answered;

            private void answer(CustomVirtualConfig config) {
                if (!answered) {
                    answered = true;
                    callback.onDefaultConfig(config, null);
                }
            }

            @Override
            public void onData(VirtualDefaultResponse data) {
                // A nonzero ret gives null without parsing. A ret of 0 with empty or malformed
                // JSON also gives null, through parse.
                answer(data.getRet() == 0 ? parse(data.getData()) : null);
            }

            @Override
            public void onNetError() {
                answer(null);
            }

            @Override
            public void OnTimeOut() {
                answer(null);
            }

            @Override
            public void onServerError() {
                answer(null);
            }
        });
    }

    static CustomVirtualConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson reports malformed JSON with runtime exceptions such as JsonSyntaxException, which
        // this catch turns into null. Empty or null text returns null before Gson runs.
        try {
            return new Gson().fromJson(json, CustomVirtualConfig.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
