/*
 * Records the click, closes the activity's address popup, then calls performClick on the
 * activity's bindButton, so that button's own click listener runs.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class AddressDismissClickListener implements View.OnClickListener {
	final MyAddressInfoActivity activity;

	AddressDismissClickListener(MyAddressInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ViewClickTracker.trackClick(view);

		activity.addressPopup.dismiss();
		activity.bindButton.performClick();
	}
}
