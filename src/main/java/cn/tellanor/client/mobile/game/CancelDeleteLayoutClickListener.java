/*
 * A click listener tied to one TellanorBlackDialog and the GameSettingsLayout it belongs to. Both
 * are fixed at construction, so each dialog needs its own instance.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class CancelDeleteLayoutClickListener implements View.OnClickListener {

    final GameSettingsLayout owner;
    final TellanorBlackDialog dialog;

    CancelDeleteLayoutClickListener( GameSettingsLayout owner, TellanorBlackDialog dialog ) {

        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the given dialog and does nothing else.
        dialog.dismiss();
    }
}
