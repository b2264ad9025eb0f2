/*
 * Persists the chosen option index as the jsharer Fps setting of the id fixed at construction. The
 * index is passed through unchanged, and the callback returns true for every choice.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextIndexChooseCallback implements GameSettingChooseOneWidget.IchooseItemCallback{

	int id;
	Context context;
	public ContextIndexChooseCallback(Context context , int id) {
		this.context = context;
		this.id = id;
	}
	
	@Override
	public boolean OnChoose(int index ,int pos  ) {

		AppSettings.setJsharerFps(context, id, index);
		return true;
	}

}
