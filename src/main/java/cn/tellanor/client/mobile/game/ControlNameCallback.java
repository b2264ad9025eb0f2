/*
 * Stores a loaded default control name on the settings layout's control config, then refreshes
 * that layout's adapter so its rows redraw.
 */
package cn.tellanor.client.mobile.game;

class ControlNameCallback implements app.data.StorageData.DefaultNameCallback {

    final GameSettingsLayout owner;

    ControlNameCallback( GameSettingsLayout owner ) {

        this.owner = owner;
    }

    @Override
    public void onDefaultNameLoaded(String name) {
        owner.controlConfig.setmDefaultControlName(name);
        owner.adapter.notifyDataChanged();
    }
}
