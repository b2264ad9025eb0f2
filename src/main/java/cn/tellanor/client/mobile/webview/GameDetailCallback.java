/*
 * Callback for a game-detail request that opens one of two extend screens for the bean's game id.
 * The exclusive screen opens when the returned game is in exclusive mode, and the regular one
 * opens otherwise.
 */
package cn.tellanor.client.mobile.webview;

import cn.tellanor.client.mobile.gamesave.extendlist.GameExcludesiveExtendActivity;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExtendActivity;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;

import app.net.NetCallback;

/**
 * 拉取游戏详情后根据独占模式跳转到对应扩展页。
 */
class GameDetailCallback extends NetCallback<GameDetailBean> {

    final WebActionLauncher host;
    final ActionCommenBean bean;

    GameDetailCallback(WebActionLauncher host, ActionCommenBean bean) {
        super();
        this.host = host;
        this.bean = bean;
    }

    @Override
    public void onData(GameDetailBean data) {
        // A response with no game object opens nothing. The id passed on comes from the request
        // bean, not from the response.
        if (data.getGame() != null) {
            if (data.getGame().isExclusiveMode()) {
                // 独占游戏走独立扩展页。
                GameExcludesiveExtendActivity.start(host.getActivity(), bean.getGame_id());
            } else {
                GameExtendActivity.start(host.getActivity(), bean.getGame_id());
            }
        }
    }
}
