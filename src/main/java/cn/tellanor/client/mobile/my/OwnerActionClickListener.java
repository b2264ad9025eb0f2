/*
 * Records the click, then calls the owning holder's performAction.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class OwnerActionClickListener implements View.OnClickListener {
    final ListWindowHolder owner;

    OwnerActionClickListener(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        owner.performAction();
    }
}
