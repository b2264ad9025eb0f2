/*
 * Dialog dismiss hook that asks the state listener's activity to reload the queue, whatever caused
 * the dialog to close.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

/**
 * 对话框关闭后刷新界面
 */
class OnDismissUpdateListener implements DialogInterface.OnDismissListener {
    final QueueStateListener owner;

    OnDismissUpdateListener(QueueStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.refreshQueue();
    }
}
