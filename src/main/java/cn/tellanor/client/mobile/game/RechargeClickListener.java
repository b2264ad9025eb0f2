/*
 * On click, opens the recharge flow for the page's game id, passing the page's context and its
 * dialog.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class RechargeClickListener implements View.OnClickListener {
    final ChargePointPage page;

    RechargeClickListener(ChargePointPage paramChargePointPage) {
        this.page = paramChargePointPage;
    }

    @Override
    public void onClick(View paramView) {
        PurchaseHelper.openRecharge(page.getContext(), page.game.getGame_id(), page.dialog);
    }
}
