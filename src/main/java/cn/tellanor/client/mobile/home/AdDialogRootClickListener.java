/*
 * Listener for taps on the ad's root view.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

/**
 * A tap beside the ad closes it, unless a compulsory ad is still counting down.
 */
class AdDialogRootClickListener implements View.OnClickListener {

    final AdDialog dialog;

    AdDialogRootClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A tap is blocked only while both hold. A non-compulsory ad, or a compulsory one whose
        // countdown reached 0, closes on the tap.
        if (dialog.content.getIs_compulsion() == 1 && dialog.countdown > 0) {
            return;
        }
        dialog.dismiss();
    }
}
