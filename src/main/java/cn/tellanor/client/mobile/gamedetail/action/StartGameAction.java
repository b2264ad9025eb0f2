/*
 * Builds a single-player queue request and passes it to checkHintsThenQueue. The request uses the
 * controller's current bean and the extension kit, save id and serial id fixed at construction.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.gamedetail.OnActionCallback;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class StartGameAction implements OnActionCallback {
    final GameActionController owner;
    final int extensionKit;
    final int saveId;
    final int serialId;

    StartGameAction(GameActionController owner, int extensionKit, int saveId, int serialId) {
        this.owner = owner;
        this.extensionKit = extensionKit;
        this.saveId = saveId;
        this.serialId = serialId;
    }

    @Override
    public void onAction() {
        GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        // save_enabled 1 selects single-save mode; any other value, including 0, selects no-save.
        queueGameInfo.s_GameMode = owner.currentBean.getSave_enabled() == 1
                ? Common.Game_Mode.Single_Player_Single_Save
                : Common.Game_Mode.Single_Player_No_Save;

        // Trial is chosen only when expired is 1 and the left trial time is above trialThreshold.
        // Every other case queues as subscription, because unlike the multiplayer path there is no
        // time-charge branch here.
        queueGameInfo.s_Payment = owner.currentBean.getExpired() == 1
                && owner.currentBean.getLeft_trial_time() > owner.trialThreshold
                ? Common.Game_Payment.Trial
                : Common.Game_Payment.SubScription;

        queueGameInfo.s_ExtensionKit = extensionKit;
        queueGameInfo.s_SaveID = saveId;
        queueGameInfo.s_SerialID = serialId;
        queueGameInfo.s_GameID = owner.currentBean.getGame_id();

        owner.checkHintsThenQueue(queueGameInfo);
    }
}
