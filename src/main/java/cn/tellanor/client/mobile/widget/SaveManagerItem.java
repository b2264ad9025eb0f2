/*
 * A text row view that centres its title and can be clicked and focused.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * One row of the app's bottom option dialogs (save manager, game-detail "more", create room): a
 * centred, clickable and focusable title.
 */
public class SaveManagerItem extends AppCompatTextView {

    public SaveManagerItem(Context context) {
        this(context, null);
    }

    public SaveManagerItem(Context context, AttributeSet attrs) {
        // Uses the standard text view style as the default, so the theme's text attributes apply.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SaveManagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Only sets the text; gravity and clickability come from the constructor.
     */
    public void SetTitle(String title) {
        setText(title);
    }
}
