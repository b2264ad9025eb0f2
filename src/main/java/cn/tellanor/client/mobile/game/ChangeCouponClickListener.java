/*
 * Opens the page's price detail dialog. CouponClickListener makes the same call, so both lines
 * lead to one place.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

/**
 * The exchange-coupon line of the buy page: the price detail with the coupons.
 */
class ChangeCouponClickListener implements View.OnClickListener {
    final ChargePointPage page;

    ChangeCouponClickListener(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showDetailDialog();
    }
}
