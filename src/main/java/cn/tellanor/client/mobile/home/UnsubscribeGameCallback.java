/*
 * Handles the reply to an unsubscribe request: a non-zero ret shows the reply's message through
 * showResponseError, and ret 0 reloads the My Games list through onRefresh.
 */
package cn.tellanor.client.mobile.home;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * The game's state after unsubscribing: the list reloads from page 1, or the server's message is
 * shown.
 */
class UnsubscribeGameCallback extends NetCallback<GameDetailBean> {
    final MyGameListFragment fragment;
    final int gameId;
    final int isCurrentUser;
    final int otherGameId;

    UnsubscribeGameCallback(MyGameListFragment fragment, int gameId, int isCurrentUser, int otherGameId) {
        this.fragment = fragment;
        this.gameId = gameId;
        this.isCurrentUser = isCurrentUser;
        this.otherGameId = otherGameId;
    }

    @Override
    public void onData(GameDetailBean data) {
        // Only 0 counts as success; for ret 1 the list stays as it was.
        if (data.getRet() != 0) {
            showResponseError(data.getMsg());
            return;
        }
        // The reload runs only while the fragment still has its view.
        if (fragment.getBinding() != null) {
            fragment.onRefresh();
        }
    }
}
