/*
 * Continues the launcher's hint chain each time a hint dialog closes.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import com.tellanor.clientcore.GlsNotify;

class HintDismissListener implements DialogInterface.OnDismissListener{
    final int hintIndex;

    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;
    final GameLauncher owner;

    HintDismissListener( GameLauncher owner, int hintIndex, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo ) {
        this.owner = owner;
        this.hintIndex = hintIndex;
        this.queueGameInfo = queueGameInfo;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The last index starts queuing; otherwise the launcher's shared index advances and the
        // next hint opens. With 3 hints, closing index 2 queues and closing index 0 shows index 1.
        if(hintIndex == owner.gameHints.size() - 1){
            owner.joinQueue(queueGameInfo);
        }else{
            owner.hintIndex += 1;
            owner.showHintDialog(owner.hintIndex, queueGameInfo);
        }
    }
}
