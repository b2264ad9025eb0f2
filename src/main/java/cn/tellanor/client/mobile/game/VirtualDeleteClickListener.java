/*
 * Handles a tap on a pad-layout row's delete key by passing that row's config to
 * binder.outer.panel.deleteConfig. Each instance keeps the config it was built with, so every row
 * needs its own listener.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

/**
 * The delete key of an own pad layout.
 */
class VirtualDeleteClickListener implements View.OnClickListener {
    final VirtualListBinder binder;
    final CustomVirtualConfig data;
    final int position;

    VirtualDeleteClickListener(VirtualListBinder binder, CustomVirtualConfig data, int position) {
        this.binder = binder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        binder.outer.panel.deleteConfig(data);
    }
}
