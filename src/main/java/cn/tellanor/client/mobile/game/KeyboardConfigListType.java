/*
 * Gson type token for List<KeyboardConfigBean>. Subclassing captures the generic type, so the JSON
 * round trip rebuilds typed beans.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class KeyboardConfigListType extends TypeToken<List<KeyboardConfigBean>> {
    final KeyboardConfigChangeListener owner;

    KeyboardConfigListType(KeyboardConfigChangeListener owner) {
        super();
        this.owner = owner;
    }
}
