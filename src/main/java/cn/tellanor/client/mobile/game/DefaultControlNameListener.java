/*
 * Storage listener that copies a changed default control name onto the panel's game and asks the
 * panel's list adapter to redraw.
 */
package cn.tellanor.client.mobile.game;

import app.data.StorageData;

class DefaultControlNameListener implements StorageData.ValueListener {
    final VirtualConfigPanel panel;

    DefaultControlNameListener(VirtualConfigPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDefaultControlNameChanged(String str) {
        panel.game.setmDefaultControlName(str);
        panel.listAdapter.notifyDataChanged();
    }
}
