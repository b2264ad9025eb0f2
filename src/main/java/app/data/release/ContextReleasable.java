/*
 * dispose() defaults to clearContext(), so implementers supply only clearContext and may still
 * override dispose.
 */
package app.data.release;

import app.core.base.lib.common.dispose.TokenInvalidListener;

/**
 * Holds a context that is dropped when its screen goes away (on dispose).
 */
public interface ContextReleasable extends TokenInvalidListener {
    void clearContext();

    @Override
    default void dispose() {
        clearContext();
    }
}
