/*
 * A one-method interface, so a lambda can implement it.
 */
package app.lib.base.common.data.list;

/**
 * A paged list screen: onRelease drops its adapter and data source.
 */
public interface ListCallback {
    void onRelease();
}
