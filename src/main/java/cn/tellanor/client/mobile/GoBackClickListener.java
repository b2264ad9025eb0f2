/*
 * Click handler for the floating go-back arrow: it records the click and posts an
 * EventMessageBuilder with code 200034 on the default EventBus, leaving the reaction to the
 * subscribers of that bus.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import app.data.ViewClickTracker;

import cn.tellanor.models.common.base.EventMessageBuilder;

import org.greenrobot.eventbus.EventBus;

class GoBackClickListener implements View.OnClickListener {
    final GoBackLayoutListener owner;

    GoBackClickListener(GoBackLayoutListener goBackLayoutListener) {
        this.owner = goBackLayoutListener;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200034));
    }
}
