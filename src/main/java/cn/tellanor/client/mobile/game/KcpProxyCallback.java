/*
 * Chooses the address the game stream connects to after the KCP proxy answers. On success the
 * callback gets the proxy host with the port the proxy reported. A bad answer, a network error, a
 * server error or a timeout all give the callback the game server's ip and port instead.
 */
package cn.tellanor.client.mobile.game;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.game.GameGSProxyTypeBean;

/**
 * The KCP proxy's answer: the game is reached at the proxy's host on the port it opened; any
 * failure keeps the game server's own address.
 */
class KcpProxyCallback extends NetCallback<GameGSProxyTypeBean> {
    final GoServerConnector connector;
    final String ip;
    final int port;
    final String host;
    final GoServerConnector.ServerResultCallback callback;

    KcpProxyCallback(GoServerConnector connector, String ip, int port, String host, GoServerConnector.ServerResultCallback callback) {
        this.connector = connector;
        this.ip = ip;
        this.port = port;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onData(GameGSProxyTypeBean bean) {
        // With no callback there is no one to tell, so the answer is dropped.
        if (callback == null) {
            return;
        }
        // Both tests must pass: ret 0 with port 0 still falls back, so the callback gets (ip,
        // port) rather than (host, 0).
        if (bean.getRet() == 0 && bean.getPort() > 0) {
            callback.onResult(host, bean.getPort());
        } else {
            callback.onResult(ip, port);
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
     * Shared fallback for every failure path, so each one hands back the original address.
     */
    private void direct() {
        if (callback != null) {
            callback.onResult(ip, port);
        }
    }
}
