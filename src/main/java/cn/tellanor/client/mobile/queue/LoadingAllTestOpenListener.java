/*
 * Dialog listener that, once clicked, closes the dialog and opens GameRegionAllTestActivity with
 * the owner's activity context.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class LoadingAllTestOpenListener extends TellanorDialog.DialogListener {
    final QueueStateListener owner;
    /**
     * getGameBean() is read at click time, not at construction, so the game passed on is whatever
     * the bean holds then.
     */
    final GameDetailCommonBean region;

    LoadingAllTestOpenListener(QueueStateListener owner, GameDetailCommonBean region) {
        this.owner = owner;
        this.region = region;
    }

    @Override
    protected void onClick(View v1, Dialog dialog) {
        // The dialog closes before the all-region test screen opens for the game held by region.
        dialog.dismiss();
        GameRegionAllTestActivity
                .start(owner.activity.mContext, region.getGameBean());
    }
}
