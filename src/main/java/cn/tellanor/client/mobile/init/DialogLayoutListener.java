/*
 * Caps the height of the update dialog's scrolling message after the first layout pass, then
 * unregisters itself so the check runs once.
 */
package cn.tellanor.client.mobile.init;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.tellanor.client.mobile.R;

import app.data.Logger;

class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final UpdateDialog dialog;

    DialogLayoutListener(UpdateDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public void onGlobalLayout() {
        int height = dialog.scrollView.getHeight();

        Logger.debug("ZQ", "height==" + height);

        // Only shrinks the view: a scroll view at or below the limit keeps its measured height.
        if (height > dialog.activity.getResources().getDimensionPixelOffset(R.dimen.px_340)) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog.scrollView.getLayoutParams();
            params.height = dialog.activity.getResources().getDimensionPixelOffset(R.dimen.px_340);
            dialog.scrollView.setLayoutParams(params);

        }

        // Removing the listener keeps it from firing on later layouts, including the one caused by
        // setLayoutParams above.
        dialog.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
