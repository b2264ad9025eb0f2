package app.core.base.lib.common.dispose;

/**
 * Something that holds work or references it can drop (DisposableGroup's members).
 */
public interface TokenInvalidListener {
    void dispose();
}
