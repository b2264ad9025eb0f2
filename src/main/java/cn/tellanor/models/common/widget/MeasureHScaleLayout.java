/*
 * Both constructors pass straight to RelativeLayout, so measuring and placing children follow
 * RelativeLayout unchanged.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A container of the queue screen, laid out like a RelativeLayout.
 */
public class MeasureHScaleLayout extends RelativeLayout {
    public MeasureHScaleLayout(Context context) {
        super(context);
    }

    public MeasureHScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
