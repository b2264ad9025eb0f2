/*
 * A row-tap listener that passes its KeyboardConfigBean to the binder's owner.useConfig. The data
 * and position are captured when the listener is created, so a row bound to new data needs a new
 * instance.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

/**
 * A tap on a keyboard-layout row: the layout is used.
 */
class ConfigItemClickListener implements View.OnClickListener {
    final KeyboardConfigItemBinder binder;
    final KeyboardConfigBean data;
    final int position;

    ConfigItemClickListener(KeyboardConfigItemBinder binder, KeyboardConfigBean data, int position) {
        this.binder = binder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        binder.owner.useConfig(data);
    }
}
