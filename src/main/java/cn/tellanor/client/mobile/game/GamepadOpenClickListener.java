/*
 * On click, marks the selection dialog's gamepad as opened and shows a pad config dialog built
 * from the selection dialog's configs and settings.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.virtualgamepad.VirtualPadConfigStore;

import java.util.ArrayList;

class GamepadOpenClickListener implements View.OnClickListener {

    final VirtualPadSelectDialog owner;

    GamepadOpenClickListener( VirtualPadSelectDialog owner ) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.gamepadOpened = true;

        // clone copies only the list, so adding or removing in the pad dialog leaves the owner's
        // list intact, while the config objects stay shared.
        final VirtualPadConfigStore padDialog = new VirtualPadConfigStore(owner.mContext, (ArrayList) owner.virtualConfigs.clone()
                , owner.controlConfig
                , owner.selectedConfig
                , owner.gameSettings);

        padDialog.setOnShowListener(new GamepadDialogShowListener(this, padDialog));
        // This listener also closes the selection dialog when the pad dialog closes.
        padDialog.setOnDismissListener(new DismissWindowListener(this));


        padDialog.show();


    }
}
