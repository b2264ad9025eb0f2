/*
 * Click listener that records the click with ViewClickTracker and then asks the virtual-config
 * editor to reload.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import app.data.ViewClickTracker;

class SettingClickListener implements View.OnClickListener {

    final VirtualConfigEditor owner;

    SettingClickListener(VirtualConfigEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.track(view);
        this.owner.reload();
    }
}
