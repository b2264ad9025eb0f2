/*
 * When a dialog closes for any reason, the state listener's activity refreshes its queue; which
 * dialog closed is not checked.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

/**
 * 对话框关闭后刷新页面
 */
class OnDismissRefreshListener implements DialogInterface.OnDismissListener {
    final QueueStateListener owner;

    OnDismissRefreshListener(QueueStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.refreshQueue();
    }
}
