/*
 * Both constructors pass straight to RelativeLayout, so measuring and placing children follow
 * RelativeLayout unchanged.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A container of the app's screens, laid out like a RelativeLayout.
 */
public class MeasureScaleLayout extends RelativeLayout {
    public MeasureScaleLayout(Context context) {
        super(context);
    }

    public MeasureScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
