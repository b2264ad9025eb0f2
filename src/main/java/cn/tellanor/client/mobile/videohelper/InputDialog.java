/*
 * A title-less dialog built in code with a title line, a one-line text field, and Cancel and OK
 * buttons. The with... setters return the dialog, so calls can be chained before show(). OK closes
 * the dialog and passes the trimmed text to the confirm listener; Cancel only closes it.
 */
package cn.tellanor.client.mobile.videohelper;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * Asks for one line of text (a title, a hint, a length limit); OK hands the text to the confirm
 * listener and closes, cancel just closes.
 */
public class InputDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    final TextView titleView;
    final EditText input;
    OnConfirmListener confirmListener;

    public InputDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(32, 32, 32, 32);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF222222);
        root.addView(titleView);
        input = new EditText(context);
        // One line only, so Enter can't add a line break to the text.
        input.setSingleLine(true);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        Button ok = new Button(context);
        ok.setText(R.string.sure);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first; the field still holds its text, so reading it afterwards is fine.
                dismiss();
                if (confirmListener != null) {
                    // The text is trimmed and may be empty; the confirm listener gets it as is.
                    confirmListener.onConfirm(input.getText().toString().trim());
                }
            }
        });
    }

    public InputDialog withTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public InputDialog withMaxLength(int maxLength) {
        // Replaces every filter on the field with this single length limit. It limits input only
        // and does not cut text already entered.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public InputDialog withHint(String hint) {
        input.setHint(hint);
        return this;
    }

    public InputDialog withConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * Trimmed the same way as the text passed to the confirm listener.
     */
    public String getInputText() {
        return input.getText().toString().trim();
    }
}
