/*
 * Passes sub-tab selections from the virtual tab bar to the virtual config panel, with the index
 * unchanged.
 */
package cn.tellanor.client.mobile.game;

class TabSelectListener implements GameControlDialog.TabSelectListener {
    final GameSettingDialog owner;
    final VirtualConfigPanel panel;

    TabSelectListener(GameSettingDialog owner, VirtualConfigPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onTabSelect(int i) {
        panel.selectTab(i);
    }
}
