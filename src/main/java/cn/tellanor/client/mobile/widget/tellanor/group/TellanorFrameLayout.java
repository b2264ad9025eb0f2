/*
 * Subclasses FrameLayout and adds nothing: each constructor only forwards its arguments to super,
 * so measuring, layout and drawing of children are exactly those of FrameLayout.
 */
package cn.tellanor.client.mobile.widget.tellanor.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's frame layout. It is a plain FrameLayout; the app uses it where its layouts name it.
 */
public class TellanorFrameLayout extends FrameLayout {

    public TellanorFrameLayout(Context context) {
        super(context);
    }

    public TellanorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TellanorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
