/*
 * Click listener that dismisses the wrapped dialog each time the view it is attached to is
 * clicked.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class DismissOnClickListener implements View.OnClickListener {
    final TellanorDialog dialog;

    DismissOnClickListener(TellanorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
