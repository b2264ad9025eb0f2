/*
 * Gets a game server address, either through the prepare-game API or, when the
 * debug_go_server_kcp_enable setting is on, through a KCP proxy. connectServer chooses the path.
 * Results reach the caller as an IP and port through ServerResultCallback, via
 * PrepareServerCallback or KcpProxyCallback. The KCP path sends protocol_params from
 * KcpConfigBuilder as an HTTP request to a proxy at the resolved host on kcpProxyPort().
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.AppConstants;
import app.net.ApiClient;
import app.data.AppSettings;
import app.data.Logger;
import cn.tellanor.client.mobile.ApiRequests;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * GoServer 连接管理器，负责封装 KCP 连接请求与接口回调。
 */
public class GoServerConnector {

    /**
     * The debug KCP proxy host when none is stored: the tellanor.kcp.debug.host setting (a system
     * property), this machine by default.
     */
    public static final String DEFAULT_DEBUG_KCP_ADDRESS = System.getProperty("tellanor.kcp.debug.host", "127.0.0.1");

    /** The port of a game server's KCP proxy: the tellanor.kcp.proxy.port setting, 9050 by default. */
    static String kcpProxyPort() {
        // The property is read on every call, so a value set at runtime applies to the next
        // connectKcp.
        return System.getProperty("tellanor.kcp.proxy.port", "9050");
    }

    public interface ServerResultCallback {
        void onResult(String serverIp, int serverPort);
    }

    public void requestServer(Context context, int gameId, int resAddressId, String deviceId,
                              int port, @Nullable ServerResultCallback callback) {
        // The result is delivered through PrepareServerCallback, which is built with this
        // connector, the context, the device ID, the port and the caller's callback.
        ApiRequests.getInstance().prepareGame(context, ApiClient.create(AppConstants.getChannel(), 2),
                gameId, resAddressId, new PrepareServerCallback(this, context, deviceId, port, callback));
    }

    public void connectServer(Context context, int gameId, int resAddressId, String ip,
                              int port, @Nullable ServerResultCallback callback) {
        // With debug on, the prepare-game API is skipped entirely and the given IP and port go
        // straight to the proxy request.
        if (isKcpDebugEnabled(context)) {
            connectKcp(context, ip, port, callback);
        } else {
            requestServer(context, gameId, resAddressId, ip, port, callback);
        }
    }


    public void connectKcp(Context context, String ip, int port, @Nullable ServerResultCallback callback) {
        final JSONObject jsonObject = KcpConfigBuilder.buildBaseConfig();
        String protocol_params = KcpConfigBuilder.toJsonString(jsonObject);
        // toJsonString returns an empty string when buildBaseConfig failed. In that case no proxy
        // request is sent, and a non-null callback gets the original IP and port unchanged.
        if (TextUtils.isEmpty(protocol_params)) {
            if (callback != null) {
                callback.onResult(ip, port);
            }
            return;
        }
        String host = resolveHost(context, ip);
        String address = "http://" + host + ":" + kcpProxyPort() + "/";
        // The common parameters are built first, so the four KCP entries below replace any entries
        // with the same names.
        final HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("gs_ip", ip);
        params.put("gs_tcp_port", port + "");
        params.put("protocol", "kcp");
        params.put("protocol_params", protocol_params);

        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread. KcpProxyCallback gets the original IP and port plus the proxy host.
        ApiClient.create(address, 2)
                .getService()
                .requestKcpProxy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KcpProxyCallback(this, ip, port, host, callback));


    }
    private String resolveHost(Context context, String defaultHost) {
        if (isKcpDebugEnabled(context)) {
            String address = getDebugKcpAddress(context);
            // The proxy address is logged at error level every time the debug path resolves a
            // host.
            Logger.e( "当前正在使用代理地址 ：" + address);
            return address;
        }
        return defaultHost;
    }
    private boolean isKcpDebugEnabled(Context context) {
        return AppSettings.getBooleanSetting(context, "debug_go_server_kcp_enable", false);
    }

    private String getDebugKcpAddress(Context context) {
        // Falls back to DEFAULT_DEBUG_KCP_ADDRESS when nothing is stored.
        return AppSettings.getStringSetting(context, "debug_go_server_kcp_address", DEFAULT_DEBUG_KCP_ADDRESS);
    }
}
