/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves. One-key
 * login asks the mobile carrier, over the SIM's data connection, for the phone number and a login
 * token; it is a sign-in service, so this is a plain stand-in. This machine has no SIM card and no
 * carrier gateway, so every step fails the way the SDK reports it, on the main looper:
 * init and prefetchPhoneNumber answer CODE_FAILED (the app treats 1022 as success), openAuthPage
 * answers CODE_NO_NUMBER to its AuthPageListener and never calls the TokenListener, and the app
 * falls back to its other logins. The result text is JSON: {"innerCode":-1,"innerDesc":"..."}.
 */
package onekey.login.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import onekey.login.sdk.listener.AuthPageListener;
import onekey.login.sdk.listener.InitListener;
import onekey.login.sdk.listener.PrefetchListener;
import onekey.login.sdk.listener.TokenListener;

public class OneKeyLoginClient {
    /** init / prefetch failed. */
    public static final int CODE_FAILED = 1023;
    /** The auth page cannot open: no number was prefetched. */
    public static final int CODE_NO_NUMBER = 1003;

    private static final String NO_SIM = "{\"innerCode\":-1,\"innerDesc\":\"no SIM card or carrier gateway on this device\"}";

    private static OneKeyLoginClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AuthPageConfig authPageConfig;

    public static synchronized OneKeyLoginClient getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginClient();
        }
        return instance;
    }

    public void init(Context context, String appId, String appKey, final InitListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(CODE_FAILED, NO_SIM);
                }
            }
        });
    }

    public void prefetchPhoneNumber(final PrefetchListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(CODE_FAILED, NO_SIM);
                }
            }
        });
    }

    public void setAuthPageConfig(AuthPageConfig config) {
        authPageConfig = config;
    }

    public void openAuthPage(boolean autoFinish, final AuthPageListener pageListener, TokenListener tokenListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (pageListener != null) {
                    pageListener.onResult(CODE_NO_NUMBER, NO_SIM);
                }
            }
        });
    }

    /** Closes the auth page; none is ever open here. */
    public void closeAuthPage() {
    }
}
