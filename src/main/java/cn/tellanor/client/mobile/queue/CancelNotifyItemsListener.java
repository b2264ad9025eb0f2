/*
 * When a dialog is cancelled, every step listener held by the owner reached through the state's
 * parent is asked to refresh; nothing is read from the dialog itself.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

//对话框【取消】后通知监听者刷新
class CancelNotifyItemsListener implements DialogInterface.OnCancelListener {
    final QueueStepState owner;

    CancelNotifyItemsListener(QueueStepState owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        for (QueueStepListener stepListener : owner.parent.owner.listeners) {
            stepListener.onRefresh();
        }
    }
}
