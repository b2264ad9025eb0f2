/*
 * Click handler that first releases the game core through GameCoreManager with both flags true,
 * then closes the held dialog; the release always runs before the dismiss.
 */
package cn.tellanor.client.mobile.core.region;

import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class DismissDialogClickListener implements View.OnClickListener {
    final TellanorDialog dialog;

    DismissDialogClickListener(TellanorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        GameCoreManager.getInstance().release(true, true);
        dialog.dismiss();
    }
}
