/*
 * Applies the row's KeyboardConfigBean through the binder's owner.useConfig.
 * ConfigItemClickListener makes the same call, so this key and a tap on the row behave alike.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

/**
 * The use key of a keyboard-layout row.
 */
class ConfigActionClickListener implements View.OnClickListener {
    final KeyboardConfigItemBinder binder;
    final KeyboardConfigBean data;
    final int position;

    ConfigActionClickListener(KeyboardConfigItemBinder binder, KeyboardConfigBean data, int position) {
        this.binder = binder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        binder.owner.useConfig(data);
    }
}
