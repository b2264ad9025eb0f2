/*
 * Both hooks default to doing nothing, so an implementer overrides only the ones it needs.
 */
package cn.tellanor.client.mobile.find.callback;

/**
 * A page with inline videos: told when it is hidden (stop playing) and when its videos should be
 * checked again (play the one in view).
 */
public interface FindItemListener {

    default void onPageHidden() {
    }

    default void onRefreshVideo() {
    }
}
