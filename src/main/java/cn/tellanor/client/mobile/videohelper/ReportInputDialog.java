/*
 * A title-less report dialog built in code with a title, a text field, and Cancel and Submit
 * buttons. The setters return the dialog, so calls can be chained. Closing is left to the
 * listener: Submit never closes the dialog by itself, and Cancel closes it only when no listener
 * is set. The caller can watch the text and turn Submit on or off.
 */
package cn.tellanor.client.mobile.videohelper;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * Asks for the text of a report: a title, a hint, a length limit and a submit button that the
 * caller enables; submit and cancel go to the listener.
 */
public class ReportInputDialog extends Dialog {

    public interface OnReportInputListener {
        void onCancel(Dialog dialog, Context context);

        void onConfirm(Dialog dialog, Context context);
    }

    final TextView titleView;
    final EditText input;
    final Button submitButton;
    OnReportInputListener listener;

    public ReportInputDialog(Context context) {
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
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        submitButton = new Button(context);
        submitButton.setText(R.string.sure);
        buttons.addView(cancel);
        buttons.addView(submitButton);
        root.addView(buttons);
        setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the listener must dismiss the dialog itself, using the
                // dialog it is given.
                if (listener != null) {
                    listener.onCancel(ReportInputDialog.this, getContext());
                } else {
                    // Without a listener, Cancel only closes.
                    dismiss();
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit neither closes nor reads the text; the listener does both, using
                // getInputText().
                if (listener != null) {
                    listener.onConfirm(ReportInputDialog.this, getContext());
                }
            }
        });
    }

    /**
     * With a String argument, this overload is chosen over Dialog.setTitle(CharSequence), so the
     * text goes to titleView.
     */
    public ReportInputDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public ReportInputDialog setMaxLength(int maxLength) {
        // Replaces every existing filter on the field.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    /**
     * Paired with addTextWatcher, so Submit can be enabled only while the text is valid.
     */
    public ReportInputDialog setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        return this;
    }

    public ReportInputDialog setHint(String hint) {
        input.setHint(hint);
        return this;
    }

    public ReportInputDialog setSubmitText(String text) {
        submitButton.setText(text);
        return this;
    }

    /**
     * Watchers add up; each call adds one more.
     */
    public ReportInputDialog addTextWatcher(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
        return this;
    }

    public ReportInputDialog setListener(OnReportInputListener listener) {
        this.listener = listener;
        return this;
    }

    public String getInputText() {
        return input.getText().toString().trim();
    }
}
