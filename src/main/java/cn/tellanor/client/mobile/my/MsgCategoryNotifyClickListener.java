/*
 * Records the click, then opens the chat notification settings screen from the message category
 * activity. The tapped view is not checked, so every view using this listener gets the same
 * action.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.chat.ChatNotifySettingActivity;

class MsgCategoryNotifyClickListener implements View.OnClickListener {
	final MyMsgCategoryActivity activity;

	MsgCategoryNotifyClickListener(MyMsgCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ViewClickTracker.trackClick(view);
		ChatNotifySettingActivity.launch(activity);
	}
}
