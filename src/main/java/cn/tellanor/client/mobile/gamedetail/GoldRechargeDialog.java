/*
 * Builds the dialog from its layout. It adds one equally wide button per item and shows the
 * explanation link only when the listener says the charge is a traffic charge. Each button tap
 * dismisses the dialog and reports the button's index. The listener is asked isTraffic once, while
 * the dialog is being built.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * "Not enough gold": a title, a message and one button per choice (e.g. recharge, buy); a tap
 * closes the dialog and names the choice's position. A traffic (time) charge also links its
 * explanation.
 */
public class GoldRechargeDialog extends Dialog {

    public interface GoldRechargeListener {
        void onItemClick(int position);

        /**
         * The explanation link of a traffic (time) charge was tapped.
         */
        void onExplainClick();

        /**
         * True for a traffic (time) charge: the dialog then links its explanation.
         */
        boolean isTraffic();
    }

    public GoldRechargeDialog(Context activity, CharSequence title, String[] items, CharSequence message,
                              final GoldRechargeListener listener) {
        super(activity);
        // Android needs window features requested before setContentView adds content, so this call
        // must stay first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background shape show, instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_gold_recharge);
        ((TextView) findViewById(R.id.recharge_title)).setText(title);
        ((TextView) findViewById(R.id.recharge_message)).setText(message);
        LinearLayout buttons = (LinearLayout) findViewById(R.id.recharge_buttons);
        // A null items array adds no buttons at all, and the dialog then shows only its title,
        // message and possibly the link.
        for (int i = 0; items != null && i < items.length; i++) {
            // Each button captures its own copy of the index. With items {"Recharge", "Buy"},
            // tapping "Buy" calls onItemClick(1).
            final int position = i;
            Button button = new Button(activity);
            button.setText(items[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onItemClick(position);
                }
            });
            // A width of 0 with weight 1 gives every button an equal share of the row, whatever
            // its text length.
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView explain = (TextView) findViewById(R.id.recharge_explain);
        // isTraffic is read only here, so a later change in the listener's answer does not show or
        // hide the link.
        if (listener.isTraffic()) {
            explain.setVisibility(View.VISIBLE);
            explain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the link does not dismiss the dialog, unlike the item buttons.
                    listener.onExplainClick();
                }
            });
        } else {
            explain.setVisibility(View.GONE);
        }
    }
}
