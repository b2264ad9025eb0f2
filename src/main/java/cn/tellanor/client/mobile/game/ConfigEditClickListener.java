/*
 * Hands the row's KeyboardConfigBean to the binder's owner.editConfig, which decides what editing
 * does. The data and position are fixed when the listener is created.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

/**
 * The edit key of an own keyboard layout: asks whether to delete it.
 */
class ConfigEditClickListener implements View.OnClickListener {
    final KeyboardConfigItemBinder binder;
    final KeyboardConfigBean data;
    final int position;

    ConfigEditClickListener(KeyboardConfigItemBinder binder, KeyboardConfigBean data, int position) {
        this.binder = binder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        binder.owner.editConfig(data);
    }
}
