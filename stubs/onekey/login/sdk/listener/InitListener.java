/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves: the
 * result of OneKeyLoginClient.init().
 */
package onekey.login.sdk.listener;

public interface InitListener {
    void onResult(int code, String result);
}
