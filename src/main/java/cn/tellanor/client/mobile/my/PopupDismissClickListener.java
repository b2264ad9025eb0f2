/*
 * Closes the fragment's tip popup when clicked, and does nothing if it is not showing.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    PopupDismissClickListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.tipPopup.isShowing()) {
            owner.tipPopup.dismiss();
        }
    }
}
