/*
 * Switches the control dialog to its keyboard-layout panel when the keyboard tab is tapped.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The keyboard-layout tab of the control dialog.
 */
class KeyboardTabClickListener implements View.OnClickListener {
    final GameControlDialog owner;
    final LinearLayout titleTabs;

    KeyboardTabClickListener(GameControlDialog owner, LinearLayout titleTabs) {
        this.owner = owner;
        this.titleTabs = titleTabs;
    }

    @Override
    public void onClick(View v) {
        // showPanel gets the title tab row as well as the panel and tab, which lets the dialog
        // update the tabs along with the panel.
        owner.showPanel(owner.keyboardSettingPanel, owner.keyboardSettingTab, titleTabs);
    }
}
