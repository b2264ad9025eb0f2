/*
 * Generic over the context type, so each implementer chooses which host class it holds.
 */
package cn.tellanor.client.mobile.base;

/**
 * Setter and getter pair for the host context of the implementer.
 */
public interface ContextHolder<T> {
    void setContext(T context);

    T getContext();
}
