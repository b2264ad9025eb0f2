/*
 * Gson type token for a list of custom virtual configs, so Gson keeps the element type when it
 * reads JSON.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class VirtualConfigListToken extends TypeToken<List<CustomVirtualConfig>> {

    final VirtualConfigPanel owner;

    VirtualConfigListToken( VirtualConfigPanel owner ) {

        this.owner = owner;
    }
}
