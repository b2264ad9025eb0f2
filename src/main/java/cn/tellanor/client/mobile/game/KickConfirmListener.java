/*
 * OK button of the kick prompt. It asks StartGameUtils to kick the stored user's account id, with
 * KickCallbackAdapter handling the reply, and closes the prompt at once without waiting for the
 * result.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

import com.tellanor.clientcore.util.StartGameUtils;

class KickConfirmListener implements View.OnClickListener {
    final KickUserClickListener outer;
    final TellanorBlackDialog dialog;

    KickConfirmListener(KickUserClickListener outer, TellanorBlackDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StartGameUtils.getInstances().Kick(outer.user.s_AccountID, new KickCallbackAdapter(this));
        dialog.dismiss();
    }
}
