/*
 * One animation frame, run on the thread of the handler it was posted to. It shows the activity's
 * progress as a percentage and turns the progress icon by one degree. It also caps progress at 100
 * and, while the overlay is visible, re-renders both blur views.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import app.data.Logger;


class ProgressUpdateTask implements Runnable {
    final ProgressAnimationThread owner;

    ProgressUpdateTask(ProgressAnimationThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getBind().titleBinding.progressText.setText(owner.activity.progress + "%");
        float rotation = owner.activity.getBind().titleBinding.progressIcon.getRotation();
        // The angle wraps back to 0 when it reaches 360. For example, 359 becomes 360 and is reset
        // to 0, so the icon keeps spinning within one turn.
        float nextRotation = rotation + 1.0F;
        if (nextRotation >= 360.0F) {
            nextRotation = 0.0F;
        }

        owner.activity.getBind().titleBinding.progressIcon.setRotation(nextRotation);
        // The cap is applied after the text is set. A progress of 105 is therefore shown as "105%"
        // for one frame, then stored as 100 and shown as "100%" from the next frame on.
        if (owner.activity.progress >= 100) {
            owner.activity.progress = 100;
        }

        // Keep the blurred layers refreshed while the overlay is visible
        if (owner.activity.getBind().vipInfoBinding.dialogRoot.getVisibility() == View.VISIBLE) {
            Logger.d("新的排队页面", "持续高斯");
            // Each blur view is pointed at its source view again and invalidated, so the blur
            // follows whatever is drawn underneath on every frame.
            owner.activity.getBind().blurView.setBlurredView(owner.activity.getBind().backgroundView);
            owner.activity.getBind().blurView.invalidate();
            owner.activity.getBind().videoInfoBinding.blurringView.setBlurredView(owner.activity.getBind().videoInfoBinding.bgView);
            owner.activity.getBind().videoInfoBinding.blurringView.invalidate();
        }

    }
}
