/*
 * Stores the orientation choice and applies it right away. Index 0 saves true and requests sensor
 * landscape, while any other index saves false and requests fixed landscape. The Context must be
 * an Activity, or the cast throws a ClassCastException.
 */
package cn.tellanor.client.mobile.game.choice;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class OrientationChooseCallback implements GameSettingChooseOneWidget.IchooseItemCallback {

    Context context;
    public OrientationChooseCallback(Context context) {
        this.context = context;
    }
    @Override
    public boolean OnChoose(int index ,int pos  ) {
        AppSettings.setScreenOrigin(context, index == 0);
        ((Activity)context).setRequestedOrientation( index==0?ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        return true;
    }

}
