/*
 * Finishes the image viewer on click, after recording the click and posting event code 200021 on
 * the default EventBus.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import cn.tellanor.models.common.base.EventMessageBuilder;
import app.data.Logger;
import app.data.ViewClickTracker;

class FeedImageCloseClickListener implements View.OnClickListener {
    final FeedImageViewerActivity activity;

    FeedImageCloseClickListener(FeedImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        Logger.e(this);
        // The event is posted before finish, so subscribers receive it while the viewer is still
        // open.
        EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200021));
        activity.finish();
    }
}
