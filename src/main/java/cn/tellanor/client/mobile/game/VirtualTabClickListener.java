/*
 * Switches the control dialog to its virtual-pad panel by calling owner.showPanel with the
 * dialog's virtualSettingPanel, its virtualSettingTab and the tab strip this listener was built
 * with.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The virtual-pad tab of the control dialog.
 */
class VirtualTabClickListener implements View.OnClickListener {
    final GameControlDialog owner;
    final LinearLayout titleTabs;

    VirtualTabClickListener(GameControlDialog owner, LinearLayout titleTabs) {
        this.owner = owner;
        this.titleTabs = titleTabs;
    }

    @Override
    public void onClick(View v) {
        owner.showPanel(owner.virtualSettingPanel, owner.virtualSettingTab, titleTabs);
    }
}
