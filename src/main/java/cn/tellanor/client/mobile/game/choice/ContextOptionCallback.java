/*
 * Saves the display quality from the picked option index, passed straight to AppSettings with no
 * id. The setting is therefore global, and every choice returns true.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextOptionCallback implements GameSettingChooseOneWidget.IchooseItemCallback {

    Context context;
    public ContextOptionCallback(Context context) {
        this.context = context;
    }
    @Override
    public boolean OnChoose(int index ,int pos ) {
        AppSettings.setDisplayQuality(context, index);
        return true;
    }

}
