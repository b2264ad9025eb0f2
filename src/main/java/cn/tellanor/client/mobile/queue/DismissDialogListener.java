/*
 * Dialog button handler whose click dismisses the dialog passed to onClick and does nothing else
 * to the queue.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissDialogListener extends TellanorDialog.DialogListener {
	final QueueJoinStateListener owner;

	DismissDialogListener(QueueJoinStateListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected void onClick(View v, Dialog dialog) {
		dialog.dismiss();
	}
}
