/*
 * Opens the page's price detail dialog from the coupon line.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

/**
 * The usable-coupons line of the buy page: the price detail with the coupons.
 */
class UseCouponClickListener implements View.OnClickListener {
    final ChargePointPage page;

    UseCouponClickListener(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showDetailDialog();
    }
}
