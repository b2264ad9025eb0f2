/*
 * Cancel listener for a dialog: when the dialog is cancelled, each QueueStepListener registered on
 * the owner's region queue is asked to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueCancelNotifier implements DialogInterface.OnCancelListener {
	final QueueJoinStateListener owner;

	QueueCancelNotifier(QueueJoinStateListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		for(QueueStepListener queueStepListener : owner.region.queue.listeners){
			queueStepListener.onRefresh();
		}
	}
}
