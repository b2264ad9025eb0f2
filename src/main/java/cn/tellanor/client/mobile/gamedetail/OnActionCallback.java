/*
 * Single-method callback run when an action should be performed.
 */
package cn.tellanor.client.mobile.gamedetail;

public interface OnActionCallback {


    void onAction();

}
