/*
 * Subclasses AppCompatTextView and adds nothing: each of the three constructors only forwards its
 * arguments to super, so text, styling and inflation from XML behave exactly like the base class.
 */
package cn.tellanor.client.mobile.widget.tellanor;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view. It is a plain AppCompat text view; the app uses it where its layouts name
 * it and sets text, colour and visibility on it.
 */
public class TellanorTextView extends AppCompatTextView {

    public TellanorTextView(Context context) {
        super(context);
    }

    public TellanorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TellanorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
