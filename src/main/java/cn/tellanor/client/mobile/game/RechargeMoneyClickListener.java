/*
 * Opens the in-game recharge for the page's game from the buy page's money line.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

/**
 * "Recharge" on the buy page when the balance is short: the in-game recharge.
 */
class RechargeMoneyClickListener implements View.OnClickListener {
    final ChargePointPage page;

    RechargeMoneyClickListener(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The page's dialog is passed as the host dialog, so the recharge flow knows which dialog
        // it started from.
        PurchaseHelper.openRecharge(page.getContext(), page.game.getGame_id(), page.dialog);
    }
}
