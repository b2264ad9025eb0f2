/*
 * Plain BaseBean subclass with two integer fields reached through accessors; neither is converted
 * or checked.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

/**
 * Reply of game/prepare_game and of a game server's KCP proxy: proxy_type 1 means the stream goes
 * through the KCP proxy, port is the proxy's port for the game.
 */
public class GameGSProxyTypeBean extends BaseBean {

    private int proxy_type;
    /**
     * Both fields start at 0, so an unset bean reads as proxy_type 0 and port 0.
     */
    private int port;

    public int getProxy_type() {
        return proxy_type;
    }

    public void setProxy_type(int proxy_type) {
        this.proxy_type = proxy_type;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
