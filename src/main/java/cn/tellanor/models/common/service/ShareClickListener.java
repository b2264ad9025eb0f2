/*
 * Forwards a tap on the popup's share area to the configured action listener's showShareFeedBack,
 * passing the popup's image path and screenshot time.
 */
package cn.tellanor.models.common.service;

import android.view.View;

class ShareClickListener implements View.OnClickListener{
    final ScreenshotReportPopup popup;

    ShareClickListener(ScreenshotReportPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // With no config or no action listener, the tap does nothing.
        if (popup.config != null && popup.config.getActionListener() != null) {
            popup.config.getActionListener().showShareFeedBack(popup.imagePath, popup.screenshotTime);
        }
    }
}
