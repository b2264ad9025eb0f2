/*
 * The constructor builds the whole dialog at once: it keeps the values, sets the layout, fills the
 * two texts and wires the two buttons, so nothing changes after construction.
 */
package cn.tellanor.client.mobile.my;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * The daily sign-in dialog: the day count, the reward of signing in (coins and experience) and,
 * when the run of days was broken and can be renewed for gold, that price. Its button runs the
 * caller's sign-in (check-in) and closes the dialog.
 */
public class SignInDialog extends Dialog {

    final int day;
    final int renewGold;
    final int giftCoin;
    final int giftExp;
    final View.OnClickListener signListener;

    public SignInDialog(Context context, int day, int renewGold, int giftCoin, int giftExp, View.OnClickListener signListener) {
        super(context);
        this.day = day;
        this.renewGold = renewGold;
        this.giftCoin = giftCoin;
        this.giftExp = giftExp;
        this.signListener = signListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign_in);
        TextView message = findViewById(R.id.sign_in_message);
        TextView reward = findViewById(R.id.sign_in_reward);
        View button = findViewById(R.id.sign_in_button);
        View close = findViewById(R.id.sign_in_close);
        // renewGold picks the message: above 0, the renewal text with the day and the price; 0 or
        // below, today's text with the day alone.
        if (renewGold > 0) {
            message.setText(context.getString(R.string.sign_in_dialog_renew, day, renewGold));
        } else {
            message.setText(context.getString(R.string.sign_in_dialog_today, day));
        }
        // The reward line always shows, with the coins as the first format argument and the
        // experience as the second.
        reward.setText(context.getString(R.string.sign_in_dialog_reward, giftCoin, giftExp));
        button.setOnClickListener(new SignButtonListener(this));
        close.setOnClickListener(new CloseListener(this));
    }

    static final class SignButtonListener implements View.OnClickListener {
        final SignInDialog dialog;

        SignButtonListener(SignInDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // A null signListener is allowed; the button then only closes the dialog.
            if (dialog.signListener != null) {
                dialog.signListener.onClick(v);
            }
            // dismiss runs after the caller's listener returns, so the listener still sees the
            // dialog open.
            dialog.dismiss();
        }
    }

    static final class CloseListener implements View.OnClickListener {
        final SignInDialog dialog;

        CloseListener(SignInDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Closes the dialog without running the sign-in.
            dialog.dismiss();
        }
    }
}
