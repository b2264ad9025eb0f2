/*
 * Dialog built from view_game_no_vip_no_time that shows the user's gold balance in its title and
 * two fixed values through a format string, and wires two buttons. The open-svip button's listener
 * is built with the action listener. The start button's listener receives only the dialog, so it
 * reaches the start listener through the field set in the constructor.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppState;

/**
 * Same content as InnerNoVipNoTimeDialog, but it keeps the start listener on the dialog for
 * GameNoVipStartGameClickListener to read.
 */
public class GameNoVipNoTimeDialog extends TellanorDialog {


    GameDialogCallbacks.StartGameListener startGameListener;

    private TextView consumeGoldHours;
    private TextView monthGoldHours;

    private ImageTextView titleText;
    private TextView startGameText;
    private TextView openSvipText;

    public GameNoVipNoTimeDialog(@NonNull Context context,
            GameDialogCallbacks.StartGameListener startGameListener,
            GameDialogCallbacks.DialogActionListener listener) {
        super(context);
        this.startGameListener = startGameListener;
        // The layout has to be set before the findViewById calls below, which look views up in it.
        setContentView(R.layout.view_game_no_vip_no_time);

        consumeGoldHours = (TextView) findViewById(R.id.tv_consume_gold_hours);
        monthGoldHours = (TextView) findViewById(R.id.tv_month_gold_hours);

        startGameText = (TextView) findViewById(R.id.tv_start_game);
        openSvipText = (TextView) findViewById(R.id.tv_open_svip);

        titleText = (ImageTextView) findViewById(R.id.tv_title);

        // The balance is read once at construction, so a later change shows only in a newly built
        // dialog.
        int gold = AppState.getInstance(context).getUserInfo().getGold();
        titleText.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_account_balance_title),
                "" + gold));
        // Both lines use the same format resource, each filled with its own literal string.
        consumeGoldHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "500"));
        monthGoldHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "300"));

        openSvipText.setOnClickListener(new GameNoVipOpenSvipClickListener(this, listener));

        startGameText.setOnClickListener(new GameNoVipStartGameClickListener(this));
    }


}
