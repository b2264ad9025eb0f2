/*
 * Handles the game-detail reply fetched before a game is removed from My Games. On success with a
 * game and an attached fragment, the game's expired flag goes to the subscription dialog.
 */
package cn.tellanor.client.mobile.home;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * The game's state before it is taken off My Games: the subscription dialog asks first.
 */
class DeleteGameCallback extends NetCallback<GameDetailBean> {
    final MyGameListFragment fragment;
    final int gameId;

    DeleteGameCallback(MyGameListFragment fragment, int gameId) {
        this.fragment = fragment;
        this.gameId = gameId;
    }

    @Override
    public void onData(GameDetailBean data) {
        // ret 0 with no game, or a detached fragment, does nothing. A non-zero ret shows the
        // server message.
        if (data.getRet() == 0 && data.getGame() != null && fragment.getActivity() != null) {
            fragment.showGameSubDialog(gameId, data.getGame().getExpired());
        } else if (data.getRet() != 0) {
            showResponseError(data.getMsg());
        }
    }
}
