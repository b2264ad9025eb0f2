/*
 * Save button of ChargePointPage. It hands the page's activity and config to
 * VirtualConfigSaver.save and closes nothing, unlike the confirm button in
 * ConfirmSaveClickListener.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class VirtualSaveClickListener implements View.OnClickListener {
    final ChargePointPage outer;

    VirtualSaveClickListener(ChargePointPage outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        VirtualConfigSaver.save(outer.activity, outer.config);
    }
}
