/*
 * Lets a caller ask a page to reload through a single onRefresh call.
 */
package cn.tellanor.client.mobile.feature.listener;

/**
 * A main-screen page that reloads its content when asked (onRefresh).
 */
public interface EventSubscriber {

    void onRefresh();
}
