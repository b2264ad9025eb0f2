/*
 * Switches a FrameLayout between its children by index, one or several at a time.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows only the children whose indexes setVisibleIndex names and hides the rest.
 */
public class IndexSwitchLayout extends FrameLayout {

    public IndexSwitchLayout(Context context) {
        super(context);
    }

    public IndexSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibleIndex(int... indexes) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean shown = false;
            // Indexes that match no child are ignored, and calling with no arguments hides every
            // child. GONE is used rather than INVISIBLE, so hidden children take no space.
            for (int index : indexes) {
                shown |= index == i;
            }
            getChildAt(i).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
