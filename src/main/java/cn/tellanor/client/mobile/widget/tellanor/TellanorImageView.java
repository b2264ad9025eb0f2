/*
 * Subclasses AppCompatImageView and adds nothing: all three constructors only pass their arguments
 * up, so inflation from XML and creation in code behave exactly like the base class.
 */
package cn.tellanor.client.mobile.widget.tellanor;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The app's image view. It is a plain AppCompat image view; the app uses it where its layouts name
 * it.
 */
public class TellanorImageView extends AppCompatImageView {

    public TellanorImageView(Context context) {
        super(context);
    }

    public TellanorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TellanorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
