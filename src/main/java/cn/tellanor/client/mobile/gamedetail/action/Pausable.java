/*
 * Single-method contract for objects that can be told to pause.
 */
package cn.tellanor.client.mobile.gamedetail.action;

public interface Pausable {

    void pause();
}
