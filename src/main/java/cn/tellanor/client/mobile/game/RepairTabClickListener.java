/*
 * Shows the repair panel of the control dialog when its tab is tapped.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The repair (or, for games played with a login, login) tab of the control dialog.
 */
class RepairTabClickListener implements View.OnClickListener {
    final GameControlDialog owner;
    final LinearLayout titleTabs;

    RepairTabClickListener(GameControlDialog owner, LinearLayout titleTabs) {
        this.owner = owner;
        this.titleTabs = titleTabs;
    }

    @Override
    public void onClick(View v) {
        // The repair layout is built on the first tap only and kept on the owner. Later taps show
        // the same instance, so whatever state it holds lasts across tab switches.
        if (owner.repairModeLayout == null) {
            owner.repairModeLayout = new GameingRepairModeLayout(owner.activity, owner.game);
        }
        owner.showPanel(owner.repairModeLayout, owner.repairSettingTab, titleTabs);
    }
}
