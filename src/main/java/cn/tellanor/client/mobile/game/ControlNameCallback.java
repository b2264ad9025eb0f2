package cn.tellanor.client.mobile.game;

class ControlNameCallback implements app.data.StorageData.DefaultNameCallback {

    final KeyboardConfigListView owner;

    ControlNameCallback( KeyboardConfigListView owner ) {

        this.owner = owner;
    }

    @Override
    public void onDefaultNameLoaded(String name) {
        owner.controlConfig.setmDefaultControlName(name);
        // Rebinding the rows moves the selected mark to match the loaded default name.
        owner.adapter.notifyDataChanged();
    }
}
