/*
 * Runnable that collects tip messages into the activity's ValueRecorder and shows all of them in
 * one dialog with an OK button. The first run creates the recorder and the dialog. Later runs,
 * while the dialog exists, add to the recorder and rewrite the dialog's title text. Dismissing the
 * dialog finishes the activity through GameExitDismissListener.
 */
package cn.tellanor.client.mobile.game;

import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.panel.ValueRecorder;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class ShowTipDialogTask implements Runnable {
    final GameActivity activity;
    final String text;
    final int tipCode;

    ShowTipDialogTask(GameActivity activity, String text, int tipCode) {
        this.activity = activity;
        this.text = text;
        this.tipCode = tipCode;
    }

    @Override
    public void run() {

        if (activity.recorder == null) {
            activity.recorder = new ValueRecorder();
        }

        // Every text and code pair is recorded before display, so the dialog always shows every
        // tip gathered since it was created.
        activity.recorder.add(text, tipCode);

        if (activity.dialog == null) {
            activity.dialog = new TellanorBlackDialog(activity);
            activity.dialog.BuildOneBtnView(activity.recorder.toText(),
                    new DialogCloseClickListener(this),
                    activity.getString(R.string.ok));
            activity.dialog.setOnDismissListener(new GameExitDismissListener(this));
            activity.dialog.show();
        } else {
            // If the view with R.id.tv_title is missing or is not a TextView, the exception is
            // printed and the dialog keeps its earlier text.
            try {
                ((TextView) activity.dialog.findViewById(R.id.tv_title)).setText(activity.recorder.toText());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
