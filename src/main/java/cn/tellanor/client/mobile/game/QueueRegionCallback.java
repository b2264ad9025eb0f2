/*
 * When a queued game joins a region, this logs the region ids as JSON and asks the server for the
 * game's run mode. The queued game's mode, payment type, region ids and the optional RegionsBean
 * are passed to GameQueueCallback, which carries on from the server's answer.
 */
package cn.tellanor.client.mobile.game;

import android.support.annotation.Nullable;

import app.data.Logger;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.region.JoinRegionCallback;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.alibaba.fastjson.JSON;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueRegionCallback extends JoinRegionCallback {
    final GameLauncher launcher;

    QueueRegionCallback(GameLauncher paramGameLauncher) {
        this.launcher = paramGameLauncher;
    }

    @Override
    public void onJoinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo info, @Nullable RegionsBean paramRegionsBean) {
        Common.Game_Mode localGame_Mode = info.s_GameMode;
        Common.Game_Payment localGame_Payment = info.s_Payment;
        int[] arrayOfInt = info.s_Regions;
        // JSON.toJSONString renders the int array as a JSON array, for example [1,3].
        Logger.d("新的排队页面", " 准备测速" + "onJoinRegion" + JSON.toJSONString(arrayOfInt));

        // paramRegionsBean may be null and is passed on unchanged; the game id comes from the
        // launcher's game bean.
        ApiRequests.getInstance().getGameRunMode(this.launcher.context, this.launcher.gameBean.getGame_id(), new GameQueueCallback(this, info, arrayOfInt, paramRegionsBean, localGame_Mode, localGame_Payment));
    }
}
