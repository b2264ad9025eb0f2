/*
 * Timed-close Runnable holding the ScreenshotReportPopup it closes.
 */
package cn.tellanor.models.common.service;

/**
 * Closes the popup when its time is up, if it is still showing.
 */
class PopupAutoDismissTask implements Runnable {
    final ScreenshotReportPopup popup;

    PopupAutoDismissTask(ScreenshotReportPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        // Both checks happen when the task runs. Turning autoDismissEnabled off after scheduling
        // keeps the popup open, and a popup that is already gone is left alone.
        if (popup.autoDismissEnabled && popup.popupWindow.isShowing()) {
            popup.popupWindow.dismiss();
        }
    }
}
