/*
 * Handles the game server's prepare_game answer and picks how the stream is reached. When the
 * reply reports ret 0 and proxy type 1, the connector is asked to set up the KCP proxy with the
 * same ip, port and callback. Any other reply, and every network, server or timeout failure, hands
 * the callback the address unchanged.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.game.GameGSProxyTypeBean;

/**
 * The game server's answer to prepare_game: through its KCP proxy when it says so (proxy type 1),
 * otherwise, and on any failure, the address as given.
 */
class PrepareServerCallback extends NetCallback<GameGSProxyTypeBean> {
    final GoServerConnector connector;
    final Context context;
    final String ip;
    final int port;
    final GoServerConnector.ServerResultCallback callback;

    PrepareServerCallback(GoServerConnector connector, Context context, String ip, int port, GoServerConnector.ServerResultCallback callback) {
        super(context);
        this.connector = connector;
        this.context = context;
        this.ip = ip;
        this.port = port;
        this.callback = callback;
    }

    @Override
    public void onData(GameGSProxyTypeBean bean) {
        // Both conditions are needed. A failed reply that still carries proxy type 1 goes direct.
        if (bean.getRet() == 0 && bean.getProxy_type() == 1) {
            // From here the callback's result comes from connectKcp, not from this class.
            connector.connectKcp(context, ip, port, callback);
        } else {
            direct();
        }
    }

    @Override
    public void onNetError() {
        direct();
    }

    @Override
    public void onServerError() {
        direct();
    }

    @Override
    public void OnTimeOut() {
        direct();
    }

    /**
     * Shared fallback that gives the caller the original ip and port. Nothing happens when there
     * is no callback.
     */
    private void direct() {
        if (callback != null) {
            callback.onResult(ip, port);
        }
    }
}
