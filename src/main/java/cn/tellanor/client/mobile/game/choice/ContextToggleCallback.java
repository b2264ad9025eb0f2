/*
 * Saves the auto-down flag from a picked option. Index 0 stores true and any other index stores
 * false; the callback returns true every time.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextToggleCallback implements GameSettingChooseOneWidget.IchooseItemCallback{

	Context context;
	public ContextToggleCallback(Context context) {
		this.context = context;
	}
	@Override
	public boolean OnChoose(int index ,int pos  ) {
		AppSettings.setAutoDown(context, index==0);
		return true;
	}

}
