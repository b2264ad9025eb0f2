/*
 * Builds a vertical list in code and sets it as the custom view of a TellanorBlackDialog. The list
 * holds one line with the gold price, then one tappable line per coupon of the charge point.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.CouponBean;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

/**
 * The price detail of a charge point: its gold price and the coupons that lower it; tapping a
 * coupon hands the charge point, priced with it, to the callback.
 */
class ChargePointDetailDialog extends TellanorBlackDialog {

    interface Callback {
        void onCouponChosen(ChargePointBean chargePoint);
    }

    ChargePointDetailDialog(Context context, final ChargePointBean chargePoint, final Callback callback) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView price = new TextView(context);
        // The top line always shows gold, not less_gold, so it keeps showing the base price even
        // after a coupon has lowered it.
        price.setText(context.getString(R.string.gameing_chargepoint_item, chargePoint.getName(), chargePoint.getGold()));
        content.addView(price);
        // The coupon list must not be null; an empty list leaves only the price line.
        for (final CouponBean coupon : chargePoint.getCoupon()) {
            TextView item = new TextView(context);
            item.setText(context.getString(R.string.gameing_coupon_item, coupon.getTitle(), coupon.getGold()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen coupon's gold is written into the bean's less_gold, which
                    // ChargePointAdapter shows in place of gold when positive. The dialog closes
                    // before the callback runs.
                    chargePoint.setLess_gold(coupon.getGold());
                    dismiss();
                    callback.onCouponChosen(chargePoint);
                }
            });
            content.addView(item);
        }
        BuildCustomView(content);
    }
}
