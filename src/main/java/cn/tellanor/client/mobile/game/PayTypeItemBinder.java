/*
 * Binds one payment method in the payment-type list and handles a tap on it. The tap builds the
 * recharge request parameters: the common app parameters, the method name, the amount held by the
 * dialog, and an in-game marker. It then closes the list and opens the recharge page in a
 * WebDialog on the host activity's fragment manager.
 */
package cn.tellanor.client.mobile.game;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.HashMap;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.SingleTextBaseBinding;

import cn.tellanor.client.mobile.webview.WebDialog;
import cn.tellanor.models.common.bean.recharge.RechargeResponBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

/**
 * One payment method; choosing it opens the recharge page for the chosen amount and method (in a
 * web dialog over the game), where the payment itself happens.
 */
class PayTypeItemBinder implements SimpleAdapterHelper.ISimpleCallNew<RechargeResponBean.DataBean.PaymentMethodsBean, SingleTextBaseBinding> {
    final PayTypeDialog dialog;

    PayTypeItemBinder(PayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBindData(SingleTextBaseBinding binding, final RechargeResponBean.DataBean.PaymentMethodsBean item, int position) {
        // The method's name is both the label shown and the value sent as payment_method, so the
        // two always match.
        binding.textView.setText(item.getPayment_method());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the common parameter map, and the three recharge keys are added on
                // top of it.
                HashMap<String, String> params = AppSettings.buildCommonParams(dialog.mContext);
                params.put("payment_method", item.getPayment_method());
                // The amount is turned into a string by concatenation, because the parameter map
                // only holds strings.
                params.put("currency_value", dialog.currencyValue + "");
                params.put("ingame", "1");
                // The list is dismissed before the web dialog opens, so the two never show at
                // once.
                dialog.dismiss();
                // The URL is the H5 domain plus the recharge page path, with the parameters added
                // by buildUrl. The cast means the dialog's context must be a FragmentActivity, or
                // the cast throws ClassCastException.
                new WebDialog(ImageUtils.buildUrl(dialog.mContext, AppConstants.getH5Domain(dialog.mContext) + AppConstants.RECHARGE_PAGE_PATH, params))
                        .show(((FragmentActivity) dialog.mContext).getSupportFragmentManager(), "Recharge");
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        // Each method row uses the single-text tip layout, whose text view the binding fills
        // above.
        return R.layout.item_room_game_tips;
    }
}
