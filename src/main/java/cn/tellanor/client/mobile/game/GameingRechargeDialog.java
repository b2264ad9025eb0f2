/*
 * Extends the black dialog with a vertical list that holds one white, padded text row per amount
 * in the recharge response's num_list. Tapping a row dismisses this dialog and opens a
 * PayTypeDialog with the response's payment methods and the chosen amount.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.game.GameingAdResponse;
import cn.tellanor.models.common.bean.recharge.RechargeResponBean;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

/**
 * The recharge amounts offered in a game; picking one offers its payment methods (PayTypeDialog).
 */
public class GameingRechargeDialog extends TellanorBlackDialog {

    final RechargeResponBean recharge;
    final Dialog hostDialog;
    final GameingAdResponse ad;

    public GameingRechargeDialog(Context context, RechargeResponBean recharge, Dialog hostDialog, GameingAdResponse ad) {
        super(context);
        this.recharge = recharge;
        this.hostDialog = hostDialog;
        this.ad = ad;
        LinearLayout amounts = new LinearLayout(context);
        amounts.setOrientation(LinearLayout.VERTICAL);
        // Rows follow the order of num_list; an empty list leaves the dialog with no rows.
        for (final RechargeResponBean.DataBean.NumListBean amount : recharge.getData().getNum_list()) {
            TextView item = new TextView(context);
            item.setTextColor(0xFFFFFFFF);
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.px_39);
            // Top and bottom padding is half the side padding, and integer division drops any odd
            // pixel: with a 39 px dimension the sides get 39 and the top and bottom get 19.
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setText(context.getString(R.string.gameing_recharge_amount, amount.getCurrency_value()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // amount is a separate final variable in each iteration, so each row's
                    // listener carries its own entry.
                    new PayTypeDialog(context, GameingRechargeDialog.this.recharge.getData().getPayment_methods(), amount).show();
                }
            });
            amounts.addView(item);
        }
        BuildCustomView(amounts);
    }
}
