/*
 * Both constructors pass straight to RelativeLayout, so its children are measured and placed
 * exactly as RelativeLayout does it.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A container on the user page that holds the message entries, laid out like a RelativeLayout.
 */
public class MessageRedLayout extends RelativeLayout {
    public MessageRedLayout(Context context) {
        super(context);
    }

    public MessageRedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
