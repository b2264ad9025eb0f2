/*
 * A RelativeLayout with only the two standard constructors and no behaviour of its own, so it acts
 * exactly like RelativeLayout.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The app's RelativeLayout for list rows.
 */
public class TellanorRelativeLayout extends RelativeLayout {
    public TellanorRelativeLayout(Context context) {
        super(context);
    }

    public TellanorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
