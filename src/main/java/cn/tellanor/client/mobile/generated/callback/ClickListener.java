/*
 * Lets one shared Listener serve many views. The binding creates one ClickListener per onClick
 * expression, and each click is forwarded with that expression's fixed id and the clicked view.
 */
package cn.tellanor.client.mobile.generated.callback;

import android.view.View;

/**
 * Click listener a binding hands to its views for a layout's onClick expression. Each listener
 * carries the id of its expression and passes it back to the binding with the clicked view.
 */
public final class ClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction; it identifies the expression to the Listener on every click.
     */
    final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
