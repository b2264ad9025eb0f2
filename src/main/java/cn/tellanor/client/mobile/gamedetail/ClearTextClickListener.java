/*
 * Clears the owning VipEntryFragment's input field whenever the attached view is clicked, leaving
 * an empty string.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final VipEntryFragment owner;

    ClearTextClickListener(VipEntryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.inputEdit.setText("");
    }

}
