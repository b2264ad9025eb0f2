/*
 * Starts a nickname edit from the tip popup by clicking the edit button in code, then closes the
 * popup.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

class PopupConfirmClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    PopupConfirmClickListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // callOnClick runs the button's own listener directly, so the popup leads to the same edit
        // flow as a normal tap.
        owner.getBinding().nickInclude.nickEditButton.callOnClick();
        if (owner.tipPopup.isShowing()) {
            owner.tipPopup.dismiss();
        }
    }
}
