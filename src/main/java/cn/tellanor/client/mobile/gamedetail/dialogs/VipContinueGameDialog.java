/*
 * Dialog on the view_game_vip_no_time layout that shows the gold balance in its title, two fixed
 * values through a format string, and a start button labelled by getActionLabel(). Its start
 * listener is stored in a package-visible field that GameStartClickListener reads when clicked.
 * The buy-month button goes to BuyMonthClickListener, which calls onConfirm and dismisses.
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

public class VipContinueGameDialog extends TellanorDialog {

    GameDialogCallbacks.StartGameListener startGameListener;

    private TextView monthGoldHours;

    private ImageTextView titleText;
    private final TellanorTextView startGameButton;
    private final TellanorTextView buyMonthButton;
    private TellanorTextView consumeHours;

    public VipContinueGameDialog(@NonNull Context context,
            GameDialogCallbacks.StartGameListener startGameListener,
            GameDialogCallbacks.DialogActionListener listener) {
        super(context);
        setContentView(R.layout.view_game_vip_no_time);
        // Set before the start button's listener is created; that listener reads this field on
        // each click, so a later reassignment changes what it calls.
        this.startGameListener = startGameListener;
        new GameDialogCallbacks();
        monthGoldHours = (TextView) findViewById(R.id.tv_month_gold_hours);

        titleText = (ImageTextView) findViewById(R.id.tv_title);
        startGameButton = (TellanorTextView) findViewById(R.id.tv_start_game);
        buyMonthButton = (TellanorTextView) findViewById(R.id.tv_buy_month);
        consumeHours = (TellanorTextView) findViewById(R.id.gtv_consume_hours);

        startGameButton.setText(getActionLabel());

        int gold = AppState.getInstance(context).getUserInfo().getGold();
        titleText.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_account_balance_title),
                "" + gold));
        consumeHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "300"));
        monthGoldHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "5"));

        startGameButton.setOnClickListener(new GameStartClickListener(this));

        buyMonthButton.setOnClickListener(new BuyMonthClickListener(this, listener));

    }

    /**
     * Called from the constructor, so an override runs before any subclass fields are initialised
     * and must not depend on them.
     */
    protected String getActionLabel(){
        return getContext().getResources().getString(R.string.continue_game);
    }


}
