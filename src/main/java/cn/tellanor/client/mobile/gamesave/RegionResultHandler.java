/*
 * Passes the outcome of a queue operation to the shared default queue handling. That handling is
 * built from the fragment's activity and game, the queue request and the chosen region. It always
 * reports the result as consumed.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class RegionResultHandler implements GameCoreManager.ResultCallback {
    final GameSaveFragment fragment;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    final RegionsBean regionsBean;

    RegionResultHandler(GameSaveFragment fragment, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo,RegionsBean regionsBean) {
        this.fragment = fragment;
        this.queueInfo = queueInfo;
        this.regionsBean = regionsBean;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        // A new default handler is built for each result, so it uses the fragment's activity as it
        // is at that moment.
        GameCoreManager.handleResult(resultMessage, GameCoreManager.DefaultQueueResultHandler.create(fragment.getActivity(), queueInfo, fragment.gameBean,regionsBean));
        return true;
    }
}
