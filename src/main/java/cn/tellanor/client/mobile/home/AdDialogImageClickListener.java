/*
 * Handles a tap on the advert image: it launches the advert's action with its parameters, reports
 * the entrance click, then dismisses the dialog, which also cancels the countdown timer.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.webview.WebActionLauncher;

class AdDialogImageClickListener implements View.OnClickListener {

    final AdDialog dialog;

    AdDialogImageClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new WebActionLauncher(dialog.context).GoAnyWhere(dialog.content.getAction(),dialog.content.getAction_params());
        dialog.reportEntranceClick();
        dialog.dismiss();
    }
}
