/*
 * Builds a centered, padded vertical panel with one white tip and a restart button. The tip
 * depends on the game's keyboard mode. The button opens a two-button confirmation dialog: its
 * cancel key only closes the dialog, and its OK key closes it and asks StartGameUtils to restart
 * the game.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellanor.clientcore.util.StartGameUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The repair panel of the control dialog: what repairing does (or, for games played with a login,
 * keyboard mode above 3, how to log in) and a key that restarts the game on its server after a
 * confirmation.
 */
class GameingRepairModeLayout extends LinearLayout {

    GameingRepairModeLayout(final Context context, GameBean game) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.px_39);
        setPadding(padding, padding, padding, padding);
        TextView tips = new TextView(context);
        tips.setTextColor(0xFFFFFFFF);
        // Modes above 3 pick the login text: mode 4 shows gameing_login_mode_tips, and mode 3 or
        // lower shows the repair text.
        tips.setText(game.getKeyboard_mode() > 3 ? R.string.gameing_login_mode_tips : R.string.gameing_repair_mode_tips);
        addView(tips);
        Button restart = new Button(context);
        restart.setText(R.string.gameing_restart_game_lab);
        restart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new confirmation dialog is made on every tap, and each one is dismissed by its
                // own listeners.
                final TellanorDialog dialog = new TellanorDialog(context);
                dialog.BuildTwoBtnView(context.getString(R.string.gameing_restart_dialog_tips), new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, context.getString(R.string.cancel), new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the restart call, so it does not stay on
                        // screen while the call runs.
                        dialog.dismiss();
                        // The restart argument is the current time in milliseconds as a decimal string.
                        StartGameUtils.getInstances().RestartGame(System.currentTimeMillis() + "");
                    }
                }, context.getString(R.string.ok));
                dialog.show();
            }
        });
        addView(restart);
    }
}
