/*
 * Subclasses RecyclerView and adds nothing: each of the three constructors only passes its
 * arguments to the matching super constructor, so layouts, adapters and scrolling work exactly as
 * in the base class.
 */
package cn.tellanor.client.mobile.widget.tellanor;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The app's recycler view. It is a plain RecyclerView; the app uses it where its layouts name it.
 */
public class TellanorRecyclerView extends RecyclerView {

    public TellanorRecyclerView(Context context) {
        super(context);
    }

    public TellanorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TellanorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
