/*
 * Builds the JSON that GoServerConnector sends as protocol_params. buildBaseConfig sets the mode,
 * key, crypt, compression flag and shard counts. buildConfig starts from a new base object and
 * adds a target plus port range, window, buffer, keepalive and timing settings. Both return null
 * when building fails, and buildConfig also returns null for an empty target. toJsonString turns
 * null into an empty string, which callers use to mean there is no config.
 */
package cn.tellanor.client.mobile.game;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KCP 配置构造器，用于生成 GoServer KCP 所需的 protocol_params 参数。
 */
public class KcpConfigBuilder {

    public KcpConfigBuilder() {
    }
    /**
     * Each call returns a new object, so a caller that adds keys does not affect any other caller.
     */
    @Nullable
    public static JSONObject buildBaseConfig() {
        JSONObject config = null;
        try {
            config = new JSONObject();
            config.put("mode", "fast3");
            config.put("key", "KCP_KEY_PLACEHOLDER");
            config.put("crypt", "none");
            config.put("nocomp", true);
            config.put("datashard", 10);
            config.put("parityshard", 3);
        } catch (JSONException e) {
            e.printStackTrace();
            config = null;
        }
        return config;

    }
    @Nullable
    public static JSONObject buildConfig(@Nullable String target) {
        JSONObject config = buildBaseConfig();
        if (config == null) {
            return null;
        }
        try {

            // The check runs after the base config is built, so a null or empty target discards it
            // and returns null.
            if (TextUtils.isEmpty(target)) {
                return null;
            }
            // None of these keys repeat a base key, so the base values from buildBaseConfig remain
            // unchanged.
            config.put("startport", 9000);
            config.put("endport", 9100);
            config.put("target", target);
            config.put("conn", 2);
            config.put("autoexpire", 1800);
            config.put("scavengettl", 1);
            config.put("mtu", 1400);
            config.put("sndwnd", 128);
            config.put("rcvwnd", 1024);
            config.put("dscp", 46);
            config.put("acknodelay", false);
            config.put("nodelay", 1);
            config.put("interval", 40);
            config.put("resend", 2);
            config.put("nc", 1);
            config.put("sockbuf", 16777217);
            config.put("smuxver", 2);
            config.put("smuxbuf", 16777217);
            config.put("streambuf", 2097152);
            config.put("keepalive", 5);
            config.put("log", "");
            config.put("quiet", false);
        } catch (JSONException e) {
            e.printStackTrace();
            config = null;
        }
        return config;

    }

    /**
     * Returns an empty string for null so callers can test the result with TextUtils.isEmpty, as
     * connectKcp does.
     */
    public static String toJsonString(@Nullable JSONObject config) {
        if (config == null) {
            return "";
        }
        return config.toString();
    }
}
