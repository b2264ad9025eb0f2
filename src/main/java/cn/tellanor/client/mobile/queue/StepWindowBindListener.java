/*
 * Colours the first pop-up menu entry with the error colour as rows are bound. Entries at other
 * positions are not touched.
 */
package cn.tellanor.client.mobile.queue;

import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.PopListWindow;

class StepWindowBindListener implements PopListWindow.IWindowCallBack {
    final GameQueueStepActivity activity;

    StepWindowBindListener(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindData(TextView textView, String data, int position) {
        // Only position 0 is changed, and its text colour is read from the activity's resources.
        if (position == 0) {
            textView.setTextColor(activity.getResources().getColor(R.color.colorAppError));
        }
    }
}
