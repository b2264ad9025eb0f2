/*
 * Records the click, then starts the chat user list screen from the message category activity. The
 * tapped view is not checked, so every view using this listener opens the same screen.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.chat.ChatUserListActivity;

class MsgCategoryUserListClickListener implements View.OnClickListener {
	final MyMsgCategoryActivity activity;

	MsgCategoryUserListClickListener(MyMsgCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ViewClickTracker.trackClick(view);
		ChatUserListActivity.start(activity);
	}
}
