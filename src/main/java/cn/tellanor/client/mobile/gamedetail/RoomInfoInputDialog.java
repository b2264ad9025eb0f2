/*
 * Collects a room name and an optional password and hands both to the Callback when OK is pressed.
 * All three buttons share the single onClick. The password button opens PasswordInputDialog on top
 * of this dialog, and its result is stored in password and shown in passwordText. OK and Cancel
 * both close the dialog, but only OK reports.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.roomlist.PasswordInputDialog;

/**
 * The name and password of a new multiplayer room (one dialog under the names RoomInfoInputDialog,
 * MultiplayerGameDialog and GameStartDialog). The password is entered with the A/B/X/Y pad of
 * PasswordInputDialog, the same one joining a room asks for; it may stay empty (an open room).
 * OK hands both to the callback.
 */
public class RoomInfoInputDialog extends Dialog implements View.OnClickListener {

    public interface Callback {
        void onConfirm(String roomName, String roomPassword);
    }

    final Context context;
    final Callback callback;
    final EditText nameInput;
    final TextView passwordText;
    /**
     * The password starts as an empty string, which OK passes on when the pad was never used.
     */
    String password = "";

    public RoomInfoInputDialog(Context context, Callback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        // The no-title feature must be requested before setContentView, or Android rejects it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_room_info_input);
        nameInput = (EditText) findViewById(R.id.room_name_input);
        passwordText = (TextView) findViewById(R.id.room_pwd_text);
        findViewById(R.id.room_pwd_button).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.room_pwd_button) {
            // PasswordInputDialog needs an Activity, so with any other Context the password button
            // does nothing.
            if (context instanceof Activity) {
                new PasswordInputDialog((Activity) context, new PasswordInputDialog.PasswordListener() {
                    @Override
                    public void onPasswordEntered(String pwd) {
                        // Each entry from the pad replaces the previous one, and the text view
                        // shows it as entered.
                        password = pwd;
                        passwordText.setText(pwd);
                    }
                }).show();
            }
        } else if (id == R.id.ok_btn) {
            // The dialog is dismissed before the callback runs. The name is trimmed, while the
            // password is passed exactly as the pad returned it.
            dismiss();
            callback.onConfirm(nameInput.getText().toString().trim(), password);
        } else if (id == R.id.cancel_btn) {
            // Cancel closes the dialog without calling the callback.
            dismiss();
        }
    }
}
