/*
 * Runs on every dismissal, including one caused by a cancel, and asks each QueueStepListener on
 * the owner's region queue to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueDismissNotifier implements DialogInterface.OnDismissListener {
	final QueueJoinStateListener owner;

	QueueDismissNotifier(QueueJoinStateListener owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		for(QueueStepListener queueStepListener : owner.region.queue.listeners){
			queueStepListener.onRefresh();
		}
	}
}
