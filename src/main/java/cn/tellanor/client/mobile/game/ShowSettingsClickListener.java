/*
 * Click handler that calls showSettings(true) on its ChargePointPage.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class ShowSettingsClickListener implements View.OnClickListener {
    final ChargePointPage outer;

    ShowSettingsClickListener(ChargePointPage outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.showSettings(true);
    }
}
