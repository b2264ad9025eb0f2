/*
 * Passes the virtual-pad panel's my/shared sub-tab choice on to that panel.
 */
package cn.tellanor.client.mobile.game;

/**
 * The my / shared sub-tabs of the control dialog's virtual-pad panel.
 */
class TitleTabSelectListener implements GameControlDialog.TabSelectListener {
    final GameControlDialog owner;

    TitleTabSelectListener(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelect(int index) {
        // The index goes to selectTab unchanged: 0 shows the user's layouts and 1 the shared ones.
        owner.virtualSettingPanel.selectTab(index);
    }
}
