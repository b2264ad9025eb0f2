package cn.tellanor.client.mobile.ui;

import android.view.View;

/**
 * Click listener that catches and logs anything thrown by {@link #handleClick(View)}.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        try {
            handleClick(v);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Subclasses put the click logic here. Anything thrown, errors included, is printed and
     * swallowed by onClick.
     */
    public abstract void handleClick(View v);
}
