/*
 * Click handler that only dismisses the dialog it was built with; the stored fragment reference is
 * not used by the click.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class ButtonDismissListener implements View.OnClickListener {
    final RoomListFragment fragment;
    final TellanorDialog dialog;

    ButtonDismissListener(RoomListFragment fragment, TellanorDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
