/*
 * Keeps the full text in mContent and shows a copy that render() builds from it, the expand flag,
 * and the current more or less text and colour. Every setter stores its value and re-renders, so
 * the setters can be called in any order. A text of COLLAPSED_LENGTH characters or fewer is shown
 * as it is, with no more or less text.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows only its beginning (COLLAPSED_LENGTH characters) followed by a "more" text,
 * or, once expanded (setUIState(true)), all of it followed by a "less" text. A tap goes to the
 * content click listener, which usually flips the state.
 */
public class CollapsTextView extends TextView {
    public static final int COLLAPSED_LENGTH = 80;

    private CharSequence mContent;
    private boolean mExpand;
    private String mMoreText = "";
    private String mLessText = "";
    private int mMoreColor = Color.BLUE;
    private int mLessColor = Color.BLUE;

    public CollapsTextView(Context context) {
        super(context);
    }

    public CollapsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mContent = text == null ? "" : text;
        // mContent keeps the caller's full text, while the view displays the rendered copy.
        super.setText(render(), type);
    }

    private CharSequence render() {
        if (mContent == null || mContent.length() <= COLLAPSED_LENGTH) {
            return mContent;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tail;
        int color;
        if (mExpand) {
            builder.append(mContent);
            tail = mLessText;
            color = mLessColor;
        } else {
            // A 200-character text shows its first 80 characters, then "…", a space and the more
            // text.
            builder.append(mContent.subSequence(0, COLLAPSED_LENGTH)).append("…");
            tail = mMoreText;
            color = mMoreColor;
        }
        // A null or empty tail adds neither the space nor a span.
        if (tail != null && tail.length() > 0) {
            builder.append(' ');
            int start = builder.length();
            builder.append(tail);
            // The span covers only the tail, so only the more or less text takes its colour.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private void refresh() {
        // Goes to super.setText, not the override, so re-rendering never replaces mContent with
        // the cut text and tail.
        super.setText(render(), BufferType.NORMAL);
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setUIState(boolean expand) {
        mExpand = expand;
        refresh();
    }

    public void setMoreText(String moreText) {
        mMoreText = moreText;
        refresh();
    }

    public void setLessText(String lessText) {
        mLessText = lessText;
        refresh();
    }

    public void setmMoreColor(int color) {
        mMoreColor = color;
        refresh();
    }

    public void setmLessColor(int color) {
        mLessColor = color;
        refresh();
    }

    public void setOnContentTextClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
