/*
 * Builds a title-less dialog with a date picker and two buttons. Each button dismisses the dialog
 * first, then tells the listener. "All" leads to onCancel, and OK leads to onDateConfirmed with
 * the picked day formatted by pickedDate.
 */
package cn.tellanor.client.mobile.payhistory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import java.util.Locale;

import cn.tellanor.client.mobile.R;

/**
 * The date filter of the payment history: a day picked (onDateConfirmed with "yyyy-MM-dd") or all
 * dates again (onCancel).
 */
public class PayHistoryDialog extends Dialog {

    /** Told of the filter the user chose. */
    public interface PayHistoryDialogListener {
        /** No date filter (all records). */
        void onCancel();

        /** Only the records of that day. */
        void onDateConfirmed(String date);
    }

    /**
     * Called after dismissal, so the listener may reload the list or show another dialog freely.
     */
    final PayHistoryDialogListener listener;
    final DatePicker datePicker;

    public PayHistoryDialog(Context context, PayHistoryDialogListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_history);
        datePicker = findViewById(R.id.pay_history_date);
        // Days after the current moment cannot be picked, so the filter never asks for future
        // records.
        datePicker.setMaxDate(System.currentTimeMillis());
        findViewById(R.id.pay_history_all).setOnClickListener(new AllDatesListener(this));
        findViewById(R.id.pay_history_ok).setOnClickListener(new ConfirmListener(this));
    }

    /** The picked day as the list request sends it. */
    String pickedDate() {
        // DatePicker months are zero-based, hence +1: month 0 and day 7 give "-01-07". Locale.ROOT
        // keeps ASCII digits whatever the device locale.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
    }

    static final class AllDatesListener implements View.OnClickListener {
        final PayHistoryDialog dialog;

        AllDatesListener(PayHistoryDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Dismissing before calling the listener means the dialog is gone even if onCancel
            // opens something else.
            dialog.dismiss();
            dialog.listener.onCancel();
        }
    }

    static final class ConfirmListener implements View.OnClickListener {
        final PayHistoryDialog dialog;

        ConfirmListener(PayHistoryDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The date is read after dismiss; the picker still holds its values because the dialog
            // views are kept.
            dialog.dismiss();
            dialog.listener.onDateConfirmed(dialog.pickedDate());
        }
    }
}
