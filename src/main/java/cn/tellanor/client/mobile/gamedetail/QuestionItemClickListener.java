/*
 * Handles a tap on the question item. It records the click, closes the dialog, and then calls the
 * dialog's listener if one is set.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * A tap on the "more" dialog's question item: closes the dialog and tells its listener.
 */
class QuestionItemClickListener implements View.OnClickListener {
    final GameDetailMoreDialog dialog;

    QuestionItemClickListener(GameDetailMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before the dialog closes.
        ViewClickTracker.trackClick(v);
        dialog.dismiss();
        // With no listener set, the tap only closes the dialog.
        if (dialog.listener != null) {
            dialog.listener.onQuestionClick();
        }
    }
}
