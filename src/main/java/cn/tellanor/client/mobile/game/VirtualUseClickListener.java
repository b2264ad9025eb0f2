/*
 * Handles a row's use key by checking the row's config name. A null name leads to
 * binder.outer.panel.addConfig; a name different from defaultName leads to useConfig.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

/**
 * The use key of a pad-layout row (nothing to do for the one already in use); on the empty row it
 * adds a layout, as the row's tap does.
 */
class VirtualUseClickListener implements View.OnClickListener {
    final VirtualListBinder binder;
    final CustomVirtualConfig data;
    final String defaultName;
    final int position;

    VirtualUseClickListener(VirtualListBinder binder, CustomVirtualConfig data, String defaultName, int position) {
        this.binder = binder;
        this.data = data;
        this.defaultName = defaultName;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (data.getName() == null) {
            binder.outer.panel.addConfig();
        } else if (!data.getName().equals(defaultName)) {
            binder.outer.panel.useConfig(data);
        }
    }
}
