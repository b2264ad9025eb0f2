/*
 * Builds a centered vertical panel, padded on all sides, with a white tip text and a button. The
 * button closes the owning GameControlDialog and then opens a new VirtualKeyboardDialog with the
 * same context.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * The full-keyboard panel of the control dialog: a tip and the key that closes the dialog and
 * opens the full on-screen keyboard.
 */
class GameingFullKeyboardTipsLayout extends LinearLayout {

    GameingFullKeyboardTipsLayout(final Context context, final GameControlDialog owner) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.px_39);
        setPadding(padding, padding, padding, padding);
        TextView tips = new TextView(context);
        tips.setTextColor(0xFFFFFFFF);
        tips.setText(R.string.gameing_full_keyboard_tips);
        addView(tips);
        Button open = new Button(context);
        open.setText(R.string.gameing_full_keyboard_open_lab);
        open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The control dialog is dismissed first, so the keyboard dialog does not open on
                // top of it.
                owner.dismiss();
                new VirtualKeyboardDialog(context).show();
            }
        });
        addView(open);
    }
}
