/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves: the
 * result of OneKeyLoginClient.openAuthPage(): the one-key token (1000), a cancel (1011) or a failure.
 */
package onekey.login.sdk.listener;

public interface TokenListener {
    void onResult(int code, String result);
}
