/*
 * Opens the page's price detail dialog, the same call ChangeCouponClickListener makes. The page
 * reference is fixed when the listener is built.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

/**
 * The coupon line of the buy page: the price detail with the coupons that can be used.
 */
class CouponClickListener implements View.OnClickListener {
    final ChargePointPage page;

    CouponClickListener(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showDetailDialog();
    }
}
