/*
 * Subclasses LinearLayout and adds nothing: each of the three constructors only forwards its
 * arguments to super, so orientation, weights and layout work exactly as in LinearLayout.
 */
package cn.tellanor.client.mobile.widget.tellanor.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app's linear layout. It is a plain LinearLayout; the app uses it where its layouts name it.
 */
public class TellanorLinearLayout extends LinearLayout {

    public TellanorLinearLayout(Context context) {
        super(context);
    }

    public TellanorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TellanorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
