/*
 * Fits wherever a TokenInvalidListener is expected: dispose() defaults to recycle(), so
 * implementers write only recycle.
 */
package app.data.lifecycle;

import app.core.base.lib.common.dispose.TokenInvalidListener;

/**
 * A listener that stops acting once its screen is recycled; a DisposableGroup recycles it on
 * dispose.
 */
public interface Recyclable extends TokenInvalidListener {
    void recycle();

    @Override
    default void dispose() {
        recycle();
    }
}
