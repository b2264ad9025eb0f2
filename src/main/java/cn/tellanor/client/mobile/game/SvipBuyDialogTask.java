/*
 * When run, this records a statistics event and shows a two-button dialog with the given message.
 * The cancel button uses DismissDialogClickListener and the buy-SVIP button uses
 * ConfirmSaveClickListener. When the dialog closes, SvipDialogDismissListener reapplies window
 * flags to the layout's host dialog.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.R;
import app.data.ImageUtils;
import app.data.StatisticsManager;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class SvipBuyDialogTask implements Runnable {
    final GameingSetDisplayLayout layout;
    final String message;

    SvipBuyDialogTask(GameingSetDisplayLayout layout, String message) {
        this.layout = layout;
        this.message = message;
    }

    @Override
    public void run() {
        StatisticsManager.getInstance().record("hd");
        TellanorBlackDialog nDialog = new TellanorBlackDialog(this.layout.hostContext);
        // Window flags are applied before the buttons are built and the dialog is shown.
        ImageUtils.applyWindowFlags(nDialog.getWindow());
        nDialog.BuildTwoBtnView(this.message, new DismissDialogClickListener(this, nDialog), this.layout.getContext().getString(R.string.cancel), new ConfirmSaveClickListener(this, nDialog), this.layout.getContext().getString(R.string.buy_svip));
        nDialog.setOnDismissListener(new SvipDialogDismissListener(this));
        nDialog.show();
    }
}
