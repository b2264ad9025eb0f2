/*
 * Lets a game detail fragment ask its host to react to content, refresh or close events.
 */
package cn.tellanor.client.mobile.gamedetail;

public interface GameDetailCallback {

    void onContentChanged();

    void onRefreshRequested();

    void onCloseRequested();

}
