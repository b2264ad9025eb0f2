/*
 * Share button of a layout row. It records the click with ViewClickTracker, then opens an input
 * dialog with the share title and hint and a 12-character limit. ShareNameConfirmListener handles
 * the entered name and receives this object, which holds the row's layout data.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.InputDialog;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

import app.data.ViewClickTracker;

class VirtualShareClickListener implements View.OnClickListener {
    final VirtualListBinder outer;
    final CustomVirtualConfig data;

    VirtualShareClickListener(VirtualListBinder outer, CustomVirtualConfig data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void onClick(View v) {

        ViewClickTracker.trackClick(v);
        new InputDialog(outer.outer.panel.activity)
                .withTitle(outer.outer.panel.activity.getString(R.string.virtual_share_title))
                .withMaxLength( 12 )
                .withHint( outer.outer.panel.activity.getString( R.string.virtual_share_hint ) )
                .withConfirmListener(new ShareNameConfirmListener(this))
                .show();

    }
}
