/*
 * Passes a join result to GameCoreManager's shared result handling, with a default queue handler
 * built from the fragment's activity, the queue entry, the current game and the chosen region. The
 * callback always returns true, whatever the result was.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class JoinResultCallback implements GameCoreManager.ResultCallback {
    final RoomListFragment fragment;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    final RegionsBean region;
    JoinResultCallback(RoomListFragment fragment, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo,  RegionsBean region) {
        this.fragment = fragment;
        this.queueInfo = queueInfo;
        this.region = region;
    }

    @Override
    public boolean onResult(Common.ResultMessage result) {
        GameCoreManager
                .handleResult(result, GameCoreManager.DefaultQueueResultHandler.create(fragment.getActivity(),
                        queueInfo, fragment.game, region));

        return true;
    }
}
