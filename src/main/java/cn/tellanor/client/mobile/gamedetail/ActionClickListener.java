/*
 * Forwards a click on any view it is attached to straight to the owning VipEntryFragment's
 * performAction.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final VipEntryFragment owner;

    ActionClickListener(VipEntryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.performAction();
    }

}
