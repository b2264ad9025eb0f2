/*
 * Once a dialog is dismissed by any means, each step listener on the presenter reached through the
 * callback's owner is told to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

//对话框【关闭】之后通知监听者刷新
class DismissNotifyItemsListener implements DialogInterface.OnDismissListener {
    final QueueDialogCallback owner;

    DismissNotifyItemsListener(QueueDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (QueueStepListener stepListener : owner.owner.presenter.listeners) {
            stepListener.onRefresh();
        }
    }
}
