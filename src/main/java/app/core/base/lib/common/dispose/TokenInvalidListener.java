/*
 * A single-method contract; dispose is the only call, and what repeated calls do is left to each
 * implementation.
 */
package app.core.base.lib.common.dispose;

/**
 * Something that holds work or references it can drop: what a DisposableGroup keeps and disposes.
 * The releasable listeners of app.data (Recyclable, ReleasableClickListener, ContextReleasable,
 * LifecycleHelper.Releasable) are this type under their own method names.
 */
public interface TokenInvalidListener {
    void dispose();
}
