/*
 * Shows the tip popup below the nickname edit button, centred.
 */
package cn.tellanor.client.mobile.my;

import android.os.Build;
import android.view.Gravity;

class PopupShowRunnable implements Runnable {
    final UserInfoFragment owner;

    PopupShowRunnable(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The showAsDropDown overload that takes a gravity exists from KitKat on; on older devices
        // nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            owner.tipPopup.showAsDropDown(owner.getBinding().nickInclude.nickEditButton, 0, 0, Gravity.CENTER);
    }
}
