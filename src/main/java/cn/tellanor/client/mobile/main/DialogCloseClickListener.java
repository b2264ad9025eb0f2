/*
 * Close button handler that records the click and then dismisses the presenter's current dialog.
 */
package cn.tellanor.client.mobile.main;

import android.app.Dialog;
import android.view.View;

import app.data.ViewClickTracker;

class DialogCloseClickListener implements View.OnClickListener{
    final MainPresenter host;
    DialogCloseClickListener(MainPresenter host){
        this.host=host;
    }
    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        Dialog dialog = host.dialog;
        // The presenter's dialog field can be null, so it is checked before dismissing.
        if(dialog!=null){
            dialog.dismiss();
        }

    }
}
