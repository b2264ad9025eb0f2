/*
 * Span for a region link: a click is tracked and then passed to the step activity's region change
 * handler, and the text is painted in the app button colour without underline.
 */
package cn.tellanor.client.mobile.queue;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.R;

/**
 * 点击后切换区域
 */
class RegionLinkSpan extends ClickableSpan {
    final GameQueueStepActivity activity;

    RegionLinkSpan(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ViewClickTracker.trackClick(widget);
        activity.onChangeRegion(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(activity.getResources().getColor(R.color.colorAppButton));
        paint.setUnderlineText(false);
    }
}
