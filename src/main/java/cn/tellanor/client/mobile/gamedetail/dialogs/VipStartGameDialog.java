/*
 * Dialog on the view_game_vip_no_time layout that shows the gold balance, two fixed values through
 * a format string, and a start button labelled by getActionLabel(). The start listener sits in a
 * package-visible field that VipStartGameClickListener reads at click time. The buy-month button
 * goes to VipBuyMonthClickListener, which calls onConfirm and then dismisses.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppState;

public class VipStartGameDialog extends TellanorDialog {

    GameDialogCallbacks.StartGameListener startGameListener;
    private TextView monthGoldHours;

    private ImageTextView titleText;
    private final TellanorTextView startGameButton;
    private final TellanorTextView buyMonthButton;
    private TellanorTextView consumeHours;

    public VipStartGameDialog(@NonNull Context context,
            GameDialogCallbacks.StartGameListener startGameListener,
            GameDialogCallbacks.DialogActionListener listener) {
        super(context);
        // The layout must be set before the view lookups below.
        setContentView(R.layout.view_game_vip_no_time);
        this.startGameListener = startGameListener;
        new GameDialogCallbacks();
        monthGoldHours = (TextView) findViewById(R.id.tv_month_gold_hours);

        titleText = (ImageTextView) findViewById(R.id.tv_title);
        startGameButton = (TellanorTextView) findViewById(R.id.tv_start_game);
        buyMonthButton = (TellanorTextView) findViewById(R.id.tv_buy_month);
        consumeHours = (TellanorTextView) findViewById(R.id.gtv_consume_hours);

        startGameButton.setText(getActionLabel());

        // The balance is read once at construction and nothing here refreshes it while the dialog
        // is open.
        int gold = AppState.getInstance(context).getUserInfo().getGold();
        titleText.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_account_balance_title),
                "" + gold));
        consumeHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "300"));
        monthGoldHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "5"));

        startGameButton.setOnClickListener(new VipStartGameClickListener(this));

        buyMonthButton.setOnClickListener(new VipBuyMonthClickListener(this, listener));

    }

    /**
     * Called from the constructor, so an override runs before subclass fields are initialised;
     * this version returns the start_game_lab string.
     */
    protected String getActionLabel(){
        return getContext().getResources().getString(R.string.start_game_lab);
    }
}
