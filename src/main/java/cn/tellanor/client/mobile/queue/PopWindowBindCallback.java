/*
 * Popup binding hook that colours the text of the item at position 1 with the app button colour;
 * other positions keep their bound appearance.
 */
package cn.tellanor.client.mobile.queue;

import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.PopListWindow;

class PopWindowBindCallback implements PopListWindow.IWindowCallBack {
    final GameQueueStepActivity activity;

    PopWindowBindCallback(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindData(TextView v1, String txt, int position) {
        if (position == 1) {
            v1.setTextColor(activity.getResources().getColor(R.color.colorAppButton));
        }
    }
}
