/*
 * Handles the reply to a game state change: an error ret shows the message; on success an
 * isCanExtend above 0 opens the extension page with the game's exclusive-mode flag, and otherwise
 * the list reloads.
 */
package cn.tellanor.client.mobile.home;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * The game's state after a change: a game that may be extended opens its extension page, else the
 * list reloads.
 */
class UpdateGameStateCallback extends NetCallback<GameDetailBean> {
    final MyGameListFragment fragment;
    final int isCanExtend;
    final int isRemainingSpace;
    final int gameId;

    UpdateGameStateCallback(MyGameListFragment fragment, int isCanExtend, int isRemainingSpace, int gameId) {
        this.fragment = fragment;
        this.isCanExtend = isCanExtend;
        this.isRemainingSpace = isRemainingSpace;
        this.gameId = gameId;
    }

    @Override
    public void onData(GameDetailBean data) {
        if (data.getRet() != 0) {
            showResponseError(data.getMsg());
            return;
        }
        // Both conditions are needed: isCanExtend 1 with no game in the reply falls through to the
        // reload instead.
        if (isCanExtend > 0 && data.getGame() != null) {
            fragment.openGameExtend(data.getGame().isExclusiveMode(), gameId);
        } else if (fragment.getBinding() != null) {
            fragment.onRefresh();
        }
    }
}
