/*
 * A SurfaceView with only the code and XML constructors and nothing overridden, so it behaves like
 * SurfaceView.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the game video is drawn on.
 */
public class TellanorSurfaceView extends SurfaceView {
    public TellanorSurfaceView(Context context) {
        super(context);
    }

    public TellanorSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
