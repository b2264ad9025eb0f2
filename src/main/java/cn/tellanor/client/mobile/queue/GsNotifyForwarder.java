/*
 * Receives stream notices on the caller's thread and reposts each one as a NotifyRunnable on the
 * connector's Handler; notices with a null type are dropped.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.GsNotify;

class GsNotifyForwarder implements GsNotify {
    final GsConnector.GsConnectTask owner;

    GsNotifyForwarder(GsConnector.GsConnectTask task) {
        this.owner = task;
    }

    public void OnPostMessage(GsNotify.MSG_DATA_TYPE dataType, Object data) {
        if (dataType == null) {
            return;
        }
        owner.outer.handler.post(new NotifyRunnable(this, dataType, data));
    }
}
