/*
 * Buys the page's selected charge point with gold and sends the result to a ChargePurchaseCallback
 * for the page.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import app.data.AppSettings;

/**
 * "Use gold" on a coin page when the coins are short: the selected charge point is bought with
 * gold.
 */
class UseGoldClickListener implements View.OnClickListener {
    final ChargePointPage page;

    UseGoldClickListener(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // ChargePurchaseCallback is given the page as well as its context, so the page can react
        // to the result.
        AppSettings.purchaseChargePoint(page.getContext(), true, page.selected, new ChargePurchaseCallback(page, page.getContext()));
    }
}
