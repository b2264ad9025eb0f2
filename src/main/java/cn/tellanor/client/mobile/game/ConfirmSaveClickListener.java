/*
 * Confirm button of a save prompt: it saves the owner's config through VirtualConfigSaver, closes
 * the prompt, and then closes the owner's own dialog as well.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class ConfirmSaveClickListener implements View.OnClickListener {
    final SaveConfirmClickListener outer;
    final TellanorBlackDialog dialog;

    ConfirmSaveClickListener(SaveConfirmClickListener outer, TellanorBlackDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VirtualConfigSaver.save(outer.owner.activity, outer.owner.config);
        dialog.dismiss();
        // The owner may have no dialog open. In that case only the prompt is closed.
        if (outer.owner.dialog != null) {
            outer.owner.dialog.dismiss();
        }
    }
}
