/*
 * Gets onTabClicked when a different position is selected, and onTabSelected for taps that match
 * the recorded selection.
 */
package cn.tellanor.client.mobile.home.tab;

public interface TabListener {

    void onTabSelected( int position );

    void onTabClicked( int position );
}
