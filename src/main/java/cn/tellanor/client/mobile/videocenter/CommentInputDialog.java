/*
 * A title-less dialog, built in code and pinned to the bottom of the window at full width, with a
 * text field and a send button side by side. Sending passes the trimmed text to the listener, if
 * one is set, and then always closes the dialog.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

/**
 * The comment box of a video's page (at the bottom): the text is handed to the listener on send,
 * and the box closes.
 */
public class CommentInputDialog extends Dialog {

    public interface OnCommentSubmitListener {
        void onSubmit(String content);
    }

    final EditText input;
    final Button sendButton;
    OnCommentSubmitListener listener;

    public CommentInputDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(24, 16, 24, 16);
        input = new EditText(context);
        input.setHint(R.string.video_comment_hint);
        input.setMaxLines(3);
        // Width 0 with weight 1: the field takes all the width the button leaves free.
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText(R.string.video_comment_send);
        root.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Checked because getWindow() can return null; the placement is made after setContentView.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text is trimmed but not checked, so the listener can get an empty
                    // string.
                    listener.onSubmit(input.getText().toString().trim());
                }
                // Closes even when no listener is set; the text is not cleared, so it shows again
                // if the same dialog is reopened.
                dismiss();
            }
        });
    }

    public void setOnCommentSubmitListener(OnCommentSubmitListener listener) {
        this.listener = listener;
    }

    public EditText getInput() {
        return input;
    }
}
