/*
 * Shows the full-keyboard panel in the owning GameControlDialog and marks its tab among titleTabs.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The full-keyboard tab of the control dialog.
 */
class AllKeyboardTabClickListener implements View.OnClickListener {
    final GameControlDialog owner;
    final LinearLayout titleTabs;

    AllKeyboardTabClickListener(GameControlDialog owner, LinearLayout titleTabs) {
        this.owner = owner;
        this.titleTabs = titleTabs;
    }

    @Override
    public void onClick(View v) {
        // The layout is built on the first tap only and stored on the owner, so later taps reuse
        // the same layout and its state.
        if (owner.fullKeyboardTipsLayout == null) {
            owner.fullKeyboardTipsLayout = new GameingFullKeyboardTipsLayout(owner.activity, owner);
        }
        owner.showPanel(owner.fullKeyboardTipsLayout, owner.allKeyboardSettingTab, titleTabs);
    }
}
