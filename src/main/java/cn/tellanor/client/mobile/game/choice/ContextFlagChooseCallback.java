/*
 * Saves the virtual vibrate flag when an option is picked. Index 0 stores true, every other index
 * stores false, and the callback returns true for every choice.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextFlagChooseCallback implements GameSettingChooseOneWidget.IchooseItemCallback {
	private final Context context;
	public ContextFlagChooseCallback(Context context) {
		this.context = context;
	}
	@Override
	public boolean OnChoose(int index, int pos) {
		AppSettings.setVirtualVibrate(context, index==0);
		return true;
	}
}
