/*
 * Span for a link inside text on the queue step screen. A tap is recorded with ViewClickTracker
 * and then passed to the activity's onLinkClick.
 */
package cn.tellanor.client.mobile.queue;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.R;

class ClickableLinkSpan extends ClickableSpan {
    final GameQueueStepActivity activity;

    ClickableLinkSpan(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ViewClickTracker.recordClick(widget);
        activity.onLinkClick();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The link is drawn in the app button color with no underline, so it reads as colored text
        // rather than a default hyperlink.
        ds.setColor(activity.getResources().getColor(R.color.colorAppButton));
        ds.setUnderlineText(false);
    }
}
