/*
 * Key listener for the privacy dialog. It returns true, consuming the event, for Back key events
 * with repeat count 0, so a Back press is swallowed instead of closing the dialog. Other keys are
 * left to the dialog.
 */
package cn.tellanor.client.mobile.init;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PrivacyKeyListener implements DialogInterface.OnKeyListener {
    final InitActivity activity;

    PrivacyKeyListener(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
