/*
 * A click listener that can sit among TokenInvalidListeners; its default dispose() calls
 * releaseContext, which implementers supply.
 */
package app.data.listener;

import android.view.View;

import app.core.base.lib.common.dispose.TokenInvalidListener;

/**
 * A click listener that drops its context when its screen goes away (on dispose).
 */
public interface ReleasableClickListener extends View.OnClickListener, TokenInvalidListener {
    void releaseContext();

    @Override
    default void dispose() {
        releaseContext();
    }
}
