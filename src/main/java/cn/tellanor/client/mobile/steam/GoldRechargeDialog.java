package cn.tellanor.client.mobile.steam;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * Not enough gold: the title and the gold note, one button per choice (tag; the listener gets its
 * position), and for traffic charges a link to the explanation. Choosing closes the dialog.
 */
public class GoldRechargeDialog extends Dialog {

    public interface GoldRechargeListener {
        void onItemClick(int position);

        void onExplainClick();

        boolean isTraffic();
    }

    final GoldRechargeListener listener;

    public GoldRechargeDialog(Context context, CharSequence title, String[] tags, CharSequence message, GoldRechargeListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(32, 32, 32, 32);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(0xFF222222);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(0xFF666666);
        root.addView(messageView);
        for (int i = 0; tags != null && i < tags.length; i++) {
            Button button = new Button(context);
            button.setText(tags[i]);
            button.setOnClickListener(new ChoiceListener(this, i));
            root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (listener != null && listener.isTraffic()) {
            TextView explain = new TextView(context);
            explain.setText(R.string.game_detail_traffic_explain);
            explain.setTextColor(0xFF2E7DF6);
            explain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoldRechargeDialog.this.listener.onExplainClick();
                }
            });
            root.addView(explain);
        }
        setContentView(root);
    }

    static final class ChoiceListener implements View.OnClickListener {
        final GoldRechargeDialog dialog;
        final int position;

        ChoiceListener(GoldRechargeDialog dialog, int position) {
            this.dialog = dialog;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            if (dialog.listener != null) {
                dialog.listener.onItemClick(position);
            }
        }
    }
}
