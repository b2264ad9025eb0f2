/*
 * Closes the ad on every tap, with no countdown check, unlike a tap on the surrounding area.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

/**
 * The close button of the ad.
 */
class AdDialogCloseClickListener implements View.OnClickListener {

    final AdDialog dialog;

    AdDialogCloseClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
