/*
 * Both methods do nothing by default. An implementer that overrides only refresh also gets
 * refreshCurrentFragment, since that delegates to refresh.
 */
package cn.tellanor.client.mobile.fragment.base;

/**
 * A page that can reload itself (refresh) or, for a page of pages, the page it shows
 * (refreshCurrentFragment; by default the same as refresh).
 */
public interface Refreshable {

    default void refresh() {
    }

    default void refreshCurrentFragment() {
        refresh();
    }
}
