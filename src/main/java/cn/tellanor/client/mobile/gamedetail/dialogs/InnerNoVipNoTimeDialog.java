/*
 * Dialog built from view_game_inner_no_vip_no_time that shows the user's gold balance and two
 * fixed values through a format string. Unlike GameNoVipNoTimeDialog it keeps neither listener.
 * The start listener goes straight into DialogStartGameClickListener and the action listener into
 * CancelClickListener, and each of these calls its callback and then dismisses this dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppState;

public class InnerNoVipNoTimeDialog extends TellanorDialog {

    private TextView consumeGoldHours;
    private TextView monthGoldHours;
    private ImageTextView titleText;
    private TextView startGameText;
    private TextView openSvipText;

    public InnerNoVipNoTimeDialog(@NonNull Context context,
            GameDialogCallbacks.StartGameListener startGameListener,
            GameDialogCallbacks.DialogActionListener listener) {
        super(context);
        // Must come before the findViewById calls, which look views up in this layout.
        setContentView(R.layout.view_game_inner_no_vip_no_time);

        consumeGoldHours = (TextView) findViewById(R.id.tv_consume_gold_hours);
        monthGoldHours = (TextView) findViewById(R.id.tv_month_gold_hours);

        startGameText = (TextView) findViewById(R.id.tv_start_game);
        openSvipText = (TextView) findViewById(R.id.tv_open_svip);

        titleText = (ImageTextView) findViewById(R.id.tv_title);

        int gold = AppState.getInstance(context).getUserInfo().getGold();
        // The int balance is turned into text before it is formatted into the title.
        titleText.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_account_balance_title),
                "" + gold));
        consumeGoldHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "500"));
        monthGoldHours.setText(String.format(context.getResources().getString(R.string.game_guide_no_svip_consume_gold_format_title),
                "300"));

        // The open-svip button reports onCancel, not onConfirm, on the action listener.
        openSvipText.setOnClickListener(new CancelClickListener(this,listener));

        startGameText.setOnClickListener(new DialogStartGameClickListener(this,startGameListener));
    }
}
