/*
 * Opens the address-info screen when a view is clicked, after recording the click, using the
 * owning holder's context.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class AddressInfoClickListener implements View.OnClickListener {
    final ListWindowHolder owner;

    AddressInfoClickListener(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        MyAddressInfoActivity.start(owner.getContext());
    }
}
