/*
 * Dismiss hook for a ScreenshotReportPopup that clears its handler's pending work.
 */
package cn.tellanor.models.common.service;

import android.widget.PopupWindow;

/**
 * Once the popup is gone, its pending auto-dismiss is dropped.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ScreenshotReportPopup popup;

    PopupDismissListener(ScreenshotReportPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // A null token removes every pending callback and message on this handler, not just the
        // auto-dismiss task.
        popup.handler.removeCallbacksAndMessages(null);
    }
}
