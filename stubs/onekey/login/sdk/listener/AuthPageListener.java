/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves: the
 * result of OneKeyLoginClient.openAuthPage(): whether the auth page opened (1000) or why not.
 */
package onekey.login.sdk.listener;

public interface AuthPageListener {
    void onResult(int code, String result);
}
