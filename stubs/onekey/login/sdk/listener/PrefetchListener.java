/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves: the
 * result of OneKeyLoginClient.prefetchPhoneNumber().
 */
package onekey.login.sdk.listener;

public interface PrefetchListener {
    void onResult(int code, String result);
}
