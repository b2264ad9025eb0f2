/*
 * Lays out a fixed number of one-character numeric EditText boxes side by side with equal weight.
 * Focus moves between them through a TextWatcher and a key listener on each box, and each of these
 * knows its box's index. The content is always read back by joining all boxes in order, and
 * completion fires when that joined text is as long as the number of boxes. The box array is built
 * once in the constructor and never resized, so the count from the layout attribute stays fixed
 * for the view's life.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

/**
 * A row of one-digit boxes for a verification code or a numeric password
 * (app:codeInputBoxCount boxes, 4 by default). Typing a digit moves on to the next box; delete in
 * an empty box goes back and clears the one before. When the last box is filled the listener gets
 * the whole code.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface InputCompleteListener {
        void onComplete(String content);
    }

    /**
     * Ordered left to right; box i is the box watched by the BoxWatcher and BoxKeyListener that
     * hold index i.
     */
    private final EditText[] boxes;
    private InputCompleteListener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput, defStyleAttr, 0);
        // Clamped to at least 1 so the array is never empty; a value of 0 or -3 in XML gives one
        // box.
        int count = Math.max(1, a.getInt(R.styleable.VerificationCodeInput_codeInputBoxCount, 4));
        a.recycle();

        boxes = new EditText[count];
        for (int i = 0; i < count; i++) {
            EditText box = new AppCompatEditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps each box to one character, and the completion test relies on
            // that: the joined length equals the box count only when every box holds one digit.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setSingleLine(true);
            box.addTextChangedListener(new BoxWatcher(i));
            box.setOnKeyListener(new BoxKeyListener(i));
            boxes[i] = box;
            // A width of 0 with weight 1 shares the row's width equally among the boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    /** Clears every box. */
    public void reset() {
        for (EditText box : boxes) {
            // Each setText fires that box's watcher, which returns at once on empty text, so reset
            // neither moves focus nor reports completion.
            box.setText("");
        }
    }

    /** Puts the focus in box index and returns that box. */
    public EditText requestEditFocus(int index) {
        // No bounds check is made: an index outside 0..count-1 throws
        // ArrayIndexOutOfBoundsException.
        EditText box = boxes[index];
        box.requestFocus();
        return box;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (EditText box : boxes) {
            box.setEnabled(enabled);
        }
    }

    private String getContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    private class BoxWatcher implements TextWatcher {
        private final int index;

        BoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing a box, by delete or by reset, must not move focus or report; only an
            // entered digit goes on.
            if (s.length() == 0) {
                return;
            }
            String content = getContent();
            // Example with 4 boxes: typing into boxes 0, 1 and 2 gives lengths 1, 2 and 3 and
            // moves focus on each time. Filling box 3 gives length 4 and calls the listener
            // instead of moving. Boxes filled out of order also complete as soon as all four hold
            // a digit.
            if (content.length() == boxes.length) {
                if (listener != null) {
                    listener.onComplete(content);
                }
            } else if (index < boxes.length - 1) {
                boxes[index + 1].requestFocus();
            }
        }
    }

    private class BoxKeyListener implements View.OnKeyListener {
        private final int index;

        BoxKeyListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Handles only a delete pressed in an empty box that has a box before it. A delete in
            // a filled box falls through to the EditText, which removes its own digit.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && boxes[index].getText().length() == 0 && index > 0) {
                // Clearing the previous box fires its watcher, which returns on empty text, so the
                // focus set on the next line stays there.
                boxes[index - 1].setText("");
                boxes[index - 1].requestFocus();
                // Returning true consumes the key, so the EditText does not handle the delete as
                // well.
                return true;
            }
            return false;
        }
    }
}
