/*
 * Closes the given TellanorDialog when its OK view is clicked; anything that follows is left to
 * the dialog's dismiss listener, such as HintDismissListener.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * "OK" on a game hint: the dialog closes, which goes on to the next hint.
 */
class HintConfirmListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final TellanorDialog dialog;

    HintConfirmListener(MyGameListFragment fragment, TellanorDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
