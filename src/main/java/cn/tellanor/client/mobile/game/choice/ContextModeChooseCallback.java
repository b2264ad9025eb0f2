/*
 * Records the video full-size mode for one id. The chosen index is first mapped to a
 * SettingEnums.VideoFullSize through fromIndex, so the setting keeps an enum value rather than a
 * bare position.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;
import app.data.SettingEnums;

public class ContextModeChooseCallback implements GameSettingChooseOneWidget.IchooseItemCallback {

    Context context;
    int id;
    public ContextModeChooseCallback(Context context , int id) {
        this.context = context;
        this.id = id;
    }
    @Override
    public boolean OnChoose(int index ,int pos) {
        AppSettings.setVideoFullSize(context, id, SettingEnums.VideoFullSize.fromIndex(index) );
        return true;
    }

}
