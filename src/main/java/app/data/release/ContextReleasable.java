package app.data.release;

/**
 * Holds a context that can be dropped when its screen goes away.
 */
public interface ContextReleasable {
    void clearContext();
}
