/*
 * Persists the chosen option index through AppSettings.setExclusiveDisplaySize for the id fixed at
 * construction. The raw index is stored, so reordering the widget's options changes which value
 * gets saved.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextIndexSettingCallback implements GameSettingChooseOneWidget.IchooseItemCallback {

    Context context;
    int id;
    public ContextIndexSettingCallback(Context context, int id) {
        this.context = context;
        this.id = id;
    }
    @Override
    public boolean OnChoose(int index ,int pos  ) {
        AppSettings.setExclusiveDisplaySize(context, id, index);
        return true;
    }

}
