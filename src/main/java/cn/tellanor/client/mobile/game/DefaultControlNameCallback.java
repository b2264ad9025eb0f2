/*
 * Stores a loaded default control name on the config panel's control config; unlike the layout's
 * callback, it triggers no list refresh.
 */
package cn.tellanor.client.mobile.game;

class DefaultControlNameCallback implements app.data.StorageData.DefaultNameCallback {

    final VirtualConfigPanel owner;

    DefaultControlNameCallback( VirtualConfigPanel owner ) {

        this.owner = owner;
    }

    @Override
    public void onDefaultNameLoaded(String name) {
        owner.controlConfig.setmDefaultControlName(name);
    }
}
