/*
 * Forwards the result of a game start, requested by CreateRoomDialog.startSpeedTest, to the shared
 * queue-result handler. It builds that handler from the dialog's context and game bean plus the
 * queue info and region captured at construction.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class CreateRoomCallback implements GameCoreManager.ResultCallback {
    final CreateRoomDialog dialog;

    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    final RegionsBean region;

    CreateRoomCallback(CreateRoomDialog dialog, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, RegionsBean region) {
        this.dialog = dialog;
        this.gameInfo = gameInfo;
        this.region = region;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        GameCoreManager.handleResult(resultMessage, GameCoreManager.DefaultQueueResultHandler.create(dialog.mContext, gameInfo, dialog.gameBean, region));
        // Returns true on every call once the result has been handed to the handler.
        return true;
    }
}
