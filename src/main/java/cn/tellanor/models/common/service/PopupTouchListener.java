/*
 * Touch handler that closes the ScreenshotReportPopup when a touch ends on its view.
 */
package cn.tellanor.models.common.service;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the popup outside its two buttons (on the screenshot) closes it.
 */
class PopupTouchListener implements View.OnTouchListener {
    final ScreenshotReportPopup popup;

    PopupTouchListener(ScreenshotReportPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP closes the popup, so a tap dismisses it on release; the isShowing check
        // avoids a second dismiss.
        if (event.getAction() == MotionEvent.ACTION_UP && popup.popupWindow.isShowing()) {
            popup.popupWindow.dismiss();
        }
        // Returning true for ACTION_DOWN is what makes Android deliver the later ACTION_UP to this
        // listener.
        return true;
    }
}
