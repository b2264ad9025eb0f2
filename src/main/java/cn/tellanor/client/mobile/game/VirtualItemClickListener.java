/*
 * Routes a tap on a pad-layout row to binder.outer.panel: a config with a null name marks the
 * empty row and leads to addConfig, and a named config goes to useConfig.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

/**
 * A tap on a pad-layout row: the empty row adds a layout, any other row is used.
 */
class VirtualItemClickListener implements View.OnClickListener {
    final VirtualListBinder binder;
    final CustomVirtualConfig data;
    final String defaultName;
    final int position;

    VirtualItemClickListener(VirtualListBinder binder, CustomVirtualConfig data, String defaultName, int position) {
        this.binder = binder;
        this.data = data;
        this.defaultName = defaultName;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only a null name counts as the empty row; a config with an empty-string name is treated
        // as a real layout.
        if (data.getName() == null) {
            binder.outer.panel.addConfig();
        } else {
            binder.outer.panel.useConfig(data);
        }
    }
}
