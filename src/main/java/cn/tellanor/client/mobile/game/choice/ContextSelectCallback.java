/*
 * Stores the picked option index as the global display size through AppSettings. No id is
 * involved, and every choice returns true.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextSelectCallback implements GameSettingChooseOneWidget.IchooseItemCallback {
	Context context;
	public ContextSelectCallback(Context context) {
		this.context = context;
	}
	@Override
	public boolean OnChoose(int index ,int pos ) {
		AppSettings.setDisplaySize(context, index);
		return true;
	}

}
