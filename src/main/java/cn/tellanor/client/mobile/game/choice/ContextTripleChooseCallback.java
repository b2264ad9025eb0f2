/*
 * Persists an exclusive Fps setting. The two ints given at construction are kept as first and
 * second, and on each choice they are passed to AppSettings.setExclusiveFps in that order,
 * followed by the picked index.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextTripleChooseCallback implements GameSettingChooseOneWidget.IchooseItemCallback{

	int first,second;
	Context context;
	public ContextTripleChooseCallback(Context context , int state1,int state2) {
		this.context = context;
		first = state1;
		second = state2;
	}
	@Override
	public boolean OnChoose(int index ,int pos ) {
		AppSettings.setExclusiveFps(context,first,second, index );
		return true;
	}

}
