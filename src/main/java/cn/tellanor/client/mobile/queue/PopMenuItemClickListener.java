/*
 * Handles popup menu clicks: item 0 closes the window and finishes the step activity, item 1 only
 * closes the window, and any other position does nothing.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.models.common.widget.PopListWindow;

/**
 * 弹出菜单-点击监听
 */
class PopMenuItemClickListener implements PopListWindow.OnItemClickListener {
    final GameQueueStepActivity activity;

    PopMenuItemClickListener(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(PopListWindow window, View v1, int position) {
        if (position == 0) {
            window.dismiss();
            activity.finish();
        }
        if (position == 1) {
            window.dismiss();
        }
    }
}
