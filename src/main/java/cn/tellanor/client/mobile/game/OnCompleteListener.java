/*
 * Callback with a single method, used to report that some work has finished.
 */
package cn.tellanor.client.mobile.game;

public interface OnCompleteListener {
    public void onComplete();
}
