/*
 * Registered through TellanorIM.addLoginStatusCallBack; every registered callback gets each
 * notice.
 */
package cn.tellanor.mobile.imcore;

/**
 * Told by TellanorIM, on the main thread, when the IM login ends from outside: the account logged
 * in on another device, or the user sig it logged in with expired.
 */
public interface ITimLoginStatusCallback {
    void OnForceOffline();

    void OnUserSigExpired();
}
