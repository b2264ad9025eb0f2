/*
 * Only forwards to LinearLayoutManager's constructors, so lists laid out with it measure, scroll
 * and recycle exactly as with LinearLayoutManager.
 */
package cn.tellanor.models.common.util.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager used for the app's lists, including lists nested in rows.
 */
public class ParamsLinearlayoutManager extends LinearLayoutManager {
    public ParamsLinearlayoutManager(Context context) {
        // Vertical and not reversed, as in LinearLayoutManager's default.
        super(context);
    }

    public ParamsLinearlayoutManager(Context context, int orientation) {
        // Orientation as given, with items always laid out from the start, never reversed.
        super(context, orientation, false);
    }

    public ParamsLinearlayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
