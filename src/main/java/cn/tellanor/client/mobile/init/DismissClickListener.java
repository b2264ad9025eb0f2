/*
 * Click listener that closes the SplashAdDialog it was built with, whatever view was tapped.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SplashAdDialog dialog;

    DismissClickListener(SplashAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
