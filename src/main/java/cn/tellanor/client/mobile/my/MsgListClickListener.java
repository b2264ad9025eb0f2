/*
 * Records the click, sets refreshRequired on the panel's activity, then opens the message list for
 * that activity's msgType. The flag is set before the list screen starts.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class MsgListClickListener implements View.OnClickListener {
	final MsgCategoryPanel owner;

	MsgListClickListener(MsgCategoryPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		ViewClickTracker.trackClick(view);
		owner.activity.refreshRequired = true;
		MyMsgListActivity.start(owner.activity, owner.activity.msgType, false);
	}
}
