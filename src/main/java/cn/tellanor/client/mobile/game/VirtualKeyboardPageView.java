/*
 * Lays out one keyboard page as a vertical stack of horizontal rows, with every row and every
 * button taking an equal share of space through weight 1. Each button carries its VirtualKeyItem
 * as its tag. This view acts as the single touch listener for all buttons: it reads that tag and
 * sends press and release events through StartGameUtils.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tellanor.clientcore.InputDev;
import com.tellanor.clientcore.util.StartGameUtils;

import java.util.List;

/**
 * One page of the full on-screen keyboard: its keys in rows. Pressing and releasing a key sends
 * the game the key's virtual-key code (GamepadManager.keyToButton) straight away, because the
 * keyboard's window, not the game screen, has the focus.
 */
public class VirtualKeyboardPageView extends LinearLayout implements View.OnTouchListener {

    public VirtualKeyboardPageView(Context context, List<VirtualKeyItem> keys) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        int rowIndex = -1;
        for (VirtualKeyItem key : keys) {
            // Opens a new row whenever the row index changes, so the key list must be grouped by
            // row. Starting with row null and rowIndex -1 makes sure the first key always opens a
            // row.
            if (row == null || key.getRow() != rowIndex) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
                rowIndex = key.getRow();
            }
            Button button = new Button(context);
            button.setText(key.getLabel());
            button.setAllCaps(false);
            button.setTag(key);
            button.setOnTouchListener(this);
            row.addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // Moves and other actions are consumed without sending anything, so holding a key sends a
        // single down.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        // CANCEL is handled like UP, so a key whose gesture is cancelled is still released in the
        // game and unpressed on screen.
        boolean down = action == MotionEvent.ACTION_DOWN;
        v.setPressed(down);
        VirtualKeyItem key = (VirtualKeyItem) v.getTag();
        StartGameUtils.getInstances().SendKeyEvent(GamepadManager.keyToButton(key.getKeyCode()),
                down ? InputDev.Action.DOWN : InputDev.Action.UP);
        return true;
    }
}
