/*
 * Forwards the coupon-priced ChargePointBean from ChargePointDetailDialog to the page's
 * onChargePointSelected, the same method a selection in the charge point row reaches.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.models.common.bean.ChargePointBean;

/**
 * A coupon chosen in the price detail: the page shows the charge point priced with it.
 */
class ChargePointDetailCallback implements ChargePointDetailDialog.Callback {
    final ChargePointPage page;

    ChargePointDetailCallback(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void onCouponChosen(ChargePointBean chargePoint) {
        page.onChargePointSelected(chargePoint);
    }
}
