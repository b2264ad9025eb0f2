/*
 * Runs on the connector's Handler thread and dispatches one stream notice to the task's listener.
 * A first picture signals the start, start results set the started flag and warn on failure, and
 * kicks are reported only after a successful start. Any other type is ignored.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GsNotify;

import app.data.Logger;

class NotifyRunnable implements Runnable {
    final GsNotifyForwarder owner;
    final GsNotify.MSG_DATA_TYPE type;
    final Object data;

    NotifyRunnable(GsNotifyForwarder forwarder, GsNotify.MSG_DATA_TYPE dataType, Object data) {
        this.owner = forwarder;
        this.type = dataType;
        this.data = data;
    }

    public void run() {
        if (type == GsNotify.MSG_DATA_TYPE.present_picturestart) {
            Logger.d("ZQ","老夫收到首帧画面了.....");
            owner.owner.listener.onStart();
        } else if (type == GsNotify.MSG_DATA_TYPE.start_result) {
            if (data instanceof Common.ResultMessage) {
                Common.ResultMessage rm = (Common.ResultMessage) data;
                Logger.d("ZQ","老夫的start_result....." + rm.s_Code+"--->"+GsConnector.getResultText(owner.owner.outer, rm));
                // Any non-zero result resets started to false, which then suppresses later kick
                // errors.
                owner.owner.started = rm.s_Code == 0;
                if (rm.s_Code != 0) {
                    owner.owner.listener.onWarning(rm.s_Code, GsConnector.getResultText(owner.owner.outer, rm) + "(" + rm.s_Code + ")");
                }
            }
        } else if (type == GsNotify.MSG_DATA_TYPE.user_bekicked) {
            if (data instanceof GsNotify.KickedReason) {
                GsNotify.KickedReason reason = (GsNotify.KickedReason) data;
                // A kick that arrives before a confirmed start is dropped silently.
                if (owner.owner.started) {
                    owner.owner.listener.onError(reason.s_Code, reason.s_GSMKickDesc);
                }
            }
        }
    }
}
