/*
 * Reports a tapped region to the dialog's listener, then dismisses the dialog, which also stops
 * its refresh timer.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionClickListener implements View.OnClickListener {
    final LocalRegionBean region;
    final RegionItemBinder binder;

    RegionClickListener(RegionItemBinder binder, LocalRegionBean region) {
        this.binder = binder;
        this.region = region;
    }

    public void onClick(View v) {
        this.binder.dialog.listener.onRegionSelected(region);
        binder.dialog.dismiss();
    }
}
