/*
 * Closes the owner's tipDialog when it exists; with tipDialog null the tap does nothing, and the
 * owner keeps its reference after dismissal.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

/**
 * The one button of the teenager-mode notice (UserInfoFragment.checkTeenagerMode): closes it.
 */
class TeenModeDialogListener implements View.OnClickListener {
    final UserInfoFragment owner;

    TeenModeDialogListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.tipDialog != null) {
            owner.tipDialog.dismiss();
        }
    }
}
